/*
 * Serializable pairing of a VideoSourceMetadata with the lowest content frame rate and a
 * video-effects flag. It is compared, hashed and printed over all three fields, in the same order
 * each time.
 */
package com.dalnera.mediapublisher.model;

import X.CoroutineUtils;
import X.GraphQlInputBuilder;
import X.Intrinsics;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class VideoMetadata {
    public VideoSourceMetadata metadata;
    public Float lowestContentFrameRate;
    public boolean hasVideoEffects;
    public static final VideoMetadata$Companion Companion = new VideoMetadata$Companion(0);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoMetadata) {
                VideoMetadata videoMetadata = (VideoMetadata) obj;
                if (Intrinsics.areEqual(this.metadata, videoMetadata.metadata) && Intrinsics.areEqual(this.lowestContentFrameRate, videoMetadata.lowestContentFrameRate) && this.hasVideoEffects == videoMetadata.hasVideoEffects) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires metadata to be set, because metadata.hashCode() is called with no null check.
        // The nullable frame rate goes through hashOrZero instead.
        return (((this.metadata.hashCode() * 31) + TimeUtils.hashOrZero(this.lowestContentFrameRate)) * 31) + Boolean.hashCode(this.hasVideoEffects);
    }

    @Override
    public final String toString() {
        // The text starts with metadata and ends with hasVideoEffects, which is passed to
        // finishWithBoolean after its label.
        return GraphQlInputBuilder.finishWithBoolean(", hasVideoEffects=",
                CoroutineUtils.startWithObject(this.metadata, "VideoMetadata(metadata=").append(", lowestContentFrameRate=").append(this.lowestContentFrameRate), this.hasVideoEffects);
    }
}
