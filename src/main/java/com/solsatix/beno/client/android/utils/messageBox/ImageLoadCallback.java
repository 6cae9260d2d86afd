/*
 * Keeps every value needed to finish an image control while its bitmap downloads, then passes
 * them, plus the bitmap, to the static MessageBoxUtil.onImageLoaded. As a
 * GlideDownload.BitmapSetter it is called through setBitmap when the image is available; it holds
 * no other state and does nothing on its own.
 */
package com.solsatix.beno.client.android.utils.messageBox;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.solsatix.beno.client.android.utils.glide.GlideDownload;
import com.solsatix.beno.model.Attribute;
import com.solsatix.beno.model.Control;

/**
 * Image download callback of an image control: keeps the control's values until the bitmap
 * arrives, then applies it through MessageBoxUtil.onImageLoaded.
 */
class ImageLoadCallback implements GlideDownload.BitmapSetter {

    /**
     * Passed as the first argument because onImageLoaded is static and needs the instance
     * explicitly.
     */
    private final MessageBoxUtil messageBoxUtil;
    private final Attribute radiusAttribute;
    private final Context context;
    private final ImageView imageView;
    private final Attribute colorAttribute;
    private final Attribute sizeAttribute;
    private final boolean enlargeObject;
    private final String url;
    private final Control control;
    private final Attribute extraActionParamsAttribute;
    private final boolean swipe;

    /**
     * Only stores references; the parameter order matches onImageLoaded's, with the bitmap missing
     * from the end.
     */
    ImageLoadCallback(MessageBoxUtil messageBoxUtil, Attribute radiusAttribute, Context context, ImageView imageView, Attribute colorAttribute,
            Attribute sizeAttribute, boolean enlargeObject, String url, Control control, Attribute extraActionParamsAttribute, boolean swipe) {
        this.messageBoxUtil = messageBoxUtil;
        this.radiusAttribute = radiusAttribute;
        this.context = context;
        this.imageView = imageView;
        this.colorAttribute = colorAttribute;
        this.sizeAttribute = sizeAttribute;
        this.enlargeObject = enlargeObject;
        this.url = url;
        this.control = control;
        this.extraActionParamsAttribute = extraActionParamsAttribute;
        this.swipe = swipe;
    }

    @Override
    public void setBitmap(Bitmap image) {
        // The bitmap goes last. The Control and attribute objects are shared references, so
        // changes made to them between the request and the callback are what onImageLoaded sees.
        MessageBoxUtil.onImageLoaded(messageBoxUtil, radiusAttribute, context, imageView, colorAttribute, sizeAttribute, enlargeObject, url, control,
                extraActionParamsAttribute, swipe, image);
    }
}
