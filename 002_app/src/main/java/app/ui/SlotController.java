/*
 * Binds a layer view to a slot and reports slot count and availability.
 */
package app.ui;

public interface SlotController {
    void bindSlot(LayerView overlayView, int i, int i2);

    int getSlotCount();

    boolean isSlotFree();
}
