/*
 * Copies size bytes, beginning at index start, into a new array.
 */
package app.ui;

import java.util.Arrays;

public final class ByteRangeCopier implements RangeCopier {
    public ByteRangeCopier() {
    }

    public ByteRangeCopier(int unused) {
    }

    @Override
    public final byte[] copyRange(byte[] array, int start, int size) {
        // For example, start 2 and size 3 copy indices 2 through 4; copyOfRange throws if start is
        // negative or past the end.
        return Arrays.copyOfRange(array, start, start + size);
    }
}
