/*
 * Keeps an activity visible over the lock screen and turns the display on, or undoes both. The
 * choice of API depends on the Android version: newer versions use the activity's own setters, and
 * older ones use window flags.
 */
package com.solsatix.beno.client.android.utils.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.view.WindowManager

fun Activity.turnScreenOnAndKeyguardOff() {
  // On API 27 and higher the activity's own setters do the job. Older versions need the window
  // flags, and those flags also keep the screen on while the window is shown.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
    setShowWhenLocked(true)
    setTurnScreenOn(true)
  } else {
    @Suppress("DEPRECATION")
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
      WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
  }
  // The keyguard dismiss request is made only on API 26 and higher. The null callback means the
  // caller is never told whether the dismissal succeeded.
  val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
  @Suppress("DEPRECATION")
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    keyguardManager.requestDismissKeyguard(this,
      null)
  }
}

/**
 * This clears the same settings that the function above sets. It does not request the keyguard
 * again, so a keyguard that was already dismissed stays dismissed.
 */
@SuppressLint("WrongConstant")
fun Activity.turnScreenOffAndKeyguardOn() {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
    setShowWhenLocked(false)
    setTurnScreenOn(false)
  } else {
    @Suppress("DEPRECATION")
    window.clearFlags(
      WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
  }
}
