/*
 * Holds an XOR-encoded byte table and turns slices of it into strings at run time.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;

public abstract class StringCipher {
    public static byte[] encodedData = {41, 40, 59, 36, 46, 40, 18, 36, 41, 121, 97, 102, 103, 108, 86, 103, 124, 100, 107, 108, 123, 21, 3, 21, 21, 15, 9, 8, 57, 15, 2, 60, 58, 44, 59, 39, 40, 36, 44};

    public static String decodeDefault() {
        // Fixed offset, length and key for the slice this class returns by default.
        return decode(21, 10, 55);
    }

    // XOR-decodes a slice of encodedData
    @NeverInline
    public static String decode(int i, int i2, int i3) {
        // The slice is a copy, so decoding never alters encodedData; a range past the table's end
        // is padded with zero bytes by Arrays.copyOfRange.
        byte[] bArr = Arrays.copyOfRange(encodedData, i, i + i2);
        for (int i4 = 0; i4 < bArr.length; i4++) {
            // Each byte is XORed with both i3 and 81, and new String decodes the result with the
            // platform default charset.
            bArr[i4] = (byte) (bArr[i4] ^ i3 ^ 81);
        }
        return new String(bArr);
    }
}
