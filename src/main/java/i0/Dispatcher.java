/*
 * Tracks which queue items are known to the analytics side and the timeline each was last seen in.
 * findCurrent picks the engine's item only when the queue vouches for it, and update rebuilds the
 * timeline map from the queue and the three named items.
 */
package i0;

import h0.EngineApi;

import h3.ItemList;

import j1.ItemId;

import java.util.HashMap;
import java.util.Map;

import playback.TimelinePeriod;

/** The analytics view of the playback queue: first (playing), last (reading) and current item. */
public class Dispatcher {
    public ItemList queue = new ItemList();
    public ItemId first;
    public ItemId last;
    public ItemId current;
    public final TimelinePeriod period = new TimelinePeriod();
    /** The timeline each known item was last seen in. */
    public final Map<Object, Object> timelines = new HashMap<>();

    /** The engine's current item when the queue holds it, or when the queue is empty and it is first. */
    public static ItemId findCurrent(EngineApi engine, ItemList queue, ItemId first, TimelinePeriod period) {
        ItemId playing = engine.currentItem();
        // With queue [A, B] and the engine playing C, this gives null; with an empty queue it
        // gives C only when first is C.
        return queue.contains(playing) || (queue.isEmpty() && playing == first) ? playing : null;
    }

    /** Records the timeline for each queued item and for first, last and current. */
    public void update(Object timeline) {
        // Cleared first, so items no longer queued or named lose their entries.
        timelines.clear();
        for (Object item : queue) {
            timelines.put(item, timeline);
        }
        // Null slots are skipped; an item both queued and named is simply put again with the same
        // timeline.
        for (Object item : new Object[] {first, last, current}) {
            if (item != null) {
                timelines.put(item, timeline);
            }
        }
    }
}
