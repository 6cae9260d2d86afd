/*
 * A lazily created single instance runs work on a fixed pool of 20 threads or posts it to the main
 * looper.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {

    private static ThreadManager instance;

    private ExecutorService executor = Executors.newFixedThreadPool(20);
    private ThreadManager() { }

    public static ThreadManager getInstance() {
        if (instance == null) {
            instance = new ThreadManager();
        }
        return instance;
    }

    public void submit(Runnable runnable) {
        executor.submit(runnable);
    }

    /**
     * The delay is in milliseconds; each call makes a new Handler on the main looper, so the
     * posted work runs on the main thread.
     */
    public void runDelayed(int delayMillis, Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    public void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

}
