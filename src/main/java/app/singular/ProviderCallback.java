/*
 * A listener that copies a resolver's dt_referrer onto its core.
 */
package app.singular;

import java.util.HashMap;

import listeners.Listener;

/** Takes a resolver's values for a core: a dt_referrer becomes the core's. */
public final class ProviderCallback implements Listener {

  public final BatchCore core;

  public ProviderCallback(BatchCore core) {
    this.core = core;
  }

  @Override
  public void onValues(HashMap values) {
    // Values without dt_referrer leave the core unchanged. Any value type is stored as its
    // toString.
    if (values.containsKey("dt_referrer")) {
      core.dtReferrer = values.get("dt_referrer").toString();
    }
  }
}
