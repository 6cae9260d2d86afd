package com.solsatix.beno.client.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import session.AppSession;
import stub.server.StandInServer;

/**
 * Runs the app as a user does: the stand-in server on 127.0.0.1, the app's settings pointed at it,
 * the launcher activity from the manifest, and every activity the app starts after it.
 */
public final class AppRunner implements AutoCloseable {

    public final StandInServer server;
    public Activity current;
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** The port of the first server: the app builds its Retrofit once, so later tests reuse the port. */
    private static int port;

    public AppRunner() throws IOException {
        server = new StandInServer(StandInServer.DEFAULT_MASTER_KEY).start(port);
        port = java.net.URI.create(server.url()).getPort();
        AppSession.getInstance().getSettings().setBaseUrl(server.url());
        AppSession.getInstance().getSettings().setMasterKey(StandInServer.DEFAULT_MASTER_KEY);
    }

    /** Starts the activity that the manifest's MAIN/LAUNCHER intent resolves to. */
    public AppRunner launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(app, found.get(0).activityInfo.name);
        start(main);
        return this;
    }

    /** Starts the app by an intent the system would hand it (a notification's tap, a link, a developer's start). */
    public AppRunner open(Intent intent) throws Exception {
        start(intent);
        return this;
    }

    /** Runs the looper and follows started activities until the screen settles or the time is up. */
    public Activity settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && (next.getComponent() == null
                    || RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0) == null)) {
                // A system screen or a library's (the permission request): no activity of the app to run.
                continue;
            } else if (next != null) {
                start(next);
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1500) {
                break;
            }
            Thread.sleep(50);
        }
        return current;
    }

    /** Waits until an activity of the given class is on screen. */
    public <T extends Activity> T await(Class<T> type, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!type.isInstance(current) && System.currentTimeMillis() < end) {
            settle(Math.min(2000, Math.max(1, end - System.currentTimeMillis())));
        }
        if (!type.isInstance(current)) {
            throw new AssertionError("expected " + type.getSimpleName() + " on screen, found " + current);
        }
        return type.cast(current);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        current = controller.get();
    }

    /** Types the user and password into the login screen and taps log in. */
    public com.solsatix.beno.client.android.activity.login.view.LoginActivityNew submitLogin(String user, String password) throws Exception {
        com.solsatix.beno.client.android.activity.login.view.LoginActivityNew login =
                await(com.solsatix.beno.client.android.activity.login.view.LoginActivityNew.class, 30000);
        ((TextView) login.findViewById(com.solsatix.beno.client.android.corbonecrm.R.id.emailEdittext)).setText(user);
        ((TextView) login.findViewById(com.solsatix.beno.client.android.corbonecrm.R.id.passEdittext)).setText(password);
        login.findViewById(com.solsatix.beno.client.android.corbonecrm.R.id.loginButton).performClick();
        return login;
    }

    /** Starts the app and logs in as the demo user: the tab host on screen. */
    public com.solsatix.beno.client.android.activity.TabHostActivity logIn() throws Exception {
        launch();
        submitLogin("demo@example.com", "Demo.1234");
        return await(com.solsatix.beno.client.android.activity.TabHostActivity.class, 60000);
    }

    /** The first view under the given one showing exactly this text, or null. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under the given one (or itself) of this type, or null. */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view's nearest ancestor (or itself) that reacts to a tap: a list row, a button. */
    public static View rowOf(View view) {
        View row = view;
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Waits until the current screen shows this text; returns its view. */
    public View awaitText(String text) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        View found = null;
        while (found == null && System.currentTimeMillis() < end) {
            settle(500);
            found = current == null ? null : findText(current.getWindow().getDecorView(), text);
        }
        org.junit.Assert.assertNotNull(text + " not in " + visibleTexts(), found);
        return found;
    }

    /** The texts a user sees on the current screen. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add(hint.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the current screen into a PNG file. */
    public File screenshot(File file) throws IOException {
        View decor = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Override
    public void close() {
        try {
            for (int i = controllers.size() - 1; i >= 0; i--) {
                try {
                    controllers.get(i).close();
                } catch (RuntimeException closedByTheApp) {
                    // the app finished it already, or its own teardown failed: the test is over either way
                }
            }
            controllers.clear();
        } finally {
            server.stop();
        }
    }
}
