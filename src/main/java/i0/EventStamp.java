/*
 * The time is read when the stamp is built, from elapsedRealtime, so it counts deep sleep and
 * ignores wall-clock changes.
 */
package i0;

import android.os.SystemClock;

import j1.ItemId;

/** When an event happened and the item it concerns. */
public class EventStamp {
    public final long realtimeMs = SystemClock.elapsedRealtime();
    public final int slot;
    public final ItemId item;

    public EventStamp(int slot, ItemId item) {
        this.slot = slot;
        this.item = item;
    }
}
