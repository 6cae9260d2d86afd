package transformation;

import resource.Resource;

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
