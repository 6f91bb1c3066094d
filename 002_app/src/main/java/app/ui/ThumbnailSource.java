/*
 * Pairs a target size with a share target state, with value equality and a readable toString.
 */
package app.ui;

import android.graphics.Point;

public final class ThumbnailSource {
    public Point targetSize;
    public ShareTargetState video;

    @Override
    public final int hashCode() {
        int hash = CommonHelpers.hashStart(this.targetSize);
        // video is folded into the hash with a nullable-aware step.
        return CommonHelpers.hashEndNullable(this.video, hash);
    }

    @Override
    public final String toString() {
        Point point = this.targetSize;
        // Starts with the class prefix and the target size, then appends the video label and
        // value.
        return SharedHelpers.finishToString(this.video, ", video=", CommonHelpers.startToString(point, "ThumbnailSource(targetSize="));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbnailSource)) {
            return false;
        }
        ThumbnailSource thumbnailSource = (ThumbnailSource) other;
        return Checks.areEqual(this.targetSize, thumbnailSource.targetSize) && Checks.areEqual(this.video, thumbnailSource.video);
    }
}
