/*
 * Reads bit fields from a byte buffer through a cursor made of byteOffset plus a bitOffset of 0 to
 * 7 within that byte. readBits and readBoolean read at the cursor, then call advance, which moves
 * it and checks it against bitLimit.
 */
package app.ui;

public final class BitReader {
    public int bitOffset;
    public int bitLimit;
    public int byteOffset;
    public byte[] buffer;

    // Reads bits least-significant first, starting at the current bit offset
    public final int readBits(int i) {
        int i4 = this.byteOffset;
        int i5 = this.bitOffset;
        int min = Math.min(i, 8 - i5);
        byte[] bytes = this.buffer;
        int i8 = i4 + 1;
        // Example: with bitOffset 3 and i 10, min is 5, so bits 3 to 7 of the first byte fill the
        // low 5 bits. The loop then ORs in the next byte at shift 5, and the final mask keeps 10
        // bits.
        int i6 = (((bytes[i4] & 0xff) >> i5) & (255 >> (8 - min)));
        while (min < i) {
            i6 |= (bytes[i8] & 0xff) << min;
            min += 8;
            i8++;
        }
        advance(i);
        return i6 & (-1 >>> (32 - i));
    }

    public final void advance(int i) {
        int bytes = i / 8;
        int i2 = this.byteOffset + bytes;
        this.byteOffset = i2;
        int i3 = this.bitOffset + (i - bytes * 8);
        this.bitOffset = i3;
        // Example: bitOffset 6 plus 3 bits gives 9, so the cursor carries to the next byte at bit
        // 1.
        if (i3 > 7) {
            this.byteOffset = i2 + 1;
            this.bitOffset = i3 - 8;
        }
        int i4 = this.byteOffset;
        Preconditions5.check(i4 >= 0 && (i4 < this.bitLimit || (i4 == this.bitLimit && this.bitOffset == 0)));
    }

    public final boolean readBoolean() {
        boolean z = CollectionUtils4.isEqual(((this.buffer[this.byteOffset] & 0xff) >> this.bitOffset) & 1, 1);
        advance(1);
        return z;
    }
}
