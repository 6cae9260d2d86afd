/*
 * Injection contract that HiltSplashScreenActivity casts its component to before filling a
 * SplashScreenActivity.
 */
package com.solsatix.beno.client.android.activity;

public interface SplashScreenComponent {
  void inject(SplashScreenActivity splashScreenActivity);
}
