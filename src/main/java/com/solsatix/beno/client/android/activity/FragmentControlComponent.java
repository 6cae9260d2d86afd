/*
 * Injection contract that HiltFragmentControlActivity casts its component to before filling a
 * FragmentControlActivity.
 */
package com.solsatix.beno.client.android.activity;

public interface FragmentControlComponent {
  void inject(FragmentControlActivity fragmentControlActivity);
}
