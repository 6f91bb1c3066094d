/*
 * Wraps one slot index; equality and hash use only that int.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SlotIndex {

    public int slotIndex;

    /**
     * The no-arg form starts at -1, while the int constructor leaves 0, so the two are unequal
     * when first created.
     */
    public SlotIndex() {
        slotIndex = -1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves slotIndex at its default of 0.
    public SlotIndex(int ignored) {
    }

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof SlotIndex)
                && (slotIndex == ((SlotIndex) other).slotIndex));
    }

    @Override
    public int hashCode() {
        return slotIndex;
    }
}
