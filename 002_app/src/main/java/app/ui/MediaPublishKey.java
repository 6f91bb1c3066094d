/*
 * Value key that compares uploadId, mediaType, caption and metadata, with a hash built from the
 * same four fields.
 */
package app.ui;

import com.dalnera.mediapublisher.model.MediaMetadata;
import com.dalnera.model.mediatype.MediaType;

public final class MediaPublishKey {
    public MediaMetadata metadata;
    public MediaType mediaType;
    public String caption;
    public String uploadId;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaPublishKey) {
                MediaPublishKey other = (MediaPublishKey) obj;
                // mediaType is compared by reference; the other three fields go through areEqual.
                if (Preconditions.areEqual(this.uploadId, other.uploadId) && this.mediaType == other.mediaType && Preconditions.areEqual(this.caption, other.caption) && Preconditions.areEqual(this.metadata, other.metadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines uploadId with mediaType, adds caption's hash, multiplies by 31, then adds
        // metadata's hash.
        return ChangeTracker.hashValue(this.metadata) + ((ChangeTracker.stringHash(this.caption) + ComposerUtils.hashCombine(this.mediaType, ComposerUtils.hashOf(this.uploadId))) * 31);
    }
}
