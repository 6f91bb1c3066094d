/*
 * Key of three ints and a byte array, with the array compared by content so separate arrays with
 * equal bytes make equal keys.
 */
package app.ui;

import java.util.Arrays;

public final class ByteArrayKey {
    public int first;
    public byte[] payload;
    public int second;
    public int third;

    public final boolean equals(Object other) {
        return this == other
                || (other != null
                && getClass() == other.getClass()
                && first == ((ByteArrayKey) other).first
                && second == ((ByteArrayKey) other).second
                && third == ((ByteArrayKey) other).third
                && Arrays.equals(payload, ((ByteArrayKey) other).payload)
        );
    }

    public final int hashCode() {
        int result = first;
        // Arrays.hashCode agrees with Arrays.equals, so equal payloads hash alike; changing a
        // field after the key is stored in a hash map breaks lookup.
        result = ((result * 31) + Arrays.hashCode(payload));
        result = ((result * 31) + second);
        result = ((result * 31) + third);
        return result;
    }
}
