/*
 * Mutable holder of an item index, its state holder and two item slots.
 */
package app.ui;

/** Item render state. */
public final class ItemState6 {
    public int index;
    public StateHolder31 state;
    public ItemSlot first;
    public ItemSlot second;
}
