/*
 * A single-method type, so a lambda can serve as an event.
 */
package common;

/** An event delivered to one listener. */
public interface ListenerEvent {
    void invoke(Object listener);
}
