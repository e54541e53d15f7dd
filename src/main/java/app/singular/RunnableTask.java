/*
 * Runs one Event on a worker thread in one of two modes. Mode 0 hands the event to
 * BatchCore.handleEvent. Any other mode builds an EventBundle from the name, attributes JSON, time
 * since session start, session start, sequence number, API key and app info. When a BatchState is
 * current, the bundle is queued through an SdkTask, and revenue bundles are also forwarded at once
 * if the state allows it. With no current state, the bundle goes straight to the BatchCore sender.
 */
package app.singular;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class RunnableTask implements Runnable {

  public final BatchCore owner;
  public final Event task;
  public final int mode;

  public RunnableTask(BatchCore owner, Event task, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        owner.handleEvent(task);
        break;
      default:
        Event event = this.task;
        final EventBundle data = new EventBundle(event.timestamp);
        int seq = Params.DEFAULT_CODE;
        BatchCore coreInstance = BatchCore.instance;
        long ts = coreInstance.session.startTime;
        Params te = new Params();
        te.add("n", (String) event.name);

        String v = (String) event.attributes;
        try {
          // Attributes always leave with an is_revenue_event key. Empty attributes become
          // {"is_revenue_event":false}, an object without a true flag gets false, and a true flag
          // is kept. On a JSONException, "e" is not added.
          if (Logger.isEmpty(v)) {
            v = new JSONObject()
                .put("is_revenue_event", false)
                .toString();
          } else {
            JSONObject object = new JSONObject(v);
            // didn't set flag
            if (!object.optBoolean("is_revenue_event", false)) {
              // patch flag
              v = object.put("is_revenue_event", false).toString();
            }
          }
          te.add("e", v);
        } catch (JSONException e) {
          seq = EventBundle.DEFAULT_CODE;
        }
        // "t" is seconds since the session start; for example, an event 12500 ms after startTime
        // gives "12.5".
        te.add("t", String.valueOf(((double) (event.timestamp - ts)) * 0.001));
        te.add("s", String.valueOf(ts));
        // The session counter is incremented before use, so each bundle carries the next number.
        te.add("seq", String.valueOf(++coreInstance.session.seq));
        te.add("a", coreInstance.config.apiKey);
        te.addAppInfo(coreInstance.appInfo);
        data.putAll(te);
        final BatchState state;
        final BatchState current = state = BatchState.current;
        if (state != null) {
          // Forwarding needs enabled, forwarding and a revenue bundle all at once. Errors here are
          // swallowed, so the queueing below still runs.
          if (current.enabled && state.forwarding && data.isRevenue()) {
            try {
              final EncodedPayload payload = EncodedPayload.parse(data.toJson());
              final AppContexts dataHolder = state.sendHolder.provider;
              ((BatchCore) dataHolder.primary).sender.sendPayload(payload);
            } catch (Throwable throwable) {
            }
          }
          try {
            ExecutorService exec = Executors.newSingleThreadExecutor();
            exec.execute(new SdkTask(0, state, data));
            exec.shutdown();
          } catch (Throwable t) {
            Logger.logError(t);
            current.onError(t);
          }
        } else {
          coreInstance = BatchCore.instance;
          coreInstance.sender.sendBundle(data);
        }
        break;
    }
  }
}
