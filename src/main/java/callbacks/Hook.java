/*
 * Keeps the config a fetch returns in a RequestCounter. The dispatcher constructor reuses the
 * counter of the dispatcher's owning hook, so both hooks write to one place.
 */
package callbacks;

import app.singular.BatchSettings;
import app.singular.Callback;
import app.singular.RequestCounter;

import ignite.bridge.IgniteDispatcher;

/**
 * The callback of a config fetch. counter is the RequestCounter the fetch counts against; a hook
 * made for a dispatcher shares the counter of that dispatcher's own hook, and the config the fetch
 * hands back is kept there.
 */
public final class Hook implements Callback {
    public final Object counter;

    public Hook(Object counter) {
        this.counter = counter;
    }

    public Hook(IgniteDispatcher dispatcher) {
        // dispatcher.owner must be a Hook or this throws ClassCastException; counter is cast to
        // RequestCounter only when a result arrives.
        this(((Hook) dispatcher.owner).counter);
    }

    @Override
    public void onResult(BatchSettings settings) {
        ((RequestCounter) this.counter).config = settings;
    }

    // No stored config: there is nothing to keep.
    @Override
    public void onDone() {
    }
}
