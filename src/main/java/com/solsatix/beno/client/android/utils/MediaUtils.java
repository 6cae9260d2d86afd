/*
 * Plays short sounds: the device's default notification sound, or a tone from one ToneGenerator
 * shared by all callers on the notification stream.
 */
package com.solsatix.beno.client.android.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;

public class MediaUtils {

    public static void PlayNotificationSound(Context context) {
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // A new Ringtone is fetched on each call and none is kept.
        Ringtone r = RingtoneManager.getRingtone(context, notification);
        r.play();
    }

    private static ToneGenerator sToneGenerator;

    public static void PlayBeepSound() {
        // Creates the generator once and reuses it, on the notification stream at maximum tone
        // volume.
        synchronized (MediaUtils.class) {
            // Checked inside the class lock, so two threads cannot both see null and build two
            // generators.
            if (sToneGenerator == null) {
                sToneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            }
            sToneGenerator.startTone(26);
        }
    }
}
