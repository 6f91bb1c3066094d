/*
 * Mutable holder pairing an item count with the item data it goes with.
 */
package app.ui;

public final class HatchCursor {
    public int itemCount;

    public Environment2 itemData;
}
