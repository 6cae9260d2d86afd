/*
 * Declares the injection method Dagger uses to fill a MapFragment.
 */
package com.solsatix.beno.client.android.fragment;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
