package com.solsatix.beno.client.android.utils.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Listener of a download-only request: the downloaded file is turned into a drawable and handed
 * to setDrawable. A failed load or a file that is no image hands nothing.
 */
public abstract class GlideRequestListener implements RequestListener<File> {

    public abstract void setDrawable(Drawable drawable);

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        if (e != null)
            e.printStackTrace();
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = Drawable.createFromPath(resource.getPath());
        if (drawable != null)
            setDrawable(drawable);
        return false;
    }
}
