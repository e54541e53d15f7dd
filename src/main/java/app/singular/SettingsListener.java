/*
 * Stores each received configuration map on its BatchCore as configValues, replacing the previous
 * map.
 */
package app.singular;

import java.util.HashMap;

import listeners.Listener;

public final class SettingsListener implements Listener {

  public final BatchCore manager;

  public SettingsListener(BatchCore manager) {
    this.manager = manager;
  }

  @Override
  public final void onValues(HashMap hashMap) {
    manager.configValues = hashMap;
  }
}
