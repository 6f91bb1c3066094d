/*
 * Holds the serializable metadata of an audio attachment and gives it value equality over all six
 * fields. equals and hashCode read the same fields, so equal instances produce the same hash, with
 * the duration folded in last through HashCombiner.
 */
package com.meta.hatch.model;

import X.HashCombiner;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchAttachmentAudio {

    public static final HatchAttachmentAudio$Companion Companion = new HatchAttachmentAudio$Companion(0);
    public long duration;
    public String mimeType;
    public String artist;
    public String url;
    public String thumbnailUrl;
    public String name;

    /**
     * Strings are compared null-safely through Preconditions.areEqual and the duration
     * numerically; two instances are equal only when all six fields match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchAttachmentAudio)) {
            return false;
        }
        HatchAttachmentAudio other = (HatchAttachmentAudio) obj;
        return Preconditions.areEqual(url, other.url) && Preconditions.areEqual(artist, other.artist)
                && Preconditions.areEqual(name, other.name) && Preconditions.areEqual(mimeType, other.mimeType)
                && Preconditions.areEqual(thumbnailUrl, other.thumbnailUrl) && duration == other.duration;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field. The url is hashed directly,
        // while the other strings count as 0 when they are null.
        int hash = (((url.hashCode() * 31 + TimeUtils.hashOrZero(artist)) * 31 + TimeUtils.hashOrZero(name)) * 31
                + TimeUtils.hashOrZero(mimeType)) * 31;
        String thumbnail = thumbnailUrl;
        int combined = (hash + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        return HashCombiner.combine(duration, combined);
    }
}
