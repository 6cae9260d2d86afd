// Stand-in for RecordView (com.devlomi.record_view): asked before each recording starts; false means no recording.
package com.devlomi.record_view;

public interface RecordPermissionHandler {
    boolean isPermissionGranted();
}
