/*
 * Queues a task on the main looper. run returns at once, even when called on the main thread.
 */
package threads;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public final class UiThread {
    private UiThread() {
    }

    public static void run(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
