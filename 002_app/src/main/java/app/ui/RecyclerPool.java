package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Free lists of segments, spread over slots chosen by thread id. While one thread edits a slot,
 * the slot holds the sentinel, and any other thread that finds it allocates or drops its segment
 * instead of waiting.
 */
public abstract class RecyclerPool {

    /** Sentinel marking a slot that is currently in use. */
    public static final BufferSegment sentinel;

    /** The number of hash slots. Always a power of 2. */
    public static final int slotCount;

    /** Heads of each hash slot's singly linked free-list. */
    public static final AtomicReference[] slots;

    static {
        sentinel = new BufferSegment(new byte[0], 0, 0, false);
        // Largest power of two not above twice the processor count minus one.
        int threadSlots = Integer.highestOneBit(DataHelpers.getAvailableProcessorCount() * 2 - 1);

        // With 4 processors, 4 * 2 - 1 = 7 gives 4 slots. With 1 processor there is a single slot.
        slotCount = threadSlots;

        AtomicReference[] references = new AtomicReference[threadSlots];
        for (int i = 0; i < threadSlots; i++) {
            references[i] = new AtomicReference<>();
        }
        slots = references;
    }

    /** Returns a new empty segment, reusing a recycled segment if possible. */
    public static final BufferSegment acquire() {
        // Masking works as a modulo only because slotCount is a power of two. Thread id 13 with 4
        // slots lands in slot 1.
        int hashSlot = (int) (Thread.currentThread().getId() & (slotCount - 1L));

        // Every path after this swap must write the slot back. Otherwise it stays at the sentinel
        // and every later call allocates.
        BufferSegment first = (BufferSegment) slots[hashSlot].getAndSet(sentinel);
        if (first == sentinel) {
            return new BufferSegment(); // Another acquire is in progress.
        } else if (first != null) {
            slots[hashSlot].set(first.next);
            first.next = null;
            // size held the running pool total, not data, so it is cleared.
            first.size = 0;
            return first;
        } else {
            // We didn't find a recycled segment. Let the caller allocate a new one.
            slots[hashSlot].set(null);
            return new BufferSegment();
        }
    }

    /** Puts a segment in the pool, unless it is shared. */
    public static final void release(BufferSegment segment) {
        if (segment.next == null && segment.prev == null) {
            if (!segment.shared) {
                int hashSlot = (int) (Thread.currentThread().getId() & (slotCount - 1L));

                BufferSegment first = (BufferSegment) slots[hashSlot].getAndSet(sentinel);
                if (first == sentinel) {
                    return;  // Pool is busy. Don't add this segment.
                }

                // The head's size is the list's running total at 8192 per segment, so a list stops
                // growing at 8 segments (65536).
                int firstSize = first != null ? first.size : 0;
                if (first != null && firstSize >= 65536) {
                    slots[hashSlot].set(first); // Pool is full. Don't add this segment.
                    return;
                }

                int newSize = firstSize + 8192;
                segment.next = first;
                segment.offset = 0;
                segment.size = newSize;
                slots[hashSlot].set(segment);
                return;
            }
            return;
        }
        throw DataHelpers.newRequirementFailedException();
    }
}
