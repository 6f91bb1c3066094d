/*
 * Turns slices of one shared byte array into strings: decodeString copies length bytes starting at
 * offset, subtracts operation plus 28 from each, and builds a String with the platform default
 * charset.
 */
package app.ui;

import java.util.Arrays;

public abstract class EncodedStringTable {

    /**
     * Mutable and shared; each decodeString call reads it afresh.
     */
    public static byte[] encodedBytes = {
        (byte)-7, (byte)-6, (byte)11, (byte)-2, (byte)-8, (byte)-6,
        (byte)-12, (byte)-2, (byte)-7, (byte)-65, (byte)-53, (byte)-53,
        (byte)-57, (byte)-54, (byte)-111, (byte)-122, (byte)-122, (byte)-57,
        (byte)-55, (byte)-64, (byte)-51, (byte)-72, (byte)-70, (byte)-48,
        (byte)-70, (byte)-68, (byte)-59, (byte)-53, (byte)-68, (byte)-55,
        (byte)-123, (byte)-64, (byte)-59, (byte)-54, (byte)-53, (byte)-72,
        (byte)-66, (byte)-55, (byte)-72, (byte)-60, (byte)-123, (byte)-70,
        (byte)-58, (byte)-60, (byte)-122, (byte)-57, (byte)-58, (byte)-61,
        (byte)-64, (byte)-70, (byte)-48, (byte)-44, (byte)-58, (byte)-44,
        (byte)-44, (byte)-54, (byte)-48, (byte)-49, (byte)-64, (byte)-54,
        (byte)-59, (byte)-6, (byte)-3, (byte)-11, (byte)-52, (byte)-25,
        (byte)-23, (byte)-46, (byte)-17, (byte)-7, (byte)-10, (byte)-1,
        (byte)-55, (byte)-25, (byte)-14, (byte)-14, (byte)-24, (byte)-25,
        (byte)-23, (byte)-15, (byte)-40, (byte)-21, (byte)-9, (byte)-5,
        (byte)-21, (byte)-7, (byte)-6, (byte)-78, (byte)-75, (byte)-83,
        (byte)-99, (byte)-92, (byte)-97, (byte)-95, (byte)-99, (byte)-79,
        (byte)-78, (byte)-97, (byte)-80, (byte)-78, (byte)-99, (byte)-79,
        (byte)-78, (byte)-97, (byte)-78, (byte)-93, (byte)-99, (byte)-84,
        (byte)-97, (byte)-85, (byte)-93
    };

    public static String decodeString(int offset, int length, int operation) {
        // copyOfRange throws for a negative offset or one past the end, and pads with zero bytes
        // when offset + length runs beyond the array.
        byte[] slice = Arrays.copyOfRange(encodedBytes, offset, offset + length);
        for (int i = 0; i < slice.length; i++) {
            // The byte cast wraps: a byte of -120 with operation 0 gives -148, which becomes 108.
            slice[i] = (byte)(slice[i] - operation - 28);
        }
        return new String(slice);
    }
}
