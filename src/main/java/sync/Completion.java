/*
 * complete sets done and wakes every thread waiting on this object's monitor.
 */
package sync;

/** A one-time signal that work has ended. */
public class Completion {
    public boolean done;

    public synchronized void complete() {
        done = true;
        notifyAll();
    }
}
