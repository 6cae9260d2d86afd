/*
 * Copies an InputStream into a file through a byte buffer borrowed from the pool and reports the
 * outcome as a boolean rather than throwing. I/O failures are logged at debug level only.
 */
package app.loader;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A simple {@link Encoder} for writing data from {@link InputStream}s to a file.
 */
public class StreamEncoder implements Encoder<InputStream> {
    private static final String TAG = "StreamEncoder";
    private final ArrayPool bytePool;

    public StreamEncoder(ArrayPool byteArrayPool) {
        bytePool = byteArrayPool;
    }

    @SuppressWarnings({"WeakerAccess", "SynchronizationOnLocalVariableOrMethodParameter"})
    @Override
    public boolean encode(@NonNull InputStream data, @NonNull File file, @NonNull Options options) {
        // 64 KB copy buffer taken from the pool.
        byte[] buffer = bytePool.get(65536, byte[].class);
        // Becomes true only once every chunk has been written and the stream has closed without
        // error, so any IOException leaves it false.
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            // read returns at most buffer.length bytes, or -1 at end of stream, and only the first
            // read bytes are written. A final partial chunk of 1000 bytes therefore writes just
            // those 1000.
            while ((read = data.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            // Runs on both success and failure, so the borrowed buffer always goes back to the
            // pool; it must not be used after this.
            bytePool.put(buffer);
        }
        return success;
    }
}
