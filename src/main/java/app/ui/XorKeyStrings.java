/*
 * Recovers a string from a shared byte array. decodeString copies length bytes from offset, XORs
 * each with key and a fixed constant, then builds a default-charset String.
 */
package app.ui;

import java.util.Arrays;

public abstract class XorKeyStrings {

    public static String decodeString(int offset, int length, int key) {
        byte[] arrayCopy = Arrays.copyOfRange(encodedBytes, offset, offset + length);
        for (int i = 0; i < arrayCopy.length; i++) {
            arrayCopy[i] = (byte) ((arrayCopy[i] ^ key) ^ 0x4B);
        }
        return new String(arrayCopy);
    }

    public static byte[] encodedBytes = {50, 36, 50, 50, 40, 46, 47, 30, 40, 37, 21, 19, 5, 18, 14, 1, 13, 5};
}
