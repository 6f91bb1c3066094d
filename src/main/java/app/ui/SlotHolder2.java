/*
 * A mutable triple of an int index and two untyped object slots, with no logic.
 */
package app.ui;

public final class SlotHolder2 {
    public int index;
    public Object first;
    public Object second;
}
