// Stand-in for RecordView (com.devlomi.record_view): shows the running time of a recording and reports start, cancel, finish (elapsed ms) or too-short to its listener.
package com.devlomi.record_view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class RecordView extends LinearLayout {
    /** How far (dp) the finger must slide left from where it pressed to cancel. */
    private static final int CANCEL_DISTANCE_DP = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::showTime;
    private TextView timeText;
    private OnRecordListener recordListener;
    private OnBasketAnimationEnd basketAnimationEndListener;
    private RecordPermissionHandler permissionHandler;
    private boolean soundEnabled = true;
    private boolean recording;
    private long startTime;
    private float startX;

    public RecordView(Context context) {
        super(context);
        init(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        timeText = new TextView(context);
        addView(timeText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView slideHint = new TextView(context);
        slideHint.setText("\u2039");
        addView(slideHint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRecordListener(OnRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public void setOnBasketAnimationEndListener(OnBasketAnimationEnd basketAnimationEndListener) {
        this.basketAnimationEndListener = basketAnimationEndListener;
    }

    public void setRecordPermissionHandler(RecordPermissionHandler permissionHandler) {
        this.permissionHandler = permissionHandler;
    }

    /** Start and end sounds; this stand-in plays none. */
    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    void onActionDown(MotionEvent event) {
        if (recording) return;
        if (permissionHandler != null && !permissionHandler.isPermissionGranted()) return;
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        startX = event.getRawX();
        showTime();
        if (recordListener != null) recordListener.onStart();
    }

    void onActionMove(MotionEvent event) {
        if (recording && startX - event.getRawX() > CANCEL_DISTANCE_DP * getResources().getDisplayMetrics().density) {
            cancel();
        }
    }

    void onActionUp() {
        if (!recording) return;
        long recordTime = stop();
        if (recordListener == null) return;
        // limitReached is always false because this stub has no time limit, while the library
        // passes true when its set time limit ends the recording.
        if (recordTime < 1000) recordListener.onLessThanSecond();
        else recordListener.onFinish(recordTime, false);
    }

    /** The recording is thrown away; the basket animation of the original is cosmetic, so its end follows at once. */
    void cancel() {
        if (!recording) return;
        stop();
        if (recordListener != null) recordListener.onCancel();
        handler.post(() -> {
            if (basketAnimationEndListener != null) basketAnimationEndListener.onAnimationEnd();
        });
    }

    private long stop() {
        recording = false;
        handler.removeCallbacks(tick);
        return SystemClock.elapsedRealtime() - startTime;
    }

    private void showTime() {
        long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
        timeText.setText(String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
        if (recording) handler.postDelayed(tick, 1000);
    }
}
