/*
 * Float storage paired with a control-byte table packed eight bytes per long word, set up for a
 * capacity of 7.
 */
package app.ui;

import java.util.Arrays;

public final class PackedFloatArray extends PackedArrayBase {
    public PackedFloatArray() {
        PackedDefaults defaults = ConstantsHolder5.defaults;
        // numberOfLeadingZeros(6) is 29 and -1 >>> 29 is 7, so max(7, 7) makes the capacity 7.
        int max = Math.max(7, -1 >>> Integer.numberOfLeadingZeros(6));
        capacity = max;
        long[] words;
        if (max == 0) {
            words = ConstantsHolder5.maskWords;
        } else {
            // For capacity 7: (7 + 15) & ~7 is 16, and 16 >> 3 gives 2 longs, holding 16 control
            // bytes.
            int size = (max + 15 & ~7) >> 3;
            words = new long[size];
            // Every control byte starts as 0x80
            Arrays.fill(words, 0, size, -9187201950435737472L);
        }
        metadata = words;
        // The control byte at index capacity is set to 0xFF
        int index = max >> 3;
        long word = words[index];
        long mask = 255L << ((max & 7) << 3);
        words[index] = word & ~mask | mask;
        values = new float[max];
    }

    public PackedFloatArray(int i) {}
}
