package transformation;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for update and transform a resource based on the given width and height.
 *
 * @param <T> The type of the resource that will be transformed.
 */
public interface Transformation<T> extends Key {

    /**
     * Returns a resource with the transformation applied, or an unmodified resource if no
     * transformation is desired.
     *
     * @param context   A {@link Context}.
     * @param resource  The new resource to transform.
     * @param outWidth  The ideal width of the transformed resource (the transformation does not need
     *                  to match this exactly).
     * @param outHeight The ideal height of the transformed resource (the transformation does not need
     *                  to match this exactly).
     */
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
