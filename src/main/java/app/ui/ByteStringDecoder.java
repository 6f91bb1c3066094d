package app.ui;

import java.util.Arrays;

public abstract class ByteStringDecoder {
    /**
     * Packed bytes read back through decodeBytes. Slices must stay within the array's length.
     */
    public static byte[] encodedBytes = {105, 104, 123, 100, 110, 104, 82, 100, 105, 24, 14, 24, 24, 2, 4, 5, 52, 2, 15, 69, 67, 85, 66, 94, 81, 93, 85};

    // Decodes a slice of the table by XOR-ing each byte with the given key.
    public static String decodeBytes(int offset, int length, int key) {
        // Past the table's end, copyOfRange pads with zero bytes. An offset beyond the length
        // throws.
        byte[] copyOfRange = Arrays.copyOfRange(encodedBytes, offset, offset + length);
        for (int index = 0; index < copyOfRange.length; index++) {
            copyOfRange[index] = (byte) (copyOfRange[index] ^ (key ^ 81));
        }
        return new String(copyOfRange);
    }
}
