/*
 * Holds pending lists keyed by receiver in an open-addressed table. A flush hands each list to its
 * receiver through addAll and then empties the table, visiting slots in groups of eight in
 * metadata order.
 */
package app.ui;

import java.util.List;

public abstract class PendingCallbackRegistry {
    public static boolean isFlushing;
    public static final ArrayLayout pendingCallbacks = new ArrayLayout(6);

    public static final void flushPendingCallbacks() {
        ArrayLayout arrayLayout = pendingCallbacks;
        if (arrayLayout.size != 0) {
            Object[] keys = arrayLayout.keys;
            Object[] values = arrayLayout.values;
            long[] metadata = arrayLayout.metadata;
            int lastIndex = metadata.length - 2;
            // scans the control bytes eight slots at a time and hands each pending list to its target
            if (lastIndex >= 0) {
                int index = 0;
                while (true) {
                    // Each metadata word holds one control byte per slot, lowest byte first; a
                    // byte below 128 means the slot holds an entry to deliver.
                    long slot = metadata[index];
                    if ((HashUtils3.deletedMask(slot) & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - PaintFactory.lastGroupFlag(index, lastIndex);
                        for (int j = 0; j < count; j++) {
                            if ((0xffL & slot) < 128L) {
                                // The slot number is group index times eight plus byte position,
                                // so group 2, byte 3 is slot 19.
                                int entry = (index << 3) + j;
                                Object target = keys[entry];
                                List pending = (List) values[entry];
                                ((ReceiverHandle) target).addAll(pending);
                            }
                            slot >>= 8;
                        }
                        // A short group ends the scan.
                        if (count != 8) {
                            break;
                        }
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            // Clearing afterwards keeps the same lists from being delivered again on the next
            // flush.
            arrayLayout.clear();
        }
    }
}
