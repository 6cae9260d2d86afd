/*
 * logEvent and logScreen discard their arguments; only logWarning passes anything on, to
 * LogUtils.w.
 */
package app.util;

import com.blankj.utilcode.util.LogUtils;

public class DebugLog {
    public static void logEvent(String event, String item) {
    }

    public static void logScreen(String screenName) {
    }

    public static void logWarning(Object... objects) {
        LogUtils.w(objects);
    }
}
