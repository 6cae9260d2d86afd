// Stand-in for RecordView (com.devlomi.record_view): callbacks of one press-and-hold recording gesture.
package com.devlomi.record_view;

public interface OnRecordListener {
    void onStart();

    void onCancel();

    /** recordTime in milliseconds. */
    void onFinish(long recordTime, boolean limitReached);

    void onLessThanSecond();
}
