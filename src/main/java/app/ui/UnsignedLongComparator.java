package app.ui;

import dalvik.annotation.optimization.NeverInline;

/**
 * Example: compareUnsigned(-1, 1) is positive, because -1 is the largest unsigned 64-bit value.
 */
public abstract class UnsignedLongComparator {
    // flipping the sign bit makes signed comparison order values as unsigned
    @NeverInline
    public static int compareUnsigned(long j, long j2) {
        return Long.compare(j ^ 0x8000000000000000L, j2 ^ 0x8000000000000000L);
    }
}
