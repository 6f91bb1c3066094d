/*
 * Mutable pair of an integer index and an ItemRecord; no behavior.
 */
package app.ui;

public final class IndexedItem {
    public int index;
    public ItemRecord item;
}
