/*
 * Holds the mutable parts of a video publish draft and gives the draft value equality over all
 * five fields.
 */
package app.ui;

import com.dalnera.mediapublisher.model.VideoMetadata;

public final class VideoPublishDraft {
    public DraftConfig config;
    public VideoMetadata videoMetadata;
    public TranscodeInfo uploadInfo;
    public String caption;
    public AudienceSetting audience;

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the other object must be a draft whose
        // fields are all pairwise equal.
        if (this != obj) {
            if (obj instanceof VideoPublishDraft) {
                VideoPublishDraft other = (VideoPublishDraft) obj;
                if (Preconditions.areEqual(config, other.config) && Preconditions.areEqual(videoMetadata, other.videoMetadata)
                        && Preconditions.areEqual(uploadInfo, other.uploadInfo)
                        && Preconditions.areEqual(caption, other.caption) && Preconditions.areEqual(audience, other.audience)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, so equal drafts yield
        // equal hashes. Changing any field changes the hash.
        int result = CollectionUtils4.hashOrZero(config);
        result = CollectionUtils4.mixHash(videoMetadata, result);
        result = CollectionUtils4.mixHash(uploadInfo, result);
        result = HashUtils3.mixStringHash(caption, result);
        return CollectionUtils4.finishHash(audience, result);
    }
}
