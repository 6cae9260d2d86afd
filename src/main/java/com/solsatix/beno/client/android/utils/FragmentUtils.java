package com.solsatix.beno.client.android.utils;

import androidx.fragment.app.Fragment;

/**
 * Fragment state checks for callers that must not touch a fragment that is gone.
 */
public class FragmentUtils {

    /**
     * Same check as the Kotlin Fragment?.isRunning(): true only while the fragment is added,
     * attached to an activity, not being removed or detached, and has a view. Null is never
     * running.
     */
    public static boolean isRunning(Fragment fragment) {
        return fragment != null && !fragment.isRemoving() && fragment.getActivity() != null && !fragment.isDetached()
                && fragment.isAdded() && fragment.getView() != null;
    }
}
