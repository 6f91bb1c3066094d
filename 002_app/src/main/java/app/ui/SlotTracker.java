/*
 * Tracks one optional marker per SlotKind, indexed by ordinal, plus a flag per slot and an active
 * switch; releaseUnusedSlots cancels the pending jobs of flagged slots.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SlotTracker {
    /**
     * The arrays are sized from SlotKind.ALL, so every ordinal of its entries must stay below that
     * size.
     */
    public final MarkerInterfaceT[] slots;
    public final boolean[] slotFlags;
    public final AtomicBoolean active;

    public SlotTracker() {
        final List kinds = SlotKind.ALL;
        slots = new MarkerInterfaceT[kinds.size()];
        slotFlags = new boolean[kinds.size()];
        active = new AtomicBoolean();
    }

    public static final void releaseUnusedSlots(final SlotTracker slotTracker) {
        final Iterator iterator = SlotKind.ALL.iterator();
        while (iterator.hasNext()) {
            final int ordinal = ((SlotKind)iterator.next()).ordinal();
            final MarkerInterfaceT[] slots = slotTracker.slots;
            // Cancels only when the slot is filled, the tracker is active and the slot's flag is
            // set, and it leaves both flag and marker in place. Markers must be SlotHandle
            // instances, or the cast fails.
            if (slots[ordinal] != null && slotTracker.active.get() && slotTracker.slotFlags[ordinal]) {
                final MarkerInterfaceT marker = slots[ordinal];
                if (marker != null) {
                    final PendingJob pendingJob = ((SlotHandle)marker).owner.pendingJob;
                    if (pendingJob != null) {
                        pendingJob.cancel();
                    }
                }
            }
        }
    }
}
