/*
 * Static helper that stores the given ServerOperations in a SplashScreenActivity's
 * serverOperations field and keeps no state.
 */
package com.solsatix.beno.client.android.activity;

import com.solsatix.beno.client.android.network.operations.ServerOperations;

public final class SplashScreenActivityMembersInjector {
  public static void injectServerOperations(SplashScreenActivity instance,
      ServerOperations serverOperations) {
    instance.serverOperations = serverOperations;
  }
}
