/*
 * Copies are shallow: the new list holds the same element objects as the original.
 */
package h3;

public final class ListCopier {
    /** A copy that later changes of items don't reach. */
    public static ItemList copy(ItemList items) {
        ItemList copy = new ItemList();
        copy.addAll(items);
        return copy;
    }
}
