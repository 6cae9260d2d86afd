// Stand-in for React Native's PermissionListener (as used by the Jitsi Meet SDK): receives the result of a permission request.
package com.facebook.react.modules.core;

public interface PermissionListener {
    /** true when the listener is done and can be dropped. */
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
