/*
 * Singleton comparator that orders byte arrays lexicographically, reading each byte as unsigned;
 * when one array is a prefix of the other, the shorter one sorts first.
 */
package app.ui;

import java.util.Comparator;

public enum UnsignedBytesComparator implements Comparator {
    INSTANCE;

    @Override
    public final int compare(Object first, Object second) {
        byte[] firstBytes = (byte[]) first;
        byte[] secondBytes = (byte[]) second;
        int firstLength = firstBytes.length;
        int secondLength = secondBytes.length;
        int min = Math.min(firstLength, secondLength);
        for (int i = 0; i < min; i++) {
            // Masking with 0xff maps byte -1 to 255, so 0xff sorts after 0x01 (255 - 1 = 254,
            // which is positive).
            int difference = (firstBytes[i] & 0xff) - (secondBytes[i] & 0xff);
            if (difference != 0) {
                return difference;
            }
        }
        return firstLength - secondLength;
    }

    @Override
    public final String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
