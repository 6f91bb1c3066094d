/*
 * Mutable holder of three view slots beside one slot state created per instance.
 */
package app.ui;

public final class CarouselState2 {
    public final SlotState state = new SlotState();
    public ViewSlot first;
    public ViewSlot second;
    public ViewSlot third;
}
