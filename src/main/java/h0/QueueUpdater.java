/*
 * request is typed Object, so it must be cast before use.
 */
package h0;

/** Passes playback queue changes to the analytics request it holds. */
public class QueueUpdater {
    public Object request;

    public QueueUpdater(Object request) {
        this.request = request;
    }
}
