package h0;

import j1.ItemId;

/** What the analytics side asks the player. */
public interface EngineApi {
    /** The item the player plays now, or null. */
    ItemId currentItem();
}
