package app.preview

import android.content.Context
import android.os.Build
import androidx.compose.ui.platform.LocalContext
import b0.m0_2
import com.solsatix.beno.client.android.corbonecrm.R
import d0.i_2
import o0.f_2
import q.n_2
import t.h0_2
import t.x_2
import v3.b_2
import v3.e_2
import y3.d_2
import z1.g_2
import z3.j_2

fun showLoadingImage(composer: i_2, changed: Int) {
    val c = composer.q(-2145357694)
    // The branch runs for any nonzero changed value, even when c.u() is true.
    if (changed != 0 || !c.u()) {
        val context: Context = c.O(LocalContext)
        val imagebuilder = e_2.a_2(context)
        val componentbuilder = b_2.a_2()

        // The decoder depends on the API level
        if (Build.VERSION.SDK_INT >= 28) {
            componentbuilder.c(j_2(context))
        } else {
            componentbuilder.c(z3.i_2())
        }
        // A new image loader is built every time this branch runs. Nothing here caches it.
        val imageLoader = imagebuilder.e(componentbuilder.d()).b()

        val load = R.drawable.animation_loading

        c.e(604401818)
        val model = g4.j_2.a_2(c.O(LocalContext))
            .b(load)
            .a()

        val painter = y3.e_2.d(
            model,
            imageLoader,
            d_2.a_2.b,
            c,
            72,
            0
        )
        c.K()

        val description = R.string.cd_image_loading

        n_2.a(
            painter, k1.d_2.b(description, c, 0),
            x_2.i(f_2.c0, g_2(8f)),
            null, null, 0f, null, c, 384, 120
        )
    } else {
        c.B()
    }
    val scope = c.y()
    if (scope != null) {
        // Because changed or 1 is never zero, a restarted call always takes the first branch.
        scope.a { composer, _ ->
            showLoadingImage(composer, changed or 1)
        }
    }
}

fun showPlaceholderBox(composer: i_2, changed: Int) {
    val c = composer.q(-1691412002)
    if (changed != 0 || !c.u()) {
        val boxWidth = g_2(80f)
        val boxHeight = g_2(100f)
        val cornerRadius = g_2(16f)

        // The same 80 by 100 size is passed to both h0_2 calls.
        val modifier = h0_2.p(h0_2.y(f_2.c0, boxWidth, boxHeight), boxWidth, boxHeight)
        val shape = y.g_2.c(cornerRadius)

        b0.e_2.a(modifier, shape,
            0L, 0L, null,
            g_2(8f), PreviewComposables.progressPreview,
            c, 1769478,
            28
        )
    } else {
        c.B()
    }
    val scope = c.y()
    if (scope != null) {
        // Same restart rule as showLoadingImage.
        scope.a { composer, _ ->
            showPlaceholderBox(composer, changed or 1)
        }
    }
}

fun drawProgress(composer: i_2?, changed: Int) {
    // composer must not be null, because the !! throws NullPointerException.
    val c = composer!!.q(957047153)
    if (changed != 0 || !c.u()) {
        // The content is dialogPreview, so this draws the whole preview chain.
        m0_2.a(null, null, null, PreviewComposables.dialogPreview, c, 3072, 7)
    } else {
        c.B()
    }
    val scope = c.y()
    if (scope != null) {
        scope.a { composer, _ ->
            drawProgress(composer, changed or 1)
        }
    }
}
