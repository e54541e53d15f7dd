/*
 * Pairs a context with a callback and starts the worker-based read on demand.
 */
package app.singular;

import android.content.Context;

/** Starts a config fetch for a context: an AppWorker reads the stored config off the caller's thread and hands it to the callback (onDone when there is none). */
public final class ConfigFetcher {
    public final Context context;
    public final Callback callback;

    public ConfigFetcher(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void start() {
        // Each start builds a fresh worker, so two fetches share no worker state.
        AppWorker worker = new AppWorker();
        worker.context = this.context;
        worker.requestConfig(this.callback);
    }
}
