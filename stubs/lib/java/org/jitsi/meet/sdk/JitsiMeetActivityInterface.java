// Stand-in for the Jitsi Meet SDK: an activity hosting a JitsiMeetView that can request permissions for it.
package org.jitsi.meet.sdk;

import com.facebook.react.modules.core.PermissionListener;

public interface JitsiMeetActivityInterface {
    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
