/*
 * Stream listener contract for receiving encoded video frames in managed buffers, or notice that
 * no encoded payload was available for a duration.
 */
package app.ui;

import com.meta.wearable.warp.core.intf.common.IManagedBufferPool$IManagedBuffer;

public interface EncodedVideoFrameListener extends StreamListener {
    void onEncodedPayloadUnavailable(long durationUs);

    void onEncodedVideoFrame(
            IManagedBufferPool$IManagedBuffer buffer,
            int protocol,
            int timescale,
            long timestamp,
            boolean isKeyFrame,
            int trackCount,
            int frameIndex);
}
