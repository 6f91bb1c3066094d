/*
 * Rebuilds a string from a slice of a fixed byte table. The key offset and 86 are subtracted from
 * each byte, and the result is decoded with the platform's default charset.
 */
package app.ui;

import java.util.Arrays;

public abstract class ByteTextDecoder {
    public static byte[] encodedBytes = {-44, -43, -26, -39, -45, -43, -49, -39, -44, 63, 49, 63, 63, 53, 59, 58, 43, 53, 48, 38, 36, 22, 35, 31, 18, 30, 22};

    public static String decodeDefault() {
        return decodeRange(19, 8, '[');
    }

    public static String decodeRange(int offset, int length, int keyOffset) {
        // The table has 27 bytes, so offset plus length must stay within 27 or copyOfRange fails.
        // Narrowing to byte wraps each result into the range -128 to 127.
        byte[] bytes = Arrays.copyOfRange(encodedBytes, offset, offset + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) ((bytes[index] - keyOffset) - 86);
        }
        return new String(bytes);
    }
}
