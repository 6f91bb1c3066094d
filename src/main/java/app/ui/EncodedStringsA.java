/*
 * Holds a byte table and rebuilds strings from slices of it by shifting each byte down by a seed.
 */
package app.ui;

import java.util.Arrays;

public abstract class EncodedStringsA {
    public static byte[] encodedBytes = new byte[]{
            -23, -22, -5, -18, -24, -22, -28, -18, -23, -28, -33, -39, -31, -28, -41, -29, -37, 33,
            25, 32, 31, 22, 16, 31, 38, 30, 19, 22, 35, 34, 20, 34, 34, 24, 30, 29, 14, 24, 19
    };

    public static String decodeString(int offset, int length, int seed) {
        // copyOfRange zero-pads any part of the range past the table's end before shifting.
        byte[] slice = Arrays.copyOfRange(encodedBytes, offset, offset + length);
        for (int i = 0; i < slice.length; i++) {
            // Each byte drops by seed plus 81, truncated to byte range, and the String uses the
            // platform default charset.
            slice[i] = (byte) (slice[i] - seed - 81);
        }
        return new String(slice);
    }
}
