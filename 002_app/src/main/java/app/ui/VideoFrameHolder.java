/*
 * Mutable box holding one VideoFrame reference that code can replace.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.hera.video.core.VideoFrame;

public final class VideoFrameHolder {
    public VideoFrame frame;
}
