/*
 * Serves the first srcLength bytes of a ByteSource as an InputStream, fetching data through
 * ByteSource.bufferOf(source). One cursor, currentPos, is moved forward by read and skip, saved by
 * mark and restored by reset.
 */
package app.ui;

import java.io.InputStream;

public final class ByteRangeInputStream extends InputStream {
    /**
     * Index of the next byte to hand out. skip never moves it past srcLength, because skip clamps
     * to the remaining count.
     */
    public int currentPos;
    public int markPos;
    public final ByteSource source;
    public final int srcLength;

    public ByteRangeInputStream(ByteSource byteSource, int i) {
        this.source = byteSource;
        this.srcLength = i;
    }

    @Override
    public final int available() {
        return this.srcLength - this.currentPos;
    }

    @Override
    public final void mark(int i) {
        this.markPos = this.currentPos;
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        int i = this.currentPos;
        if (i >= this.srcLength) {
            return -1;
        }
        this.currentPos = i + 1;
        // The mask maps the signed byte to 0..255. A stored -1 comes back as 255, so it cannot be
        // mistaken for end of stream.
        return ByteSource.bufferOf(this.source).read(i) & 255;
    }

    @Override
    public final void reset() {
        this.currentPos = this.markPos;
    }

    @Override
    public final long skip(long j) {
        long skipped = 0L;
        if (j > 0) {
            // Worked case: with srcLength 10 and currentPos 7, skip(5) moves to 10 and returns 3.
            // Zero or negative requests return 0.
            skipped = Math.min(j, (long) (this.srcLength - this.currentPos));
            this.currentPos += (int) skipped;
        }
        return skipped;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        Preconditions.checkIndex(bArr, 0);
        if (i < 0 || i2 < 0 || i2 > bArr.length - i) {
            throw new IndexOutOfBoundsException();
        } else if (i2 == 0) {
            return 0;
        } else if (this.currentPos >= this.srcLength) {
            return -1;
        } else {
            int clampRemaining = ValueHelpers.clampRemaining(this.srcLength, this.currentPos, i2);
            ByteSource.bufferOf(this.source).read(this.currentPos, bArr, i, clampRemaining);
            this.currentPos += clampRemaining;
            return clampRemaining;
        }
    }
}
