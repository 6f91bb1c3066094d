/*
 * Fills a reusable native ByteBuffer with an AudioDecoder's output. readOutput returns the shared
 * empty EMPTY buffer when the output size is zero or less. Otherwise it grows or clears
 * outputBuffer, which must already be set, and lets the decoder write through a ShortBuffer view.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public final class DecoderOutputBuffer {
    public static final ByteBuffer EMPTY;
    public AudioDecoder decoder;
    public DoneFlag doneFlag;
    public ByteBuffer outputBuffer;

    static {
        ByteBuffer allocateNativeByteBuffer = AppHelpers.allocateNativeByteBuffer(0);
        Preconditions.checkNotNull(allocateNativeByteBuffer);
        EMPTY = allocateNativeByteBuffer;
    }

    public final ByteBuffer readOutput() {
        AudioDecoder audioDecoder = this.decoder;
        int outputSize = audioDecoder.getOutputSize();
        if (outputSize <= 0) {
            return EMPTY;
        }
        // The size is a byte count: with 4096 pending and 2048 capacity, a new buffer is
        // allocated, while an 8192-capacity buffer is cleared and reused.
        if (this.outputBuffer.capacity() < outputSize) {
            ByteBuffer allocateNativeByteBuffer = AppHelpers.allocateNativeByteBuffer(outputSize);
            Preconditions.checkNotNull(allocateNativeByteBuffer);
            this.outputBuffer = allocateNativeByteBuffer;
        } else {
            this.outputBuffer.clear();
        }
        ShortBuffer asShortBuffer = this.outputBuffer.asShortBuffer();
        Preconditions.checkNotNullValue(asShortBuffer);
        audioDecoder.getOutput(asShortBuffer);
        this.outputBuffer.limit(outputSize);
        // The same buffer object returns from later calls until it must grow, so the caller must
        // use the contents before calling again.
        return this.outputBuffer;
    }
}
