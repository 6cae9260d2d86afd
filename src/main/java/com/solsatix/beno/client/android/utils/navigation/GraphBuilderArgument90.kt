package com.solsatix.beno.client.android.utils.navigation

import android.os.Bundle
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Makes the argument optional: a destination reached without it gets an empty Bundle.
 */
internal object GraphBuilderArgument90 : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavType.ParcelableType(Bundle::class.java)
        argument.defaultValue = Bundle()
    }
}
