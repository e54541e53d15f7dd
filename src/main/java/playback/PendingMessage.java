/*
 * Delivery is recorded under the message's own lock, and waiting threads are woken once it is
 * marked processed.
 */
package playback;

/** A message waiting for delivery to its target; delivery marks it processed. */
public class PendingMessage {
    /** Receives delivered messages. */
    public interface Target {
        void handleMessage(int messageType, Object payload) throws PlaybackFailedException;
    }

    public final Target target;
    public final int messageType;
    public final Object payload;
    public boolean isDelivered;
    public boolean isProcessed;

    public PendingMessage(Target target, int messageType, Object payload) {
        this.target = target;
        this.messageType = messageType;
        this.payload = payload;
    }

    public synchronized void markProcessed(boolean isDelivered) {
        // |= keeps a true value: marking processed again with false does not clear isDelivered.
        this.isDelivered |= isDelivered;
        isProcessed = true;
        // Wakes every thread waiting on this message; the synchronized method holds the lock that
        // notifyAll needs.
        notifyAll();
    }
}
