package app.singular;

import java.io.IOException;

import storage.Hook;

public final class PersistentQueue implements ElementSink {
    public static final int DEFAULT_STATE = 0;
    public Hook store;

    public PersistentQueue() {
    }

    /**
     * Synchronized so that adds run one at a time. A store result of -1 becomes an IOException
     * naming the element.
     */
    public final synchronized void addElement(String serialized) throws IOException {
        if (this.store.insert(serialized) == -1) {
            throw new IOException("Failed to add element = " + serialized);
        }
    }

    /** Keeps a payload that was not sent, as its JSON; a refusal is logged. */
    public final void enqueue(EncodedPayload payload) {
        try {
            addElement(payload.toJson());
        } catch (IOException e) {
            Logger.logError(e);
        }
    }
}
