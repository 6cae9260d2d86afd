package com.solsatix.beno.client.android.fragment;

/** Generated entryPoint to inject the fragment */
public interface ListWallPostsFragment_GeneratedInjector {
  /**
   * Implemented by the Hilt component, which supplies permissionUtil and mediaRecorder.
   */
  void injectListWallPostsFragment(ListWallPostsFragment listWallPostsFragment);
}
