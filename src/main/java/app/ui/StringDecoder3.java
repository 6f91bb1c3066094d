/*
 * Builds a String from a fixed ten-byte table: each copied byte is lowered by 79 in two steps,
 * narrowed back to a byte, and decoded with the platform default charset.
 */
package app.ui;

import java.util.Arrays;

public abstract class StringDecoder3 {
    public static byte[] encodedBytes = {-62, -76, -62, -62, -72, -66, -67, -82, -72, -77};

    public static String decode() {
        byte[] original = Arrays.copyOfRange(encodedBytes, 0, 10);
        for (int i = 0; i < original.length; i++) {
            original[i] = (byte) ((original[i] - 57) - 22);
        }
        return new String(original);
    }

    public static String getDecoded() {
        return decode();
    }
}
