/*
 * Audio processor that drops skipRemaining leading bytes, counting the whole frames dropped into
 * trimmedFrames. It then holds back the last paddingBuffer.length bytes seen. Held bytes are
 * released ahead of new input, and they are flushed in getOutput only once the base processor has
 * ended.
 */
package app.ui;

import androidx.media3.common.util.Util;

import java.nio.ByteBuffer;

public final class TrimmingAudioProcessor extends BaseAudioProcessor {
    public int bufferedBytes;
    public int frameBytes;
    public int skipRemaining;
    public long trimmedFrames;
    public boolean pendingTrim;
    public byte[] paddingBuffer = Util.A08;
    public int chunkSize;

    @Override
    public final ByteBuffer getOutput() {
        // After the input ends, the held tail is emitted as one final buffer and bufferedBytes is
        // reset.
        if (super.isEnded()) {
            int i = this.bufferedBytes;
            if (i > 0) {
                ByteBuffer replaceOutputBuffer = replaceOutputBuffer(i);
                replaceOutputBuffer.put(this.paddingBuffer, 0, this.bufferedBytes);
                replaceOutputBuffer.flip();
                this.bufferedBytes = 0;
            }
        }
        ByteBuffer byteBuffer = super.outputBuffer;
        super.outputBuffer = EmptyBuffer.INSTANCE;
        return byteBuffer;
    }

    @Override
    public final boolean isEnded() {
        // Reports the end only after the held bytes have drained.
        return super.isEnded() && this.bufferedBytes == 0;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int i2 = limit - position;
        if (i2 != 0) {
            // Skipping can span several calls; only whole frames are added to trimmedFrames.
            int skipped = Math.min(i2, this.skipRemaining);
            this.trimmedFrames += skipped / super.inputAudioFormat.bytesPerFrame;
            this.skipRemaining -= skipped;
            inputBuffer.position(position + skipped);
            if (this.skipRemaining <= 0) {
                int i3 = i2 - skipped;
                // Example: with a 4-byte paddingBuffer full and 10 new bytes, 10 bytes go out, the
                // 4 held ones first and then 6 from input, and the last 4 input bytes are held.
                int length = (this.bufferedBytes + i3) - this.paddingBuffer.length;
                ByteBuffer replaceOutputBuffer = replaceOutputBuffer(length);
                int clamp = ViewUtils3.clamp(length, this.bufferedBytes, 0);
                replaceOutputBuffer.put(this.paddingBuffer, 0, clamp);
                int clamp2 = ViewUtils3.clamp(length - clamp, i3, 0);
                inputBuffer.limit(inputBuffer.position() + clamp2);
                replaceOutputBuffer.put(inputBuffer);
                inputBuffer.limit(limit);
                int i4 = i3 - clamp2;
                this.bufferedBytes -= clamp;
                byte[] bArr = this.paddingBuffer;
                // Shifts the still-held bytes to the front before the new tail is appended.
                System.arraycopy(bArr, clamp, bArr, 0, this.bufferedBytes);
                inputBuffer.get(this.paddingBuffer, this.bufferedBytes, i4);
                this.bufferedBytes += i4;
                replaceOutputBuffer.flip();
            }
        }
    }
}
