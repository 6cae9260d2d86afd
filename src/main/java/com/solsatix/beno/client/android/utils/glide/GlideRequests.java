/*
 * Hands out GlideRequest builders instead of plain RequestBuilder ones, so calls chained from this
 * manager keep the GlideRequest type. as is the only method that constructs a builder. asBitmap,
 * asDrawable, both load overloads and downloadOnly call the superclass and cast its result, which
 * relies on the superclass building its requests through the overridden as. setRequestOptions
 * makes sure the options the manager stores are GlideOptions by wrapping any other RequestOptions.
 */
package com.solsatix.beno.client.android.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Includes all additions from methods in {@link com.bumptech.glide.annotation.GlideExtension}s
 * annotated with {@link com.bumptech.glide.annotation.GlideType}
 *
 * <p>Generated code, do not modify
 */
@SuppressWarnings("deprecation")
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Builds each typed request from the glide and context fields inherited from RequestManager and
   * passes this manager in, so the request stays tied to this manager's lifecycle.
   */
  @Override
  @NonNull
  @CheckResult
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Bitmap> asBitmap() {
    // The cast holds only because super.asBitmap() creates its builder through the overridden as
    // above; a superclass path that bypassed as would fail here with a ClassCastException.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable String string) {
    // For a String model the result is a Drawable request, the same type the Object overload below
    // returns.
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Object o) {
    return (GlideRequest<Drawable>) super.load(o);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<File> downloadOnly() {
    // Gives a File request; GlideRequestListener is written for requests of this kind, reading the
    // downloaded file back as a drawable.
    return (GlideRequest<File>) super.downloadOnly();
  }

  /**
   * Options that are already GlideOptions pass through unchanged; any other RequestOptions are
   * applied onto a fresh GlideOptions, so the stored options are always of that type.
   */
  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
