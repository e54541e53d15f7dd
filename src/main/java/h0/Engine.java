/*
 * State lives in public fields. currentItem and snapshot return current and timeline as stored,
 * without copying, and give null until those fields are set.
 */
package h0;

import j1.ItemId;

/** The player: its analytics collector, current item and timeline, and the last video input format. */
public class Engine implements EngineApi {
    public Object analytics;
    public InputFormat lastFormat;
    public ItemId current;
    public Object timeline;

    @Override
    public ItemId currentItem() {
        return current;
    }

    /** The player's timeline as it is now. */
    public Object snapshot() {
        return timeline;
    }
}
