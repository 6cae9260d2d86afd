package com.solsatix.beno.client.android.utils.extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import session.AppSession

/**
 * Tries Google Maps turn-by-turn navigation first. If that fails, it opens a maps URL with any app
 * that handles it.
 */
fun openGoogleMapsAndNavigate(latitude: Double, longitude: Double) {
    try {
        // Display map
        val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Pinning the package makes startActivity throw ActivityNotFoundException when Google Maps
        // is absent, which is what triggers the fallback.
        mapIntent.setPackage("com.google.android.apps.maps")

        // Set the flag to start in a new activity
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The AppSession context need not be an Activity, and starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        AppSession.getInstance().getContext().startActivity(mapIntent)
    } catch (ex: ActivityNotFoundException) {
        // When Google Maps are not Found
        // show in default map app
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + latitude + "," + longitude))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // This call is not wrapped, so an ActivityNotFoundException here reaches the caller.
        AppSession.getInstance().getContext().startActivity(intent)
    }
}
