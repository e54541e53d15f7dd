/*
 * Holds only the slot and the item; the loaded data is not kept here.
 */
package j1;

/** A load whose result is still to be handed to its listener. */
public class PendingLoad {
    public final int slot;
    public final ItemId item;

    public PendingLoad(int slot, ItemId item) {
        this.slot = slot;
        this.item = item;
    }
}
