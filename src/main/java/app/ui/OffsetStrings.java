/*
 * Recovers a string from a shared byte array. decodeString copies i2 bytes from offset i,
 * subtracts b and 82 from each byte with wraparound, then builds a String in the default charset.
 */
package app.ui;

import java.util.Arrays;

public abstract class OffsetStrings {

    /**
     * Reading past the array end pads the copy with zero bytes, which are then shifted too.
     */
    public static String decodeString(int i, int i2, int b) {
        byte[] copyOfRange = Arrays.copyOfRange(encodedBytes, i, i + i2);
        for (int i3 = 0; i3 < copyOfRange.length; i3++) {
            copyOfRange[i3] = (byte) (((copyOfRange[i3] - b) - 82));
        }
        return new String(copyOfRange);
    }

    public static byte[] encodedBytes = new byte[]{(byte) 43, (byte) 29, (byte) 43, (byte) 43, (byte) 33, (byte) 39, (byte) 38, (byte) 23, (byte) 33, (byte) 28, (byte) -53, (byte) -55, (byte) -69, (byte) -56, (byte) -60, (byte) -73, (byte) -61, (byte) -69};
}
