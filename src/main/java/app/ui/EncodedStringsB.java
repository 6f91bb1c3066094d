/*
 * Holds a byte table and rebuilds strings from slices of it by shifting each byte down by a seed.
 */
package app.ui;

import java.util.Arrays;

public abstract class EncodedStringsB {
    public static byte[] encodedBytes = new byte[]{
            -43, -42, -25, -38, -44, -42, -48, -38, -43, -91, -99, -92, -93, -102, -108, -93, -86,
            -94, -105, -102, -89, -39, -53, -39, -39, -49, -43, -44, -59, -49, -54, -31, -33, -47,
            -34, -38, -51, -39, -47
    };

    public static String decodeString(int offset, int length, int seed) {
        // copyOfRange zero-pads any part of the range past the table's end before shifting.
        byte[] slice = Arrays.copyOfRange(encodedBytes, offset, offset + length);
        for (int i = 0; i < slice.length; i++) {
            // Each byte drops by seed plus 45, truncated to byte range, and the String uses the
            // platform default charset.
            slice[i] = (byte) (slice[i] - seed - 45);
        }
        return new String(slice);
    }
}
