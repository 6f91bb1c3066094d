/*
 * Holds the four values that describe one adaptive video quality request: a media id, a share
 * type, a duration in milliseconds and a network routing. Equality covers all four values, and a
 * serializer table lists a child serializer per field.
 */
package com.dalnera.mediapublisher.operations.quality;

import X.ChildSerializer;
import X.KotlinHelpers;
import X.Preconditions;
import X.SerializerFactory;

import com.dalnera.mediapublisher.model.VideoQualityNetworkRouting;
import com.dalnera.pendingmedia.model.constants.ShareType;

import kotlinx.serialization.Serializable;

@Serializable
public final class AdaptiveQualityInputs {
    public static final AdaptiveQualityInputs$Companion Companion = new AdaptiveQualityInputs$Companion(0);
    /**
     * One child serializer slot per serialized field. Only the fourth entry is filled, by a lookup
     * from the factory; the other three are null.
     */
    public static final ChildSerializer[] serializers = {null, null, null, SerializerFactory.lookup(312)};
    public long durationMillis;
    public VideoQualityNetworkRouting networkRouting;
    public ShareType shareType;
    public String mediaId;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdaptiveQualityInputs) {
                AdaptiveQualityInputs adaptiveQualityInputs = (AdaptiveQualityInputs) obj;
                // The enums are compared by reference and the media id null-safely, so two
                // instances match only when all four fields agree.
                if (this.shareType == adaptiveQualityInputs.shareType && Preconditions.areEqual(this.mediaId, adaptiveQualityInputs.mediaId) && this.durationMillis == adaptiveQualityInputs.durationMillis && this.networkRouting == adaptiveQualityInputs.networkRouting) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the string hash with the share type's hash times 31 before the duration and
        // routing are mixed in. A null share type or routing throws here.
        int hash = KotlinHelpers.hashString(this.mediaId, this.shareType.hashCode() * 31);
        return KotlinHelpers.hashLong(this.durationMillis, hash) + this.networkRouting.hashCode();
    }
}
