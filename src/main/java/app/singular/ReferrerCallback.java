/*
 * A listener that merges install-referrer answers into the shared referrer map and releases a
 * waiting thread.
 */
package app.singular;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import listeners.Listener;
import referrer.ReferrerData;

/**
 * Takes the install-referrer client's values for a core: they join the referrers with the time the
 * answer took since start (install_ref_ms), and the latch counts down.
 */
public final class ReferrerCallback implements Listener {

  public final BatchCore core;
  public final CountDownLatch latch;
  public final long start;

  public ReferrerCallback(BatchCore core, CountDownLatch latch, long start) {
    this.core = core;
    this.latch = latch;
    this.start = start;
  }

  @Override
  public void onValues(HashMap values) {
    // Uses the same lock as AppContexts.onValues, so the two writers never interleave.
    synchronized (ReferrerData.values) {
      ReferrerData.values.putAll(values);
      // Elapsed milliseconds since start: started at 1000 and answered at 1250 gives 250, stored
      // as a Long.
      ReferrerData.values.put("install_ref_ms", System.currentTimeMillis() - start);
    }
    // Counted down only after the values are written, so a waiter on the latch sees them.
    latch.countDown();
  }
}
