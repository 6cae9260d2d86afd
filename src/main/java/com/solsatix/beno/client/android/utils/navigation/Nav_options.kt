package com.solsatix.beno.client.android.utils.navigation

import androidx.navigation.navOptions
import com.solsatix.beno.client.android.corbonecrm.R

/**
 * Top-level values, built once when the file class loads; this one slides vertically, the tab host
 * one horizontally.
 */
val fragment_control_activity_nav_options = navOptions {
    anim {
        enter = R.anim.slide_in_bottom
        exit = R.anim.slide_out_bottom
        popEnter = R.anim.slide_in_bottom
        popExit = R.anim.slide_out_bottom
    }
}

val tab_host_activity_nav_options = navOptions {
    anim {
        enter = R.anim.frag_in_from_right
        exit = R.anim.frag_out_to_left
        popEnter = R.anim.frag_in_from_left
        popExit = R.anim.frag_out_to_right
    }
}
