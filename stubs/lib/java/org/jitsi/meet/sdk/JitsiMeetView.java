// Stand-in for the Jitsi Meet SDK: no conference service can be reached, so the view shows the room it is in and reports joining and leaving to its listener.
package org.jitsi.meet.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class JitsiMeetView extends FrameLayout {
    private final TextView text;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private JitsiMeetViewListener listener;
    private JitsiMeetConferenceOptions options;
    private boolean joined;

    public JitsiMeetView(Context context) {
        super(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(JitsiMeetViewListener listener) {
        this.listener = listener;
    }

    /** Enters the options' room: onConferenceWillJoin, then onConferenceJoined. null options join nothing. */
    public void join(JitsiMeetConferenceOptions options) {
        leave();
        this.options = options;
        if (options == null) {
            text.setText(null);
            return;
        }
        StringBuilder shown = new StringBuilder();
        if (options.getSubject() != null) shown.append(options.getSubject()).append('\n');
        shown.append(options.getRoom());
        if (options.getUserInfo() != null && options.getUserInfo().getDisplayName() != null) {
            shown.append('\n').append(options.getUserInfo().getDisplayName());
        }
        text.setText(shown);
        joined = true;
        JitsiMeetActivityDelegate.joinedViews.add(this);
        Map<String, Object> data = eventData();
        handler.post(() -> {
            if (listener != null) listener.onConferenceWillJoin(data);
            if (listener != null && joined) listener.onConferenceJoined(data);
        });
    }

    /** Leaves the current conference, reporting onConferenceTerminated. */
    public void leave() {
        if (!joined) return;
        joined = false;
        JitsiMeetActivityDelegate.joinedViews.remove(this);
        text.setText(null);
        if (listener != null) listener.onConferenceTerminated(eventData());
    }

    /** The view is done; a conference still open is left. */
    public void dispose() {
        leave();
        handler.removeCallbacksAndMessages(null);
    }

    private Map<String, Object> eventData() {
        Map<String, Object> data = new HashMap<>();
        String room = options.getRoom();
        data.put("room", room);
        data.put("url", options.getServerURL() == null ? room : options.getServerURL() + "/" + room);
        return data;
    }
}
