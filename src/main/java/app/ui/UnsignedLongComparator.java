package app.ui;

import dalvik.annotation.optimization.NeverInline;

/**
 * Example: compareUnsigned(-1, 1) is positive, because -1 is the largest unsigned 64-bit value.
 */
public abstract class UnsignedLongComparator {
    // flipping the sign bit makes signed comparison order values as unsigned
    @NeverInline
    public static int compareUnsigned(long first, long second) {
        return Long.compare(first ^ Long.MIN_VALUE, second ^ Long.MIN_VALUE);
    }
}
