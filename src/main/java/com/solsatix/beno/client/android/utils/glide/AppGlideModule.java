/*
 * Registers an app-wide Glide module whose default request options apply to every Glide request
 * the app starts unless that request overrides them; no components are registered beyond what the
 * parent does.
 */
package com.solsatix.beno.client.android.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.solsatix.beno.client.android.corbonecrm.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.Priority;

/**
 * Glide modul
 *
 */
@GlideModule
public class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);

        // Decodes in full 32-bit ARGB_8888, shows beno_head when a load fails or the model is
        // null, caches both source and transformed data on disk, and loads at high priority.
        builder.setDefaultRequestOptions(new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(R.drawable.beno_head)
                .fallback(R.drawable.beno_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
        );
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
    }

}
