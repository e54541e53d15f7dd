/*
 * A shared DEFAULT holds the flags as bits of state, so setting flags 1 and 4 gives 5.
 */
package app.support;

import task.dispatch.DispatchCallable;

/** Load flags (one bit each) and the loader that runs once a flag is set. */
public final class LoadState {
    public static final LoadState DEFAULT = new LoadState();

    public int state;
    public DispatchCallable loader;
}
