/*
 * Relays a collected signals result back through a new IgniteDispatcher of kind 6.
 */
package app.support;

import ignite.bridge.IgniteDispatcher;

import results.SignalsResult;

/**
 * The end of a signal collection started by IgniteDispatcher kinds 7 to 12 (kinds 18 to 23, one
 * per collector): the collector sets result and runs it, and the result goes to the signals
 * callback that dispatcher holds as owner, through kind 6.
 */
public final class RunnableWrapper implements Runnable {
    public final Object owner;
    public final int kind;
    public SignalsResult result;

    public RunnableWrapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // owner must be an IgniteDispatcher, and result must be set before run, since it is passed
        // on as is.
        new IgniteDispatcher(6, null, ((IgniteDispatcher) this.owner).owner, this.result).run();
    }
}
