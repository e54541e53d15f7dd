/*
 * Sends the pending events of its state in one pass under the state's send lock.
 */
package app.singular;

/** The stored events of one session, sent together. */
public final class Batch {

  public final BatchState state;

  public Batch(BatchState state) {
    this.state = state;
  }

  /**
   * Sends each pending event and removes it from the state and the store once sent. The first
   * failure stops the flush; the rest wait for the next one.
   */
  public void flush() {
    // Only one flush at a time holds sendLock, and the finally returns it even when a send throws.
    state.sendLock.acquireUninterruptibly();
    try {
      for (Object key : state.pending.keySet()) {
        // An event leaves pending and the store only after its send returns. ConcurrentHashMap
        // lets the loop remove keys while it iterates.
        BatchState.process(state, (EncodedPayload) state.pending.get(key));
        state.pending.remove(key);
        state.store.eventDb.removeEvent((String) key);
      }
    } catch (Exception e) {
      Logger.logError(e);
    } finally {
      state.sendLock.release();
    }
  }
}
