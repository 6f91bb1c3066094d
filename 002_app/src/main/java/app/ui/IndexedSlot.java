/*
 * Base for a slot range given by start and end indexes, with static helpers that read a slot value
 * through a cursor and route entries by type.
 */
package app.ui;

public abstract class IndexedSlot {
    public final int startIndex;
    public final int endIndex;

    public static Object getSlotValue(Object obj) {
        SlotCursor slotCursor = (SlotCursor) obj;
        // The argument must be a SlotCursor; the value is the cursor's table slots at the cursor's
        // index.
        return slotCursor.table.slots[slotCursor.index];
    }

    public static void dispatchEntry(UpdateListener updateListener, Object obj) {
        // ImageMarker entries go to the listener and ScopeUpdate entries are released; any other
        // object is ignored.
        if (obj instanceof ImageMarker) {
            updateListener.onUpdate((ImageMarker) obj);
        } else if (obj instanceof ScopeUpdate) {
            ((ScopeUpdate) obj).release();
        }
    }

    @Override
    public final String toString() {
        String simpleName = ClassNames.simpleNameOf(this.getClass());
        // Falls back to an empty string when no simple name is available.
        return simpleName == null ? "" : simpleName;
    }

    public IndexedSlot(int i, int i2) {
        this.startIndex = i;
        this.endIndex = i2;
    }
}
