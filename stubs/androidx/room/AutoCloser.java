package androidx.room;

import android.os.SystemClock;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.Executor;

/**
 * Stand-in for room-runtime's AutoCloser, whose lambdas (the members called here) are private. The app sets
 * no auto-close timeout, so it never loads this class. a hands the close check (a_2 kind 1) to the executor;
 * b closes the database once it has gone unused for the timeout.
 */
public final class AutoCloser {
    final long autoCloseTimeoutInMs;
    final Executor executor;
    public int refCount;
    public long lastDecrementRefCountTimeStamp;
    public SupportSQLiteDatabase delegateDatabase;

    public AutoCloser(long autoCloseTimeoutInMs, Executor executor) {
        this.autoCloseTimeoutInMs = autoCloseTimeoutInMs;
        this.executor = executor;
    }

    public static void a(AutoCloser closer) {
        closer.executor.execute(new a_2(closer, 1));
    }

    /**
     * Unlike room-runtime's AutoCloser, which runs its auto-close callback before closing, this
     * stub closes the database directly, and its static lock is shared by every AutoCloser.
     */
    public static synchronized void b(AutoCloser closer) {
        if (SystemClock.uptimeMillis() - closer.lastDecrementRefCountTimeStamp < closer.autoCloseTimeoutInMs
                || closer.refCount != 0 || closer.delegateDatabase == null) {
            return;
        }
        try {
            closer.delegateDatabase.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        closer.delegateDatabase = null;
    }
}
