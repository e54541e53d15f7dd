/*
 * Runs one of two jobs picked by the constructor used, with the generic fields holding different
 * things in each. Mode 0 checks an encoded payload against the primary `BatchCore` reached through
 * the dispatcher's session. On a match it hands a follow-up `Dispatcher` to the executor;
 * otherwise it releases the semaphore. Mode 1 forwards a fetch of "/config" to an `AppContexts`.
 */
package app.singular;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

import config.ConfigCallback;

public final class ConfigFetchTask implements Runnable {
    public final int type;
    public final Object source;
    public final Map params;
    public final String path;
    public final Object executor;
    public final Object lock;

    /**
     * Mode 1: the path is fixed to "/config", `executor` stays null and `lock` holds the callback,
     * so `run` passes a null map to `fetch`.
     */
    public ConfigFetchTask(AppContexts appContexts, HashMap params2, ConfigCallback callback) {
        this.type = 1;
        this.source = appContexts;
        this.path = "/config";
        this.params = params2;
        this.executor = null;
        this.lock = callback;
    }

    /**
     * Mode 0: `params` holds the payload and `path` holds the device token; `executor` and `lock`
     * must really be an `ExecutorService` and a `Semaphore`, since `run` casts them.
     */
    public ConfigFetchTask(Dispatcher dispatcher, EncodedPayload encodedPayload, String deviceToken, ExecutorService executorService, Semaphore semaphore) {
        this.type = 0;
        this.source = dispatcher;
        this.params = encodedPayload;
        this.path = deviceToken;
        this.executor = executorService;
        this.lock = semaphore;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            boolean matched;
            try {
                // An `IOException` from the check is logged and counts as no match.
                matched = ((EncodedPayload) this.params).matches((BatchCore) ((BatchState) ((Dispatcher) this.source).session).holder.provider.primary);
            } catch (IOException e) {
                Logger.logError(e);
                matched = false;
            }
            // On a match the semaphore is not released here; the job given to the executor gets
            // this task, so it can read the same fields.
            if (matched) {
                BatchState sessionManager = BatchState.current;
                ((ExecutorService) this.executor).execute(new Dispatcher(this, 1));
                return;
            }
            // With no match, releasing the permit here lets whoever waits on the semaphore go on.
            BatchState sessionManager2 = BatchState.current;
            ((Semaphore) this.lock).release();
        } else {
            ((AppContexts) this.source).fetch(this.path, this.params, (Map) this.executor, (ConfigCallback) this.lock);
        }
    }
}
