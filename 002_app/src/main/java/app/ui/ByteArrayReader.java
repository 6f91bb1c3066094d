/*
 * Serves reads from an in-memory byte array, advancing position by each copied count and returning
 * -1 once position has reached the array's end.
 */
package app.ui;

public final class ByteArrayReader extends ReaderBase {
    public Completion completion;
    public byte[] data = null;
    public int position = 0;

    @Override
    public final Completion getCompletion() {
        return this.completion;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        // data must be assigned before the first read; the copy goes into bArr starting at offset
        // i.
        Preconditions.requireNonNull(bArr);
        int i3 = this.position;
        byte[] bArr2 = this.data;
        if (i3 >= bArr2.length) {
            return -1;
        }
        int clampRemaining = ValueHelpers.clampRemaining(bArr2.length, i3, i2);
        System.arraycopy(this.data, this.position, bArr, i, clampRemaining);
        this.position += clampRemaining;
        return clampRemaining;
    }
}
