/*
 * Immutable pairing of an item value with its integer index.
 */
package app.ui;

public final class IndexedItem2 {
    public final ItemValue item;
    public final int index;

    public IndexedItem2(ItemValue item, int index) {
        this.item = item;
        this.index = index;
    }
}
