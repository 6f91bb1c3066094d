/*
 * Pairs a MediaCodec buffer info record with a MarkerV output buffer.
 */
package app.ui;

import android.media.MediaCodec;

public final class CodecBufferHolder {
    public MediaCodec.BufferInfo bufferInfo;
    public MarkerV outputBuffer;
}
