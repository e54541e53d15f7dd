/*
 * Both fields are final, so a batch always names the same index and item.
 */
package m0;

import j1.ItemId;

/** A load of one queue item. */
public class Batch {
    public final int index;
    public final ItemId itemId;

    public Batch(int index, ItemId itemId) {
        this.index = index;
        this.itemId = itemId;
    }
}
