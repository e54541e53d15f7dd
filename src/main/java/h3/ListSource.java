/*
 * Whether items returns a fresh list or a shared one is left to implementations.
 */
package h3;

/** Hands out its current items. */
public interface ListSource {
    ItemList items();
}
