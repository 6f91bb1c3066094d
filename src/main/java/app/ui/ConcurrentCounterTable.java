/*
 * Keeps per-key counters in one AtomicLongArray shared between threads without locks. Keys are
 * placed by open addressing with linear probing, and each key's counters sit at fixed offsets
 * after its key cell. insert finds or claims the key cell with compare-and-set and then bumps the
 * counter at the given offset. removeSlot clears one counter cell and returns its count. When no
 * cell can be used, overflowCount is incremented instead.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

// Each slot holds a key in its low 32 bits and a counter in its high 32 bits.
public final class ConcurrentCounterTable {
    public int slotCount;
    public AtomicLong overflowCount;
    public AtomicLongArray slots;

    /**
     * Repeats the compare-and-set to zero on the cell at index + offset + 1 for as long as that
     * cell still holds key. It returns the count from the high half when the cell held key, and 0
     * when the cell held another key.
     */
    public static final int removeSlot(ConcurrentCounterTable concurrentCounterTable, int key, int index, int offset) {
        int slot = index + offset + 1;
        AtomicLongArray atomicLongArray = concurrentCounterTable.slots;
        long value;
        do {
            value = atomicLongArray.get(slot);
        } while ((int) (value & 0xffffffffL) == key && !atomicLongArray.compareAndSet(slot, value, 0L));
        if ((int) (value & 0xffffffffL) == key) {
            return (int) (value >> 32 & 0xffffffffL);
        }
        return 0;
    }

    public final void insert(int offset, int key) {
        int attempt = 0;
        retry: while (true) {
            int count = this.slotCount;
            // Each pass through retry uses up one attempt. After slotCount attempts the call gives
            // up and records an overflow.
            if (attempt >= count) {
                this.overflowCount.incrementAndGet();
                return;
            }
            attempt++;
            // Keys below 1 are dropped without counting. A key cell of 0 is what marks a bucket as
            // free.
            if (key < 1) {
                return;
            }
            int probe = 0;
            if (0 >= count) {
                break;
            }
            // The starting bucket is key mod slotCount. For example, key 13 with 5 slots starts at
            // bucket 3, which is cell 18. The first probe then moves to bucket (13 + 1) % 5 = 4.
            int bucket = key % count;
            probing: while (true) {
                // Buckets are six cells apart: the key cell at bucket * 6, followed by counter
                // cells reached through offset + 1.
                int index = bucket * 6;
                while (index != -1) {
                    AtomicLongArray atomicLongArray = this.slots;
                    long value = atomicLongArray.get(index);
                    if ((int) (value & 0xffffffffL) != key) {
                        if (value != 0L) {
                            // Slot taken by another key: probe the next bucket.
                            probe++;
                            int size = this.slotCount;
                            if (probe < size) {
                                bucket = (key + probe) % size;
                                continue probing;
                            }
                            break;
                        }
                        // An empty key cell is claimed with compare-and-set. If another thread
                        // wins, the loop reads the same cell again and finds either this key or a
                        // rival's.
                        if (!atomicLongArray.compareAndSet(index, 0L, key)) {
                            continue;
                        }
                    }
                    if (index >= 0) {
                        AtomicLongArray current = this.slots;
                        if (index < current.length()) {
                            // The counter cell also keeps the key in its low half, and the new
                            // value is key | (count + 1) << 32. For example, a cell holding count
                            // 2 for key 7 becomes 7 | 3 << 32.
                            int counterIndex = index + (offset + 1);
                            if (counterIndex >= 0 && counterIndex < current.length()) {
                                long counter = current.get(counterIndex);
                                // If the counter cell holds another key, or the compare-and-set
                                // loses a race, the insert starts over as a new attempt.
                                if (counter != 0L && (int) (counter & 0xffffffffL) != key || !current.compareAndSet(counterIndex, counter,
                                        key | (long) ((int) (counter >> 32 & 0xffffffffL) + 1) << 32)) {
                                    continue retry;
                                }
                                return;
                            }
                        }
                    }
                    break;
                }
                break;
            }
            break;
        }
        // This is reached when probing runs out of buckets, when slotCount is not positive, or
        // when an index falls outside the array.
        this.overflowCount.getAndIncrement();
    }
}
