/*
 * Reads the install referrer once the client's setup finishes and reports it as a map. On an OK
 * code it reads the three values into the map and ends the connection; on any other code the map
 * stays empty. The callback is called exactly once per setup result.
 */
package install;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.HashMap;

import app.singular.Logger;
import app.singular.ReferrerCallback;
import referrer.ReferrerData;

/**
 * Answers the install-referrer client: once set up, the referrer's details go to the callback as a
 * map (empty when the service is unavailable) and the connection ends.
 */
public final class ReferrerConnectionListener implements InstallReferrerStateListener {

  public final InstallReferrerClient client;
  public final ReferrerCallback callback;

  public ReferrerConnectionListener(ReferrerData data, InstallReferrerClient client, ReferrerCallback callback, Context context) {
    // Only the client and the callback are kept; data and context are not stored.
    this.client = client;
    this.callback = callback;
  }

  @Override
  public void onInstallReferrerSetupFinished(int code) {
    HashMap values = new HashMap();
    if (code == InstallReferrerClient.InstallReferrerResponse.OK) {
      try {
        ReferrerDetails details = client.getInstallReferrer();
        values.put("referrer", details.getInstallReferrer());
        // Both timestamps are longs in seconds, boxed into the map as Long values.
        values.put("referrer_click_ts", details.getReferrerClickTimestampSeconds());
        values.put("install_begin_ts", details.getInstallBeginTimestampSeconds());
        // Reached only when all three reads succeed; on a non-OK code, or a throw, the connection
        // is not ended here.
        client.endConnection();
      } catch (Throwable t) {
        // Values put before the throw stay in the map, so the callback may get only some of the
        // three keys.
        Logger.logError(t);
      }
    }
    // Runs for every setup code, including errors, so the callback always hears back.
    callback.onValues(values);
  }

  @Override
  public void onInstallReferrerServiceDisconnected() {
  }
}
