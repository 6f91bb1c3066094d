package app.ui;

import java.util.Comparator;

/**
 * Orders byte arrays lexicographically, reading each byte as unsigned 0..255.
 */
public enum UnsignedBytesComparator implements Comparator {
    INSTANCE;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        byte[] bArr = (byte[]) obj;
        byte[] bArr2 = (byte[]) obj2;
        int length = bArr.length;
        int length2 = bArr2.length;
        int min = Math.min(length, length2);
        for (int i = 0; i < min; i++) {
            // The mask makes 0x80 compare as 128, above 0x7f. The difference stays within
            // -255..255, so it cannot overflow.
            int i2 = (bArr[i] & 0xff) - (bArr2[i] & 0xff);
            if (i2 != 0) {
                return i2;
            }
        }
        // When one array is a prefix of the other, the shorter sorts first. Equal arrays give 0.
        return length - length2;
    }

    @Override
    public final String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
