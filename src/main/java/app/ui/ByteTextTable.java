/*
 * Holds a byte array and rebuilds strings from slices of it by XOR with a per-call key.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;

public abstract class ByteTextTable {
    public static byte[] AS = {48, 49, 34, 61, 55, 49, 11, 61, 48, 30, 4, 35, 0, 24, 49, 22, 20, 50, 25, 22, 21, 27, 18, 19, 108, 116, 115, 114, 121, 67, 114, 105, 113, 126, 121, 110, 83, 69, 83, 83, 73, 79, 78, 127, 73, 68, 3, 5, 19, 4, 24, 23, 27, 19};

    public static String getDefaultText() {
        // Takes 10 bytes starting at index 36 and XORs each with 35.
        return decode(36, 10, 35);
    }

    // XOR-decodes a slice of AS
    @NeverInline
    public static String decode(int i, int i2, int i3) {
        // i is the start index and i2 the length; working on a copy leaves AS unchanged.
        // Arrays.copyOfRange throws when the start is out of range and pads with zeros past the
        // end.
        byte[] copyOfRange = Arrays.copyOfRange(AS, i, i2 + i);
        for (int i4 = 0; i4 < copyOfRange.length; i4++) {
            // Each byte is XORed with i3 and then with 3; the result is read through the platform
            // default charset.
            copyOfRange[i4] = (byte) ((copyOfRange[i4] ^ i3) ^ 3);
        }
        return new String(copyOfRange);
    }
}
