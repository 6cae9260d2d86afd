package transformation;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for providing a {@link ResourceEncoder} for a particular resource.
 *
 * @param <T> The type of the resource.
 */
public interface EncoderProvider<T> extends Encoder<Resource<T>> {
    /**
     * Chooses the encoder from options; the returned type is raw.
     */
    ResourceEncoder getEncoder(Options options);
}
