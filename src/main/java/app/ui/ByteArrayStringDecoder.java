/*
 * Rebuilds strings from slices of one shared byte array. decodeSegment copies len bytes from
 * start, subtracts keyValue plus 25 from each byte with byte wraparound, and decodes the result
 * with the platform default charset.
 */
package app.ui;

import java.util.Arrays;

public abstract class ByteArrayStringDecoder {
    public static byte[] encodedBytes = new byte[]{-60, -59, -42, -55, -61, -59, -65, -55, -60, -112, -126, -112, -112, -122, -116, -117, 124, -122, -127, -28, -30, -44, -31, -35, -48, -36, -44};

    public static String decodeSegment(int start, int len, int keyValue) {
        byte[] encoded = encodedBytes;
        // Arrays.copyOfRange throws when start is outside the array and pads with zero bytes when
        // start + len runs past its end.
        byte[] segment = Arrays.copyOfRange(encoded, start, start + len);

        for (int idx = 0; idx < segment.length; idx++) {
            segment[idx] = (byte) (segment[idx] - keyValue - 25);
        }

        return new String(segment);
    }
}
