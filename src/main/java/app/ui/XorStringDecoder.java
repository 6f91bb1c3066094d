/*
 * Decodes the ten-byte array on each call by XOR-ing a copy, so encodedBytes itself stays
 * unchanged.
 */
package app.ui;

import java.util.Arrays;

public abstract class XorStringDecoder {

    public static byte[] encodedBytes = new byte[]{69, 83, 69, 69, 95, 89, 88, 105, 95, 82};

    public static String decodeString() {
        byte[] decoded = Arrays.copyOfRange(encodedBytes, 0, 10);

        for (int i = 0; i < decoded.length; i++) {
            decoded[i] = (byte) (decoded[i] ^ 0x4D ^ 0x7B);
        }

        // The String is built with the platform default charset.
        return new String(decoded);
    }
}
