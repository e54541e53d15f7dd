/*
 * Turns load outcomes into stamped events: each callback builds an EventStamp from its slot and
 * item and appends {stamp, id, payload} to events in arrival order. A completed load is posted
 * with id 1001 and its data, and an error with id 1003 and its exception.
 */
package i0;

import h0.EngineApi;

import j1.BatchSink;
import j1.ItemId;

import java.util.ArrayList;
import java.util.List;

/** The analytics collector: stamps events and keeps each posted one as {stamp, id, event}. */
public class ConfigRequest implements Collector {
    public static final int LOAD_COMPLETED = 1001;
    public static final int LOAD_ERROR = 1003;

    public EngineApi engineApi;
    public Dispatcher dispatcher = new Dispatcher();
    public final List<Object[]> events = new ArrayList<>();

    public ConfigRequest(EngineApi engineApi) {
        this.engineApi = engineApi;
    }

    /** A stamp for the current item. */
    public EventStamp newStamp() {
        // Slot -1, unlike the load callbacks, which pass their real slot; the item is the
        // dispatcher's current, which may be null.
        return new EventStamp(-1, dispatcher.current);
    }

    public void post(EventStamp stamp, int id, Object event) {
        // The stamp, id and payload are stored as given, with no checks.
        events.add(new Object[] {stamp, id, event});
    }

    public void onDataLoaded(int slot, ItemId item, BatchSink data) {
        post(new EventStamp(slot, item), LOAD_COMPLETED, data);
    }

    public void onLoadError(int slot, ItemId item, Exception error) {
        post(new EventStamp(slot, item), LOAD_ERROR, error);
    }
}
