package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Base64;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Contour;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.Landmark;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.Result;
import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.BarcodeReaderFragment;
import com.solsatix.beno.client.android.fragment.EyeTrackingFragment;
import com.solsatix.beno.client.android.fragment.ImageViewFragment;
import com.solsatix.beno.client.android.fragment.MapFragment;
import com.solsatix.beno.client.android.fragment.OrganizationViewFragment;
import com.solsatix.beno.client.android.fragment.QrReaderFragment;
import com.solsatix.beno.client.android.service.LocationService;
import com.solsatix.beno.model.MapAnnotation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import app.evlero.EvleRoConfig;
import app.map.MapScreenState;
import app.map.MapScreenViewModel;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import session.AppSession;

/** The location service, QR and barcodes, the image viewer, eye tracking. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    /** The user allows what the tab host asks for at start (location, calls) and the camera. */
    private static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA);
    }

    /** Clicks the view showing this text (or the parent that takes the click). */
    private static void click(AppRunner app, String text) throws Exception {
        View view = AppRunner.findText(app.current.getWindow().getDecorView(), text);
        assertNotNull(app.visibleTexts().toString(), view);
        AppRunner.rowOf(view).performClick();
        app.settle(1000);
    }

    /** The first fragment of this class in the activity's fragment tree, or null. */
    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T found = find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T awaitFragment(AppRunner app, Class<T> type) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        T found = null;
        while (found == null && System.currentTimeMillis() < end) {
            app.settle(500);
            found = app.current == null ? null : fragment(app.current, type);
        }
        assertNotNull(type.getSimpleName() + " not shown on " + app.current + " " + app.visibleTexts() + " after " + app.server.served, found);
        return found;
    }

    /** The device's network location is on. */
    private static LocationManager locationOn() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return locationManager;
    }

    /**
     * Granted location at start, the tab host starts the location service and reports it on;
     * the service follows the device's position into the session.
     */
    @Test
    public void locationServiceRunsAfterLoginAndFollowsThePosition() throws Exception {
        grantPermissions();
        LocationManager locationManager = locationOn();
        try (AppRunner app = new AppRunner()) {
            app.logIn();
            long end = System.currentTimeMillis() + 30000;
            while (!app.server.served.contains("UpdateLocationServiceStatus") && System.currentTimeMillis() < end) {
                app.settle(500);
            }
            Map<String, String> status = app.server.state().find("locationStatus", "identity", "P1001");
            assertNotNull(app.server.served.toString(), status);
            assertEquals("true", status.get("active"));

            // The system runs the service the tab host started.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            while (started != null && !LocationService.class.getName().equals(started.getComponent().getClassName())) {
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            assertNotNull("the location service was not started", started);
            ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, started)
                    .create().startCommand(0, 1);
            app.settle(500);

            Location position = new Location(LocationManager.NETWORK_PROVIDER);
            position.setLatitude(41.0082);
            position.setLongitude(28.9784);
            shadowOf(locationManager).simulateLocation(position);
            app.settle(500);
            assertEquals(41.0082, AppSession.getInstance().getValues().getLatitude(), 1e-6);
            assertEquals(28.9784, AppSession.getInstance().getValues().getLongitude(), 1e-6);
            service.destroy();
        }
    }

    /**
     * The drawer's QR reader scans an organization's code (handed to the scanner view's result
     * handler as the library does); the tab host opens that organization's page.
     */
    @Test
    public void scannedOrganizationCodeOpensItsPage() throws Exception {
        grantPermissions();
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = app.logIn();
            app.settle(2000);
            click(app, "X1160");
            QrReaderFragment reader = awaitFragment(app, QrReaderFragment.class);
            Activity scannerScreen = app.current;

            // A code without an operation is not the app's: the scanner asks, and confirming scans on.
            scan((ZXingScannerView) reader.getView(), "https://example.com/not-an-app-code");
            app.settle(500);
            androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            assertEquals("X1177", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            app.settle(500);
            assertSame(scannerScreen, app.current);

            scan((ZXingScannerView) reader.getView(), "op:1;id:O2001");
            app.settle(500);
            assertTrue(scannerScreen.isFinishing());
            // The system hands the scanner screen's result back to the tab host.
            Intent data = shadowOf(scannerScreen).getResultIntent();
            assertEquals(Activity.RESULT_OK, shadowOf(scannerScreen).getResultCode());
            shadowOf(host).receiveResult(scannerScreen.getIntent(), Activity.RESULT_OK, data);
            shadowOf(Looper.getMainLooper()).idle();
            // The tab host opens the organization's page (the organization screens are OrganizationJobsTest's).
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            assertEquals(FragmentControlActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(OrganizationViewFragment.class.getName(), page.getStringExtra("Fragment"));
            assertEquals("O2001", page.getBundleExtra("Parameters").getString("organizationId"));
        }
    }

    /**
     * A QR code calling the product-check service opens the barcode reader (the native process
     * its params name, for a result); the scanned barcode goes back to the tab host, which runs the
     * reader's service with the barcode appended to its params.
     */
    @Test
    public void scannedBarcodeRunsTheServiceOfTheCode() throws Exception {
        grantPermissions();
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = app.logIn();
            app.settle(2000);
            click(app, "X1160");
            QrReaderFragment reader = awaitFragment(app, QrReaderFragment.class);
            String params = "className=" + BarcodeReaderFragment.class.getName()
                    + ";requestCode=100;serviceID=S9033;serviceOrganizationID=O2001;";
            scan((ZXingScannerView) reader.getView(), "op:6;sid:S9032;eap:"
                    + Base64.encodeToString(params.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            returnResult(app, host);

            BarcodeReaderFragment barcodeReader = awaitFragment(app, BarcodeReaderFragment.class);
            scan((ZXingScannerView) barcodeReader.getView(), "4006381333931");
            returnResult(app, host);
            long end = System.currentTimeMillis() + 30000;
            while (app.server.state().findAll("scriptRun", "service", "S9033").isEmpty() && System.currentTimeMillis() < end) {
                app.settle(500);
            }
            List<Map<String, String>> runs = app.server.state().findAll("scriptRun", "service", "S9033");
            assertEquals(app.server.served.toString(), 1, runs.size());
            assertTrue(runs.get(0).get("params"), runs.get(0).get("params").contains("barcode=4006381333931;"));
        }
    }

    /**
     * What the system does when a screen started for a result finishes: it stops that screen, brings
     * the tab host back (restart, start), hands it the result, resumes it and destroys the screen.
     */
    private static void returnResult(AppRunner app, TabHostActivity host) throws Exception {
        Activity screen = app.current;
        app.settle(500);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(screen);
        system.callActivityOnStop(host);
        system.callActivityOnStop(screen);
        system.callActivityOnRestart(host);
        system.callActivityOnStart(host);
        shadowOf(host).receiveResult(screen.getIntent(), Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        system.callActivityOnResume(host);
        system.callActivityOnDestroy(screen);
        app.current = host;
        app.settle(1000);
    }

    /**
     * Shaking the phone on the account tab shows the person's own QR code (op:2, their id) in
     * the image viewer, drawn by the QR image service the organization's template names.
     */
    @Test
    public void shakeOnTheAccountTabShowsOwnQrCode() throws Exception {
        grantPermissions();
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        try (AppRunner app = new AppRunner()) {
            // The organization's QR template points at the stand-in's QR image service.
            app.server.state().insert("param", Map.of("Key", "CRBN_QRTemplate", "Value", app.server.url() + "chart?chl=%chl"));
            TabHostActivity host = app.logIn();
            app.settle(2000);
            BottomNavigationView tabs = host.findViewById(R.id.bottom_navigation_view);
            View account = AppRunner.findText(tabs, "X2020");
            AppRunner.rowOf(account).performClick();
            app.settle(1000);

            long now = System.nanoTime();
            for (int i = 0; i < 8; i++) {
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                        .setValues(new float[] {20f, 0f, 9.8f}).setTimestamp(now + i * 50_000_000L).build());
            }
            ImageViewFragment viewer = awaitFragment(app, ImageViewFragment.class);
            PhotoView photo = viewer.getView().findViewById(R.id.photo_view);
            long end = System.currentTimeMillis() + 30000;
            while (!(photo.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < end) {
                app.settle(500);
            }
            assertTrue(app.server.served.toString(), photo.getDrawable() instanceof BitmapDrawable);
            assertEquals("op:2;id:P1001", decodeQr(((BitmapDrawable) photo.getDrawable()).getBitmap()));
        }
    }

    /** The text of the QR code in the picture. */
    private static String decodeQr(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /**
     * The organization's eye-tracking service opens the eye-tracking screen; the face detector's
     * results (fed as the vision library delivers them) drive the app's blink rules: one eye held
     * closed longer than the delay moves, both eyes closed selects.
     */
    @Test
    public void eyeTrackingTurnsBlinksIntoMoves() throws Exception {
        grantPermissions();
        try (AppRunner app = new AppRunner()) {
            app.logIn();
            app.settle(2000);
            click(app, "X2018");
            app.settle(3000);
            clickService(app, "Eye tracking");
            EyeTrackingFragment screen = awaitFragment(app, EyeTrackingFragment.class);
            app.settle(2000);
            Detector.Processor<Face> processor = processorOf(screen);
            TextView state = screen.getView().findViewById(R.id.eyeStateText);

            detect(processor, 0.9f, 0.9f);          // the face is found: detection starts
            detect(processor, 0.9f, 0.9f);
            detect(processor, 0.01f, 0.9f);         // one eye closed for a moment only: nothing
            detect(processor, 0.9f, 0.9f);
            app.settle(500);
            assertEquals("", state.getText().toString());

            detect(processor, 0.01f, 0.9f);         // one eye held closed past the delay: a move
            Thread.sleep(EvleRoConfig.Store.getDelayMs() + 200);
            detect(processor, 0.9f, 0.9f);
            app.settle(500);
            assertEquals("SAĞ", state.getText().toString());

            for (int i = 0; i < 5; i++) {           // both eyes closed over five frames: select
                detect(processor, 0.05f, 0.05f);
            }
            app.settle(500);
            assertEquals("SEÇİLDİ", state.getText().toString());
        }
    }

    /**
     * The organization's map service opens the map screen, which runs the service's script and
     * shows the places of its answer as markers, the camera on their middle.
     */
    @Test
    public void mapShowsTheServiceMarkers() throws Exception {
        grantPermissions();
        startMapsRenderer();
        try (AppRunner app = new AppRunner()) {
            app.logIn();
            app.settle(2000);
            click(app, "X2018");
            app.settle(3000);
            clickService(app, "Branches map");
            MapFragment screen = awaitFragment(app, MapFragment.class);
            MapScreenViewModel viewModel = (MapScreenViewModel) read(screen, "viewModel");
            long end = System.currentTimeMillis() + 30000;
            while (viewModel.getState().getValue().getLocations().isEmpty() && System.currentTimeMillis() < end) {
                app.settle(500);
            }
            MapScreenState state = viewModel.getState().getValue();
            assertEquals(app.server.served.toString(), 2, state.getLocations().size());
            MapAnnotation first = state.getLocations().get(0);
            assertEquals("Old Town Branch", first.getTitle());
            assertEquals("Open 9-17", first.getSubtitle());
            assertEquals("Harbour Branch", state.getLocations().get(1).getTitle());
            assertEquals(41.0151, first.toLatLng().latitude, 1e-6);
            assertEquals((41.0151 + 41.0422) / 2, state.getCameraPosition().target.latitude, 1e-6);
            assertEquals((28.9795 + 29.0083) / 2, state.getCameraPosition().target.longitude, 1e-6);
            assertEquals(1, app.server.state().findAll("scriptRun", "service", "S9038").size());
        }
    }

    /** A script answer with a place field lacking its '=' shows the map screen's failure. */
    @Test
    public void mapShowsFailureForAMalformedAnswer() throws Exception {
        grantPermissions();
        startMapsRenderer();
        try (AppRunner app = new AppRunner()) {
            app.server.state().find("service", "ServiceID", "S9038").put("data",
                    Base64.encodeToString("(lat=41.0151,lon=28.9795,Old Town Branch)".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            app.logIn();
            app.settle(2000);
            click(app, "X2018");
            app.settle(3000);
            clickService(app, "Branches map");
            MapScreenViewModel viewModel = (MapScreenViewModel) read(awaitFragment(app, MapFragment.class), "viewModel");
            long end = System.currentTimeMillis() + 30000;
            while (!viewModel.getState().getValue().isFailed() && System.currentTimeMillis() < end) {
                app.settle(500);
            }
            assertTrue(app.server.served.toString(), viewModel.getState().getValue().isFailed());
        }
    }

    /** What the Maps renderer does when it starts: it hands the descriptor factory its delegate (here one giving empty descriptors). */
    private static void startMapsRenderer() {
        BitmapDescriptorFactory.zza((zzi) java.lang.reflect.Proxy.newProxyInstance(zzi.class.getClassLoader(),
                new Class<?>[] {zzi.class},
                (proxy, method, args) -> method.getReturnType() == IObjectWrapper.class ? ObjectWrapper.wrap(args[0]) : null));
    }

    /** One frame's result as the face detector delivers it: one face with its eye landmarks and eye-open probabilities. */
    private static void detect(Detector.Processor<Face> processor, float leftOpen, float rightOpen) {
        Landmark[] landmarks = {new Landmark(new PointF(150, 160), Landmark.LEFT_EYE),
                new Landmark(new PointF(250, 160), Landmark.RIGHT_EYE), new Landmark(new PointF(200, 200), Landmark.NOSE_BASE)};
        SparseArray<Face> faces = new SparseArray<>();
        faces.put(1, new Face(1, new PointF(100, 100), 200, 200, 0, 0, 0, landmarks, new Contour[0], leftOpen, rightOpen, 0.5f, 1f));
        processor.receiveDetections(new Detector.Detections<>(faces, new Frame.Metadata(), true));
    }

    /** Taps the service row on the shown page, scrolling the list to it when needed. */
    private static void clickService(AppRunner app, String name) throws Exception {
        if (AppRunner.findText(app.current.getWindow().getDecorView(), name) == null) {
            RecyclerView list = findList(app.current.getWindow().getDecorView());
            for (int i = 0; i < list.getAdapter().getItemCount()
                    && AppRunner.findText(app.current.getWindow().getDecorView(), name) == null; i++) {
                list.scrollToPosition(i);
                app.settle(200);
            }
        }
        click(app, name);
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The processor the screen's face detector hands its results to (camera source → detector → processor). */
    @SuppressWarnings("unchecked")
    private static Detector.Processor<Face> processorOf(EyeTrackingFragment screen) throws Exception {
        Object controller = read(screen, "evleRoController");
        Object cameraSource = read(controller, "cameraSource");
        Detector<?> detector = (Detector<?>) reachable(cameraSource, Detector.class, 3);
        assertNotNull("no face detector behind the camera source", detector);
        return (Detector.Processor<Face>) reachable(detector, Detector.Processor.class, 1);
    }

    private static Object read(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** An object of the given type held in the fields of owner, up to depth levels down. */
    private static Object reachable(Object owner, Class<?> type, int depth) throws Exception {
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getType().isPrimitive() || java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(owner);
                if (type.isInstance(value)) {
                    return value;
                }
                if (value != null && depth > 1 && value.getClass().getName().startsWith("com.google.android.gms")) {
                    Object found = reachable(value, type, depth - 1);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /** What the scanner library does with a decoded frame: takes the handler off the view and hands it the result. */
    private static void scan(ZXingScannerView view, String text) throws Exception {
        Field field = ZXingScannerView.class.getDeclaredField("mResultHandler");
        field.setAccessible(true);
        ZXingScannerView.ResultHandler handler = (ZXingScannerView.ResultHandler) field.get(view);
        assertNotNull("no result handler on the scanner view", handler);
        field.set(view, null);
        handler.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }
}
