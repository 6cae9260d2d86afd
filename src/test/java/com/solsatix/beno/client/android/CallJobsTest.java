package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.activity.SplashScreenActivity;
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.TestFragment;
import com.solsatix.beno.client.android.test.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 15: push messages and deep links opened into the app (J37), the test screen (J38). */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {

    /** J37: a tapped message notification starts the splash; after login the tab host opens the messages home. */
    @Test
    public void pushedMessagesOpenAfterLogin() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.open(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class).setAction("ACTION_PUSH_MESSAGES"));
            app.submitLogin("demo@example.com", "Demo.1234");
            TabHostActivity host = app.await(TabHostActivity.class, 60000);
            app.settle(2000);
            Fragment shown = host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            assertNotNull(shown);
            assertEquals("ListSummaryItemsFragment", shown.getClass().getSimpleName());
        }
    }

    /** J38: the test screen closes itself and opens the test fragment, whose buttons open the media player dialog. */
    @Test
    public void testScreenOpensItsFragmentAndButtons() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.open(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));
            FragmentControlActivity control = app.await(FragmentControlActivity.class, 30000);
            Fragment shown = control.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment2).getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(String.valueOf(shown), shown instanceof TestFragment);
            View button = AppRunner.findText(control.getWindow().getDecorView(), "2 VIDEO");
            assertNotNull(app.visibleTexts().toString(), button);
            button.performClick();
            app.settle(1000);
            assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
