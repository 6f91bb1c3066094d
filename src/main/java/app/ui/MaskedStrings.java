/*
 * Recovers a string from a shared byte array. decodeString copies i2 bytes from offset i, XORs
 * each with key i3 and a fixed constant, then builds a String in the platform default charset.
 */
package app.ui;

import java.util.Arrays;

public abstract class MaskedStrings {

    public static String decodeString(int i, int i2, int i3) {
        byte[] arrayCopy = Arrays.copyOfRange(encodedBytes, i, i + i2);
        for (int j = 0; j < arrayCopy.length; j++) {
            arrayCopy[j] = (byte) ((arrayCopy[j] ^ i3) ^ 0x7c);
        }
        return new String(arrayCopy);
    }

    public static byte[] encodedBytes = {52, 53, 38, 57, 51, 53, 15, 57, 52, 12, 11, 1, 9, 12, 3, 15, 7, 87, 79, 72, 73, 66, 120, 73, 82, 74, 69, 66, 85, 103, 97, 119, 96, 124, 115, 127, 119};
}
