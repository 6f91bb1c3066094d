/*
 * Uses the same slice-and-XOR scheme as StringCipher, with its own table and a fixed second key of
 * 95.
 */
package app.ui;

import java.util.Arrays;

public abstract class StringDecoder2 {
    public static byte[] encodedData = {72, 73, 90, 69, 79, 73, 115, 69, 72, 107, 125, 107, 107, 113, 119, 118, 71, 113, 124};

    public static String decodeDefault() {
        return decode(9, 10, 71);
    }

    // XOR-decodes a slice of encodedData
    public static String decode(int i, int i2, int i3) {
        // Copying the range leaves encodedData unchanged, so decode can be called any number of
        // times with the same result.
        byte[] bArr = Arrays.copyOfRange(encodedData, i, i + i2);
        for (int i4 = 0; i4 < bArr.length; i4++) {
            // Each byte is XORed with i3 and 95 before being decoded with the platform default
            // charset.
            bArr[i4] = (byte) (bArr[i4] ^ i3 ^ 95);
        }
        return new String(bArr);
    }
}
