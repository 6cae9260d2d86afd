package com.solsatix.beno.client.android.utils;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Image helpers for uploads.
 */
public class ImageUtils {

    private static final int MAX_WIDTH = 800;
    private static final int MAX_HEIGHT = 600;

    /**
     * Loads the image of the uri scaled down, keeping its aspect ratio, to fit in 800x600; a
     * smaller image keeps its size. Returns null when the image cannot be read.
     */
    public static Bitmap GetScaledSize_800x600(ContentResolver contentResolver, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(inputStream, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }

            // Decodes at the largest power-of-two reduction that still covers the target size.
            int sampleSize = 1;
            while (bounds.outWidth / (sampleSize * 2) >= MAX_WIDTH && bounds.outHeight / (sampleSize * 2) >= MAX_HEIGHT) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap;
            try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            }
            if (bitmap == null) {
                return null;
            }

            float ratio = Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight());
            if (ratio >= 1f) {
                return bitmap;
            }
            int width = Math.max(1, Math.round(bitmap.getWidth() * ratio));
            int height = Math.max(1, Math.round(bitmap.getHeight() * ratio));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            return scaled;
        } catch (IOException | SecurityException e) {
            LogUtils.e(e);
            return null;
        }
    }
}
