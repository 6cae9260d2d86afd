package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.karumi.dexter.Dexter;
import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.activity.SplashScreenActivity;
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ConferenceActivity;
import com.solsatix.beno.client.android.fragment.TestFragment;
import com.solsatix.beno.client.android.fragment.TwilioFragment;
import com.solsatix.beno.client.android.service.TwilioService;
import com.solsatix.beno.client.android.test.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;

import app.call.ui.TwilioScreenState;
import app.call.ui.TwilioScreenViewModel;
import session.AppSession;

/** A voice call, push messages and deep links opened into the app, the test screen. */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {

    /** A tapped message notification starts the splash; after login the tab host opens the messages home. */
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

    /** The test screen closes itself and opens the test fragment, whose buttons open the media player dialog. */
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

    /**
     * The agent's environment registers the voice service; the organization's support service
     * places a call, which the call screen follows through ringing to talking; ending it runs the
     * end-of-call script on the server and takes down the call's notification.
     */
    @Test
    public void callPlacedShownAndEnded() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        freshPermissionRequests();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        try (AppRunner app = new AppRunner()) {
            app.launch();
            app.submitLogin("calls@example.com", "Calls.1234");
            TabHostActivity host = app.await(TabHostActivity.class, 60000);
            app.settle(2000);
            ServiceController<TwilioService> voice = follow(app, null, "ACTION_REGISTER_SERVICE");
            assertEquals("voice-token-P2501", AppSession.getInstance().getSettings().getTwilioToken());
            // The system hands the running service's binder to whoever binds to it.
            shadowOf(application).setComponentNameAndServiceForBindService(new ComponentName(application, TwilioService.class),
                    voice.get().onBind(new Intent(application, TwilioService.class)));

            click(app, "X2018");
            click(app, "Call support");
            follow(app, voice, "ACTION_CALL");
            app.settle(1000);
            Fragment shown = host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(String.valueOf(shown), shown instanceof TwilioFragment);
            TwilioScreenViewModel screen = new ViewModelProvider(shown).get(TwilioScreenViewModel.class);
            TwilioScreenState state = screen.getState().getValue();
            assertEquals("Support Desk", state.getCallerName());
            assertEquals("5550002599", state.getCallerPhone());
            assertEquals(R.string.X2236, state.getStatusTextRes());
            assertNotNull(shadowOf(voice.get()).getLastForegroundNotification());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(R.string.X2237, screen.getState().getValue().getStatusTextRes());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            state = screen.getState().getValue();
            assertTrue(state.getTimeTextVisibility());
            assertTrue(state.getHoldCallEnable());

            state.getEndCallButtonOnClick().invoke();
            for (long end = System.currentTimeMillis() + 30000; !app.server.served.contains("ScriptRunnerService") && System.currentTimeMillis() < end; ) {
                app.settle(500);
            }
            assertEquals(1, app.server.state().findAll("scriptRun", "service", "S2502").size());
            assertTrue(shadowOf(voice.get()).isForegroundStopped());
        }
    }

    /**
     * The organization's meeting service opens the group room; joining it is recorded on the
     * server and announced to the room's other member, and leaving (back, confirmed) is recorded and
     * announced too before the screen closes.
     */
    @Test
    public void conferenceJoinedAndLeft() throws Exception {
        freshPermissionRequests();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        try (AppRunner app = new AppRunner()) {
            app.launch();
            app.submitLogin("calls@example.com", "Calls.1234");
            app.await(TabHostActivity.class, 60000);
            app.settle(2000);
            click(app, "X2018");
            click(app, "Team meeting");
            ConferenceActivity conference = app.await(ConferenceActivity.class, 30000);
            assertEquals("R2503", conference.getRoomName());
            awaitServed(app, "SendNotification", 1);
            assertEquals("VCGE", app.server.state().find("conferenceParticipant", "IdentityNo", "P2501").get("Type"));
            java.util.Map<String, String> joined = app.server.state().find("sentNotification", "to", "P2502");
            assertEquals("VCGE", joined.get("Type"));
            assertEquals("roomName=R2503;roomType=Group;enteredID=P2502;enteredName=Tess Member", joined.get("ExtraActionParams"));

            conference.onBackPressed();
            app.settle(500);
            ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                    .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            awaitServed(app, "SendNotification", 2);
            app.settle(1000);
            assertEquals("VCL", app.server.state().findAll("conferenceParticipant", "IdentityNo", "P2501").get(1).get("Type"));
            assertEquals("VCL", app.server.state().findAll("sentNotification", "to", "P2502").get(1).get("Type"));
            assertTrue(conference.isFinishing());
        }
    }

    /** Runs the app until the server has served this operation the given number of times. */
    private static void awaitServed(AppRunner app, String operation, int times) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (app.server.served.stream().filter(operation::equals).count() < times) {
            assertTrue(operation + " x" + times + " in " + app.server.served, System.currentTimeMillis() < end);
            app.settle(500);
        }
    }

    /**
     * Starts as a new app process would: an earlier test's tab host may have left its permission
     * request open (nothing answers the permission screen there), and the library takes one request at a time.
     */
    private static void freshPermissionRequests() throws ReflectiveOperationException {
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the voice service the app started with this action, as the system would: created once, then given the command. */
    private static ServiceController<TwilioService> follow(AppRunner app, ServiceController<TwilioService> running, String action) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 30000;
        Intent started = shadowOf(application).getNextStartedService();
        while (started == null || !action.equals(started.getAction()) || !TwilioService.class.getName().equals(started.getComponent().getClassName())) {
            assertTrue("no " + action + " started", System.currentTimeMillis() < end);
            if (started == null) {
                app.settle(500);
            }
            started = shadowOf(application).getNextStartedService();
        }
        ServiceController<TwilioService> service = running != null ? running : Robolectric.buildService(TwilioService.class, started).create();
        return service.withIntent(started).startCommand(0, 1);
    }

    /** Clicks the view showing this text (or the parent that takes the click), once it is on screen. */
    private static void click(AppRunner app, String text) throws Exception {
        AppRunner.rowOf(app.awaitText(text)).performClick();
        app.settle(1000);
    }
}
