/*
 * Delegates each InputStream call to a wrapped stream, recording any IOException from read or skip
 * for later lookup through getException. Instances cycle through a static queue: obtain takes a
 * pooled instance or makes a new one and attaches the stream, and release detaches it and puts the
 * instance back. Callers must stop using an instance after release, since its stream is then null.
 */
package app.cache;

import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

// Wraps a stream, remembers the last IOException it threw, and is recycled through a shared pool.
public final class PooledInputStream extends InputStream {
    /**
     * Shared by all threads; every poll and offer locks on the queue itself.
     */
    private static final Queue<PooledInputStream> POOL = Util.createQueue(0);
    private IOException exception;
    private InputStream stream;

    PooledInputStream() {}

    public static PooledInputStream obtain(InputStream stream) {
        PooledInputStream read;
        synchronized (POOL) {
            read = POOL.poll();
        }
        if (read == null) read = new PooledInputStream();
        read.setStream(stream);
        return read;
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    public void release() {
        exception = null;
        stream = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    @Override
    public void close() throws IOException {
        // Closes only the wrapped stream; returning this wrapper to the pool is left to release.
        stream.close();
    }

    void setStream(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public void mark(int readlimit) {
        stream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return stream.read();
        } catch (IOException e) {
            // Kept until release, so getException still reports it after the throw has been
            // handled elsewhere.
            exception = e;
            throw e;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        stream.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            return stream.skip(n);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    public IOException getException() {
        return exception;
    }

    @Override
    public int read(byte[] b) throws IOException {
        try {
            return stream.read(b);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            return stream.read(b, off, len);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

}
