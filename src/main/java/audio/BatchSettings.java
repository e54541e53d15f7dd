/*
 * Static fields only: a release counter, the executor the releases run on, and a lock object.
 */
package audio;

import java.util.concurrent.ExecutorService;

/** The state shared by asynchronous audio track releases: the last one to end shuts the executor. */
public final class BatchSettings {
    public static final Object releaseLock = new Object();
    public static int pendingReleases;
    public static ExecutorService releaseExecutor;
}
