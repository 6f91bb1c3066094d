/*
 * Value type for a video source: content id, duration in ms and pixel size. toString also reports
 * videoSourceTrueStartTimeMs as 0 and isFromCamera as false, neither of which has a field or takes
 * part in equals.
 */
package app.ui;

public final class VideoSourceNode {
    public String contentId;
    public int pixelHeight;
    public int pixelWidth;
    public long videoSourceDurationMs;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VideoSourceNode) {
                VideoSourceNode that = (VideoSourceNode) other;
                return Preconditions.areEqual(this.contentId, that.contentId)
                        && this.videoSourceDurationMs == that.videoSourceDurationMs
                        && this.pixelWidth == that.pixelWidth
                        && this.pixelHeight == that.pixelHeight;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // the start time is always 0
        int id = (CollectionUtils4.hashFirst(this.contentId) + (int) (0L >>> 32)) * 31;
        // Duration is mixed into the id hash, then width and height follow, each step scaled by
        // 31.
        return SharedHelpers2.finishInt(
                (LongHashing.combineLong(this.videoSourceDurationMs, id) + this.pixelWidth) * 31,
                this.pixelHeight);
    }

    @Override
    public final String toString() {
        return SharedHelpers2.appendBooleanAndClose(", isFromCamera=",
                CollectionUtils4.builderWithString("VideoSourceNode(contentId=", this.contentId)
                        .append(", videoSourceTrueStartTimeMs=").append(0L)
                        .append(", videoSourceDurationMs=").append(this.videoSourceDurationMs)
                        .append(", pixelWidth=").append(this.pixelWidth)
                        .append(", pixelHeight=").append(this.pixelHeight),
                false);
    }
}
