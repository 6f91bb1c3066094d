/*
 * Keeps a shifted byte table and rebuilds strings from slices of it. Each byte in a slice has a
 * per-call offset plus 16 subtracted before the bytes become a String.
 */
package app.ui;

import java.util.Arrays;

public abstract class EncodedTextTable {

    /**
     * Public, static and not final, so decodeSlice reads whatever the array holds at call time,
     * including any reassignment or change made elsewhere.
     */
    public static byte[] encodedBytes = new byte[]{
            -26, -25, -8, -21, -27, -25, -31, -21, -26, -127, -124, 124, 126, -125, 116, 126,
            121, -111, -108, -116, -114, -109, -124, -103, -114, -110, -118, -104, -103, -122,
            -110, -107, -124, 118, -124, -124, 122, -128, 127, 64, 125, -128, 120, 122, 127, 112,
            114, 116, -123, 122, -121, 122, -123, -118, 64, -57, -71, -57, -57, -67, -61, -62,
            -125, -64, -61, -69, -67, -62, -77, -75, -73, -56, -67, -54, -67, -56, -51, -125,
            -75, -54, -61, -53, -77, -64, -61, -69, -67, -62, -125, -98, -112, -98, -98, -108,
            -102, -103, 90, -105, -102, -110, -108, -103, -118, -116, -114, -97, -108, -95, -108,
            -97, -92, 90, -113, -108, -98, -116, -95, -102, -94, 90, -40, -54, -40, -40, -50, -44,
            -45, -108, -47, -44, -52, -50, -45, -60, -58, -56, -39, -50, -37, -50, -39, -34, -108,
            -47, -44, -52, -44, -38, -39, -60, -40, -54, -40, -40, -50, -44, -45, -108, -97, -111,
            -97, -97, -107, -101, -102, -117, -107, -112, -97, -99, -116, -103, -98, -101, -116,
            -99, -112, -103, -114, -92, -59, -56, -64, -80, -73, -78, -76, -116, -113, -121, 119,
            126, 121, 123, -116, -121, -118, 119, -127, 124, 125, -122, -116, -127, 126, -127,
            125, -118, -1, -3, -17, -4, -8, -21, -9, -17
    };

    /**
     * Decodes the ten bytes at indices 158 through 167 with a total shift of 28 + 16 = 44.
     */
    public static String getPrimaryText() {
        int start = 158; // starting point in the encoded bytes
        int length = 10; // length of the string to extract
        int offset = 28; // offset for decoding
        String result = decodeSlice(start, length, offset);
        return result;
    }

    public static String decodeSlice(int start, int length, int offset) {
        // Works on a copy, so the table itself is never altered. copyOfRange throws for a negative
        // start or one past the array length, and pads with zero bytes when the range runs past
        // the end.
        byte[] result = Arrays.copyOfRange(encodedBytes, start, start + length);
        // Each byte is stored shifted up by the offset plus 16
        for (int i = 0; i < result.length; i++) {
            // The byte cast wraps modulo 256: a stored -120 with offset 28 gives -164, which wraps
            // to 92.
            result[i] = (byte) (result[i] - offset - 16);
        }
        // Uses the platform default charset, so any byte outside ASCII depends on that setting.
        return new String(result);
    }
}
