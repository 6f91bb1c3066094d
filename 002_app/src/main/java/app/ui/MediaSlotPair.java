/*
 * Mutable holder pairing an EntryHandleSlot with an SpHoldSlot.
 */
package app.ui;

public final class MediaSlotPair {
    public EntryHandleSlot primaryEntry;
    public SpHoldSlot secondaryEntry;
}
