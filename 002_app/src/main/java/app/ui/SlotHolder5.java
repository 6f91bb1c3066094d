/*
 * Holds a mutable BusSubscriber slot; both constructors leave it null.
 */
package app.ui;

public final class SlotHolder5 {
    public BusSubscriber slot;

    public SlotHolder5() {}

    public SlotHolder5(int unused) {}
}
