package transformation;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link Transformation} composed of one or more other {@link Transformation}s. When
 * {@link #transform(Context, Resource, int, int)} is called each transformation is applied
 * one at a time in the order they are passed in
 * {@link #MultiTransformation(Transformation[])}.
 *
 * @param <T> The type of {@link Resource} this transformation will accept and return.
 */
public class MultiTransformation<T> implements Transformation<T> {

    private final Collection<? extends Transformation<T>> transformations;

    /**
     * Constructor for {@link MultiTransformation} that accepts one or more {@link
     * Transformation}
     *
     * @param transformations The list of transformations apply in the order they are provided.
     */
    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        // An empty list is rejected, so transform always applies at least one step.
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each step feeds the digest in order, so the same transformations in another order give a
        // different cache key.
        for (Transformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource,
                                            int outWidth, int outHeight) {
        Resource<T> previous = resource;
        for (Transformation<T> transformation : transformations) {
            // Each step gets the previous step's output. For A, B, C, A's output is recycled once
            // B returns a different resource.
            Resource<T> transformed =
                    transformation.transform(context, previous, outWidth, outHeight);

            // Only close intermediate resources but not the provided resource. The provided resource
            // is not managed by this class and should be closed at the new resource's discretion.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        return previous;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            // List equality depends on order and on each transformation's equals.
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
