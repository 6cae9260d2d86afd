/*
 * Starts background image loads through GlideApp and hands each result to a caller-supplied
 * callback on the main thread. Bitmap loads decode to a Bitmap and report failures to an optional
 * ErrorHandler, while Drawable loads use downloadOnly and route the result through a
 * GlideRequestListener subclass. Neither method returns the pending request, so callers cannot
 * cancel it or wait on it.
 */
package com.solsatix.beno.client.android.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import app.util.ThreadManager;

public class GlideDownload {
    public interface BitmapSetter {
        void setBitmap(Bitmap image);
    }

    public interface DrawableSetter {
        void setDrawable(Drawable image);
    }

    public interface ErrorHandler {
        void handleError(GlideException error);
    }

    public static void Bitmap(Context context, String url, BitmapSetter setter) {
        Bitmap(context, url, setter, null);
    }

    public static void Bitmap(Context context, String url, BitmapSetter setter, ErrorHandler errorHandler) {
        GlideApp.with(context)
                .asBitmap()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        if (errorHandler != null)
                            errorHandler.handleError(e);
                        // Returning false lets Glide go on to notify the target as usual rather
                        // than treating the failure as handled; with a null errorHandler the
                        // failure is silently dropped.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                        if (setter != null)
                            ThreadManager.getInstance().runOnMain(() -> setter.setBitmap(bitmap));
                        return false;
                    }
                })
                .load(url)
                .submit();
    }

    public static void Drawable(Context context, String url, DrawableSetter setter) {
        try {
            GlideApp.with(context)
                    .downloadOnly()
                    .load(url)
                    .listener(new GlideRequestListener() {
                        @Override
                        public void setDrawable(Drawable drawable) {
                            if (setter != null)
                                ThreadManager.getInstance().runOnMain(() -> setter.setDrawable(drawable));
                        }
                    })
                    .submit();
        } catch (Throwable e) {
            // Only exceptions thrown while the request is built or submitted land here; failures
            // during the load itself arrive later through the listener and are not caught.
            e.printStackTrace();
        }
    }
}
