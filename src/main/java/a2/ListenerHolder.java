/*
 * Keeps the one event listener a renderer reports to, in a mutable public field.
 */
package a2;

/** Holds the listener a renderer reports to. */
public class ListenerHolder {
    public EventListener listener;

    public ListenerHolder(EventListener listener) {
        this.listener = listener;
    }
}
