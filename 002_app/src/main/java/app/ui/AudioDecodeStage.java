/*
 * Decodes one audio track by moving compressed samples from a FeederSource into a codec and
 * passing the decoded output to an AudioDemuxDecodeWrapper. A caller is expected to alternate
 * feedInput, which hands over one sample per call, with drainOutput, which handles one codec
 * result per call. The inputEnded flag ties the two halves together: it is set after the
 * end-of-stream buffer is queued, and only seek clears it.
 */
package app.ui;

import android.media.MediaCodec;

import com.facebook.videolite.transcoder.resizer.demuxdecode.AudioDemuxDecodeWrapper;

import java.nio.ByteBuffer;

public final class AudioDecodeStage implements MediaPipelineStage {
    public MediaCodec.BufferInfo bufferInfo;
    public CodecWrapper codec;
    public FeederSource sampleSource;
    public AudioDemuxDecodeWrapper demuxDecodeWrapper;
    public boolean inputEnded;

    @Override
    public final void drainOutput() {
        CodecWrapper codecWrapper = codec;
        MediaCodec.BufferInfo info = bufferInfo;
        // Waits up to 5000 for a result. Other negative indexes, such as a timeout, fall through
        // and do nothing.
        int outputIndex = codecWrapper.dequeueOutputBuffer(info, 5000L);
        if (outputIndex >= 0) {
            // Flag 4 marks the end of the stream.
            if ((info.flags & 4) == 0) {
                ByteBuffer outputBuffer = codecWrapper.getOutputBuffer(outputIndex);
                if (outputBuffer != null) {
                    // The buffer's position and limit must match the info before the data is
                    // handed on.
                    BufferUtils.applyBufferInfo(info, outputBuffer);
                    demuxDecodeWrapper.writeDecodedData(outputBuffer);
                }
                // The buffer is given back without rendering, so the codec can reuse it for more
                // output.
                codecWrapper.releaseOutputBuffer(outputIndex, false);
                return;
            }
            demuxDecodeWrapper.onEndOfStream();
        } else if (outputIndex == -2) {
            // The output format changed.
            demuxDecodeWrapper.onOutputFormatChanged(codecWrapper.getOutputFormat());
            return;
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final Long seek(long j) {
        // Input must restart after a seek, even if an end-of-stream buffer was already queued.
        inputEnded = false;
        CodecWrapper codecWrapper = codec;
        if (codecWrapper == null) {
            throw CommonUtils.illegalState("Required value was null.");
        }
        // The codec is flushed before the source moves, so no samples from before the seek are
        // decoded after it.
        codecWrapper.flush();
        FeederSource feederSource = sampleSource;
        if (feederSource == null) {
            throw CommonUtils.illegalState("Required value was null.");
        }
        feederSource.seekTo(j);
        // This stage gives no adjusted position back to its caller.
        return null;
    }

    @Override
    public final boolean feedInput() {
        // After the end-of-stream buffer is queued, this does no work until seek resets the flag.
        if (!inputEnded) {
            CodecWrapper codecWrapper = codec;
            // A timeout of 0 means this call never waits for an input buffer.
            int inputIndex = codecWrapper.dequeueInputBuffer(0L);
            if (inputIndex >= 0) {
                ByteBuffer inputBuffer = codecWrapper.getInputBuffer(inputIndex);
                if (inputBuffer != null) {
                    FeederSource feederSource = sampleSource;
                    int size = feederSource.readSampleData(inputBuffer);
                    if (size > 0) {
                        int flags = feederSource.getSampleFlags();
                        codecWrapper.queueInputBuffer(inputIndex, 0, size, feederSource.getSampleTime(), flags);
                        // The source moves on only after its sample is queued, so each sample is
                        // sent once.
                        feederSource.advance();
                        return true;
                    }
                    // No more samples: queue an end-of-stream buffer.
                    codecWrapper.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                    inputEnded = true;
                }
            }
        }
        // A false result covers three cases: no free input buffer, input already ended, or the
        // end-of-stream buffer just queued. Only a queued sample returns true.
        return false;
    }
}
