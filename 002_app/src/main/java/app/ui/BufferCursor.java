/*
 * Mutable holder for a byte array and five int positions, each starting at -1, which build()
 * copies into a new ModelWrapper3.
 */
package app.ui;

public final class BufferCursor {
    public byte[] data;
    public int startIndex = -1;
    public int endIndex = -1;
    public int cursor = -1;
    public int bitOffset = -1;
    public int bitLength = -1;

    /**
     * The array goes first, then start, end, cursor, bit offset and bit length, in that order.
     */
    public final ModelWrapper3 build() {
        int i = this.startIndex;
        int i2 = this.endIndex;
        int i3 = this.cursor;
        byte[] bArr = this.data;
        int i4 = this.bitOffset;
        int i5 = this.bitLength;
        return new ModelWrapper3(bArr, i, i2, i3, i4, i5);
    }
}
