/*
 * Holds two timestamps for a decoder track; toString labels them currentDecodedFramePtsUs and
 * soughtToKeyFramePtsUs, so logs use those names rather than the field names.
 */
package app.ui;

public final class DecoderTrackState {
    public long currentFramePtsUs;
    public long seekTargetPtsUs;

    @Override
    public final String toString() {
        return StringUtils.formatLongFields("TrackState(currentDecodedFramePtsUs=", ", soughtToKeyFramePtsUs=", ")", this.currentFramePtsUs, this.seekTargetPtsUs);
    }
}
