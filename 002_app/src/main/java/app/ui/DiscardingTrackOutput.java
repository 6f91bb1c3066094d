/*
 * A track sink that accepts everything and keeps nothing: formats, timestamps and frames are
 * ignored, written samples are skipped on the reader, and input data is read into a scratch buffer
 * and thrown away.
 */
package app.ui;

import java.io.EOFException;

public final class DiscardingTrackOutput implements FrameSink2 {

    /**
     * Shared by all reads on this instance; its 4096 bytes cap how much one read consumes.
     */
    public final byte[] scratchBuffer = new byte[4096];

    @Override
    public void setTimestamp(long timestampUs) {
    }

    @Override
    public void consume(Session3 format) {
    }

    @Override
    public int readSample(ExtractorInput input, int length, boolean allowEndOfInput) {
        return this.readSampleRange(input, length, 0, allowEndOfInput);
    }

    @Override
    public void writeSample(ByteReader reader, int length) {
        this.writeSampleRange(reader, length, 0);
    }

    @Override
    public void writeSampleRange(ByteReader reader, int length, int offset) {
        reader.skipBytes(length);
    }

    @Override
    public int readSampleRange(ExtractorInput input, int length, int offset, boolean allowEndOfInput) {
        try {
            // Example: a length of 10000 consumes at most 4096 bytes in one call, and the returned
            // count tells how many were read.
            int toRead = Math.min(scratchBuffer.length, length);
            int bytesRead = input.read(scratchBuffer, 0, toRead);

            // End of input returns -1 only when the caller allows it; otherwise it raises an
            // EOFException.
            if (bytesRead == -1) {
                if (allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            return bytesRead;
        } catch (Throwable t) {
            // The original exception is rethrown unwrapped, an EOFException included.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void sendFrame(ByteArrayKey data, int size, int offset, int flags, long timestampUs) {
    }

    // Rethrows checked exceptions that the interface does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
