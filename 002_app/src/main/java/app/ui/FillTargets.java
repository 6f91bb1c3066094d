/*
 * Plain holder for three fill slots and one slot store, with no behavior.
 */
package app.ui;

public final class FillTargets {
    public FillSlot primary;
    public FillSlot secondary;
    public FillSlot tertiary;
    public SlotStore tiny;
}
