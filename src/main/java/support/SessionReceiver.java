/*
 * Broadcast receiver that runs a session background task for every broadcast it receives, whatever
 * the intent.
 */
package support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.singular.SdkBackgroundTask;
import app.singular.SessionState;

/** Pauses its session when the screen goes off. */
public final class SessionReceiver extends BroadcastReceiver {

  public final SessionState state;

  public SessionReceiver(SessionState state) {
    this.state = state;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Runs synchronously on the receiving thread, stamped with the current wall-clock time, with
    // the last argument fixed at 0.
    new SdkBackgroundTask(state, System.currentTimeMillis(), 0).run();
  }
}
