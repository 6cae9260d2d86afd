package transformation;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for decoding resources that involve I/O.
 *
 * @param <T> The type of data this decoder will decode.
 * @param <Z> The type of resource this decoder will return.
 */
public interface ResourceDecoder<T, Z> {

    /**
     * Declared to throw IOException, so deciding whether the source is handled may itself need
     * I/O.
     */
    boolean handles(T source, Options options) throws IOException;

    Resource<Z> decode(T source, int width, int height, Options options)
            throws IOException;
}
