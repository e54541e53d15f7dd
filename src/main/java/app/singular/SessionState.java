/*
 * Tracks one core's current session. resume starts a fresh session: new id and time, a reset event
 * count and a newly registered screen-off receiver. pause hands closing over to a background task.
 */
package app.singular;

import android.content.Intent;
import android.content.IntentFilter;

import support.SessionReceiver;

/**
 * A core's session: its id and start time, its last pause time (timestamp), the count of its
 * events (seq), and the receiver that pauses it when the screen goes off.
 */
public final class SessionState {

  public final BatchCore core;
  public long id;
  public long startTime;
  public long timestamp;
  public long seq;
  public boolean started;
  public SessionReceiver receiver;

  public SessionState(BatchCore core) {
    this.core = core;
    // The id and the start time share one millisecond, and started stays false until resume.
    id = startTime = System.currentTimeMillis();
  }

  /** Closes the session at time: saved, its receiver unregistered. */
  public void pause(long time) {
    new SdkBackgroundTask(this, time, 0).run();
  }

  /** Opens a new session now and registers its receiver. */
  public void resume() {
    id = startTime = System.currentTimeMillis();
    // Each session restarts its event count: resuming at 5000 gives id = startTime = 5000 and seq
    // 0.
    seq = 0;
    started = true;
    // A new receiver replaces the field on each resume and is registered for the screen-off
    // broadcast.
    receiver = new SessionReceiver(this);
    core.context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
  }
}
