/*
 * Builds the bundled font families and the app typography that the themed surface applies. Each
 * family pairs four bundled font files at weights 400 and 700, upright and italic. fontFamilyFor
 * maps a resource-style name to one of these families. The lazily resolved default family is fed
 * into the single Typography instance that getTypography hands out.
 */
package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.solsatix.beno.client.android.corbonecrm.R

/**
 * Only weights 400 and 700 are bundled, so Compose matches any other requested weight to one of
 * these files. For example, SemiBold (600) in h4 is drawn with the 700 file and Light (300) in
 * caption with the 400 file.
 */
private val arialFamily = FontFamily(
    Font(R.font.arial_mt, FontWeight.W400, FontStyle.Normal),
    Font(R.font.arial_italic_mt, FontWeight.W400, FontStyle.Italic),
    Font(R.font.arial_bold_mt, FontWeight.W700, FontStyle.Normal),
    Font(R.font.arial_bold_italic_mt, FontWeight.W700, FontStyle.Italic),
)

private val timesNewRomanFamily = FontFamily(
    Font(R.font.timesnewroman_ps_mt, FontWeight.W400, FontStyle.Normal),
    Font(R.font.timesnewroman_ps_italic_mt, FontWeight.W400, FontStyle.Italic),
    Font(R.font.timesnewroman_ps_bold_mt, FontWeight.W700, FontStyle.Normal),
    Font(R.font.timesnewroman_ps_bold_italic_mt, FontWeight.W700, FontStyle.Italic),
)

private val gilroyFamily = FontFamily(
    Font(R.font.gilroy_mt, FontWeight.W400, FontStyle.Normal),
    Font(R.font.gilroy_italic_mt, FontWeight.W400, FontStyle.Italic),
    Font(R.font.gilroy_bold_mt, FontWeight.W700, FontStyle.Normal),
    Font(R.font.gilroy_bold_italic_mt, FontWeight.W700, FontStyle.Italic),
)

private val courierFamily = FontFamily(
    Font(R.font.couriernewps_mt, FontWeight.W400, FontStyle.Normal),
    Font(R.font.couriernewps_italic_mt, FontWeight.W400, FontStyle.Italic),
    Font(R.font.couriernewps_bold_mt, FontWeight.W700, FontStyle.Normal),
    Font(R.font.couriernewps_bold_italic_mt, FontWeight.W700, FontStyle.Italic),
)

private val helveticaFamily = FontFamily(
    Font(R.font.helvetica_mt, FontWeight.W400, FontStyle.Normal),
    Font(R.font.helvetica_italic_mt, FontWeight.W400, FontStyle.Italic),
    Font(R.font.helvetica_bold_mt, FontWeight.W700, FontStyle.Normal),
    Font(R.font.helvetica_bold_italic_mt, FontWeight.W700, FontStyle.Italic),
)

private val robotoFamily = FontFamily(
    Font(R.font.roboto_mt, FontWeight.W400, FontStyle.Normal),
    Font(R.font.roboto_italic_mt, FontWeight.W400, FontStyle.Italic),
    Font(R.font.roboto_bold_mt, FontWeight.W700, FontStyle.Normal),
    Font(R.font.roboto_bold_italic_mt, FontWeight.W700, FontStyle.Italic),
)

/**
 * Matching is exact and case-sensitive on the whole string, so the Times New Roman key needs its
 * capital R. Null or any unmatched name falls through to the platform default family instead of
 * failing.
 */
fun fontFamilyFor(resourceName: String?): FontFamily {
    return when (resourceName) {
        "@font/arial_family" -> {
            arialFamily
        }
        "@font/roboto_family" -> {
            robotoFamily
        }
        "@font/timesNewRoman_family" -> {
            timesNewRomanFamily
        }
        "@font/gilroy_family" -> {
            gilroyFamily
        }
        "@font/courier_family" -> {
            courierFamily
        }
        "@font/helvetica_family" -> {
            helveticaFamily
        }
        else -> {
            FontFamily.Default
        }
    }
}

/**
 * This is resolved on first read, which happens when typography below is initialised, and it
 * yields the roboto family.
 */
private val defaultFontFamily by lazy { fontFamilyFor("@font/roboto_family") }

private val headerFontFamily by lazy { fontFamilyFor("@font/roboto_family") }

private val bodyFontFamily by lazy { fontFamilyFor("@font/roboto_family") }

private val labelFontFamily by lazy { fontFamilyFor("@font/roboto_family") }

/**
 * Built once when the file loads. Styles not listed here, such as h1, h2, button and overline,
 * keep the Material defaults. Every style without its own family takes defaultFontFamily.
 */
private val typography: Typography = Typography(
    defaultFontFamily = defaultFontFamily,
    h3 = TextStyle(fontSize = 48.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.sp),
    h4 = TextStyle(fontSize = 34.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 0.25.sp),
    h5 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp),
    h6 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.15.sp),
    subtitle1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.15.sp),
    subtitle2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.1.sp),
    body1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.5.sp),
    body2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.25.sp),
    caption = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Light, letterSpacing = 0.4.sp),
)

/**
 * Every call returns the same shared instance, so ThemedSurface and all other callers see
 * identical styles.
 */
fun getTypography(): Typography {
    return typography
}
