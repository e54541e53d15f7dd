/*
 * A plain holder of a request count and the most recent settings.
 */
package app.singular;

/** Counts the config requests made and keeps the last config one of them handed back. */
public final class RequestCounter {
    public int count;
    /**
     * volatile, so a settings object set on one thread is seen by readers on others.
     */
    public volatile BatchSettings config;
}
