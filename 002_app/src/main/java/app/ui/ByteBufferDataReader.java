/*
 * Implements DataReader over a ByteBuffer, reading big-endian shorts, single bytes, bulk bytes and
 * skips from the buffer's current position and advancing it.
 */
package app.ui;

import java.nio.ByteBuffer;

public final class ByteBufferDataReader implements DataReader {
    public ByteBuffer buffer;

    @Override
    public int readUnsignedShort() throws ParseException {
        // Java evaluates the left call first, so the first byte is the high one: bytes 0x12 then
        // 0x34 give 0x1234.
        return (readByte() << 8) | readByte();
    }

    @Override
    public short readByte() throws ParseException {
        ByteBuffer b = this.buffer;
        if (b.remaining() < 1) {
            throw new ParseException();
        }
        return (short) InstructionDescriptor.readUnsignedByte(b);
    }

    @Override
    public int read(byte[] target, int length) {
        ByteBuffer b = this.buffer;
        // With 3 bytes remaining and length 10, 3 bytes are copied into target from index 0 and 3
        // is returned.
        int n = Math.min(length, b.remaining());
        // Returns -1 instead of 0 when nothing is left, and also when length is 0.
        if (n == 0) {
            return -1;
        }
        b.get(target, 0, n);
        return n;
    }

    @Override
    public long skip(long n) {
        ByteBuffer b = this.buffer;
        // The count from clampSkipCount, given the remaining bytes and n, both moves the position
        // and is returned.
        int toSkip = InstructionDescriptor.clampSkipCount(b.remaining(), n);
        BitmapPixelCounter.advancePosition(b, toSkip);
        return toSkip;
    }
}
