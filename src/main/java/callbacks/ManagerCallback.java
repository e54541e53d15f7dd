/*
 * Two-step config answer: kind 0 sets and stores a fetched config, and when it finishes it asks
 * the transport for the stored config through a kind 1 callback.
 */
package callbacks;

import app.singular.BatchManager;
import app.singular.BatchSettings;
import app.singular.Callback;

/**
 * A config answer for a BatchManager. Kind 0 takes the fetched config: it becomes the manager's
 * settings and is stored through the manager's transport; without one, the stored config is asked
 * for (kind 1), which only becomes the settings.
 */
public final class ManagerCallback implements Callback {

  public final BatchManager manager;
  public final int kind;

  public ManagerCallback(BatchManager manager, int kind) {
    this.manager = manager;
    this.kind = kind;
  }

  @Override
  public void onResult(BatchSettings settings) {
    manager.settings = settings;
    if (kind == 0) {
      // A kind 1 result came from the stored config, so it is not written back.
      manager.transport.applySettings(settings);
    }
  }

  @Override
  public void onDone() {
    if (kind == 0) {
      // The follow-up is kind 1, so its own onDone requests nothing and the chain ends after this
      // one fallback.
      manager.transport.requestConfig(new ManagerCallback(manager, 1));
    }
  }
}
