package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;

public abstract class ByteStringTable {
    public static byte[] ENCODED = {-32, -31, -14, -27, -33, -31, -37, -27, -32, -16, -30, -16, -16, -26, -20, -21, -36, -26, -31, -40, -42, -56, -43, -47, -60, -48, -56};

    // Decodes a slice of the table by subtracting the shift and a fixed offset of 96 from each byte.
    @NeverInline
    public static String decode(int offset, int length, int shift) {
        // copyOfRange throws when offset is negative or past the table end, and pads with zero
        // bytes when offset + length runs past it.
        byte[] bytes = Arrays.copyOfRange(ENCODED, offset, offset + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) ((bytes[index] - shift) - 96);
        }
        // Uses the platform default charset.
        return new String(bytes);
    }
}
