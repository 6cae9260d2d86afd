// Stand-in for the Jitsi Meet SDK: forwards the host activity's lifecycle to the SDK; back leaves the open conference, or closes the host when none is open.
package org.jitsi.meet.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;

import com.facebook.react.modules.core.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class JitsiMeetActivityDelegate {
    static final List<JitsiMeetView> joinedViews = new ArrayList<>();
    private static final SparseArray<PermissionListener> permissionListeners = new SparseArray<>();
    private static Activity host;

    public static void onBackPressed() {
        if (!joinedViews.isEmpty()) {
            joinedViews.get(joinedViews.size() - 1).leave();
        } else if (host != null) {
            host.finish();
        }
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // No SDK screen starts activities for a result.
    }

    public static void onNewIntent(Intent intent) {
        // No SDK deep links to handle.
    }

    public static void onHostResume(Activity activity) {
        host = activity;
    }

    public static void onHostPause(Activity activity) {
        // The host stays the back target while paused (picture-in-picture).
    }

    public static void onHostDestroy(Activity activity) {
        if (host == activity) host = null;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode, PermissionListener listener) {
        permissionListeners.put(requestCode, listener);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionListener listener = permissionListeners.get(requestCode);
        if (listener != null && listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            permissionListeners.remove(requestCode);
        }
    }
}
