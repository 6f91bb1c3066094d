package app.ui;

import java.util.Arrays;

public abstract class StringDecoder {

    public static byte[] encodedBytes = new byte[]{
        109, 123, 109, 109, 119,
        113, 112, 65, 119, 122,
        0, 6, 16, 7, 27, 20,
        24, 16
    };

    /**
     * Uses the first 10 bytes with a value of 32; combined with the mask of 62, each byte is XORed
     * with 30.
     */
    public static String decodeDefault() {
        return decodeRange(0, 10, 32);
    }

    // XORs a slice of the table with the given value and a fixed mask.
    public static String decodeRange(int start, int length, int xorValue) {
        // If start plus length goes past the 18-byte table, the copy is padded with zero bytes; a
        // start above 18 throws.
        byte[] copy = Arrays.copyOfRange(encodedBytes, start, start + length);
        for (int i = 0; i < copy.length; i++) {
            byte b = copy[i];
            copy[i] = (byte) (b ^ xorValue ^ 62);
        }
        // Bytes are turned into text using the platform default charset.
        return new String(copy);
    }
}
