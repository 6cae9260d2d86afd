/*
 * Injection contract that HiltTabHostActivity casts its component to before filling a
 * TabHostActivity.
 */
package com.solsatix.beno.client.android.activity;

public interface TabHostComponent {
  void inject(TabHostActivity tabHostActivity);
}
