/*
 * Value holder for a media item's URL, dimensions, duration and MIME type, with equality over all
 * five fields.
 */
package app.ui;

import X.C4S;

public final class MediaMetadata2 {
    public String url;
    public Integer width;
    public Integer height;
    public Long durationMs;
    public String mimeType;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MediaMetadata2) {
                MediaMetadata2 other = (MediaMetadata2) o;
                if (C4S.areEqual(this.url, other.url) && C4S.areEqual(this.height, other.height) && C4S.areEqual(this.width, other.width) && C4S.areEqual(this.mimeType, other.mimeType) && C4S.areEqual(this.durationMs, other.durationMs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from url, then folds in height, width, mimeType and durationMs in that
        // order, multiplying the running total by 31 between each step.
        return (((HashUtils.hashString(this.url) + HashUtils3.hashNullable(this.height)) * 31 + HashUtils3.hashNullable(this.width)) * 31 + HashUtils3.hashNullableString(this.mimeType)) * 31 + HashUtils3.hashNullableBoxed(this.durationMs);
    }
}
