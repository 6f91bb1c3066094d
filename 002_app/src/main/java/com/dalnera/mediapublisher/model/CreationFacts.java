/*
 * Serializable value object holding twelve boolean flags and one clip count that describe how a
 * piece of media was assembled: clip sources, audio, stickers, collaborators, mentions, effects,
 * and whether it started from a draft or from published media. equals, hashCode and toString all
 * walk the same thirteen fields in one fixed order, from isFromSavedDraft to hasCollaborators. Two
 * instances are equal only when every field matches. The static Companion supplies the serializer.
 */
package com.dalnera.mediapublisher.model;

import X.AdLookup;
import X.CoroutineUtils;
import X.GraphQlInputBuilder;
import X.IteratorHelpers;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class CreationFacts {
    public boolean hasCameraClip;
    public boolean hasGalleryClip;
    /**
     * The only numeric field. It is compared and hashed alongside the booleans, and both
     * constructors leave it at 0.
     */
    public int clipCount;
    public boolean hasVoiceover;
    public boolean hasMusic;
    public boolean hasSticker;
    public boolean hasTextSticker;
    public boolean hasCollaborators;
    public boolean isFromPublishedMedia;
    public boolean isFromSavedDraft;
    public boolean mentionsPeople;
    public boolean hasOriginalAudio;
    public boolean usesCameraEffects;
    public static final CreationFacts$Companion Companion = new CreationFacts$Companion(0);

    /**
     * Sets every field to false or 0 explicitly. These are the values Java gives fields by
     * default, so the result matches what the int constructor leaves.
     */
    public CreationFacts() {
        this.isFromSavedDraft = false;
        this.hasSticker = false;
        this.hasMusic = false;
        this.mentionsPeople = false;
        this.isFromPublishedMedia = false;
        this.hasOriginalAudio = false;
        this.usesCameraEffects = false;
        this.hasCameraClip = false;
        this.hasGalleryClip = false;
        this.clipCount = 0;
        this.hasTextSticker = false;
        this.hasVoiceover = false;
        this.hasCollaborators = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves every field at its default value.
    public CreationFacts(int ignored) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreationFacts) {
                CreationFacts creationFacts = (CreationFacts) obj;
                // All thirteen fields take part here. A field checked here but left out of
                // hashCode, or the reverse, would break the rule that equal objects hash alike.
                if (this.isFromSavedDraft == creationFacts.isFromSavedDraft && this.hasSticker == creationFacts.hasSticker && this.hasMusic == creationFacts.hasMusic && this.mentionsPeople == creationFacts.mentionsPeople && this.isFromPublishedMedia == creationFacts.isFromPublishedMedia && this.hasOriginalAudio == creationFacts.hasOriginalAudio && this.usesCameraEffects == creationFacts.usesCameraEffects && this.hasCameraClip == creationFacts.hasCameraClip && this.hasGalleryClip == creationFacts.hasGalleryClip && this.clipCount == creationFacts.clipCount && this.hasTextSticker == creationFacts.hasTextSticker && this.hasVoiceover == creationFacts.hasVoiceover && this.hasCollaborators == creationFacts.hasCollaborators) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, with each helper taking the
        // running result. Changing the order can change every hash value.
        int result = AdLookup.hashFirstBoolean(this.isFromSavedDraft);
        result = TimeUtils.hashNextBoolean(this.hasSticker, result);
        result = TimeUtils.hashNextBoolean(this.hasMusic, result);
        result = TimeUtils.hashNextBoolean(this.mentionsPeople, result);
        result = TimeUtils.hashNextBoolean(this.isFromPublishedMedia, result);
        result = TimeUtils.hashNextBoolean(this.hasOriginalAudio, result);
        result = TimeUtils.hashNextBoolean(this.usesCameraEffects, result);
        result = TimeUtils.hashNextBoolean(this.hasCameraClip, result);
        // clipCount is added straight to the value produced after hasGalleryClip, and the sum is
        // multiplied by 31. For example, if that value is h, clipCount 2 gives (h + 2) * 31 and
        // clipCount 3 gives 31 more.
        result = (TimeUtils.hashNextBoolean(this.hasGalleryClip, result) + this.clipCount) * 31;
        result = TimeUtils.hashNextBoolean(this.hasTextSticker, result);
        result = TimeUtils.hashNextBoolean(this.hasVoiceover, result);
        return CoroutineUtils.hashLastBoolean(this.hasCollaborators, result);
    }

    @Override
    public final String toString() {
        // Appends fields in the same order equals uses. hasCollaborators is added last through
        // finishWithBoolean, which takes its label first and the builder second.
        return GraphQlInputBuilder.finishWithBoolean(", hasCollaborators=",
                IteratorHelpers.startWithBoolean("CreationFacts(isFromSavedDraft=", this.isFromSavedDraft).append(", hasSticker=").append(this.hasSticker).append(", hasMusic=")
                .append(this.hasMusic).append(", mentionsPeople=").append(this.mentionsPeople).append(", isFromPublishedMedia=").append(this.isFromPublishedMedia)
                .append(", hasOriginalAudio=").append(this.hasOriginalAudio).append(", usesCameraEffects=").append(this.usesCameraEffects)
                .append(", hasCameraClip=").append(this.hasCameraClip).append(", hasGalleryClip=").append(this.hasGalleryClip).append(", clipCount=")
                .append(this.clipCount).append(", hasTextSticker=").append(this.hasTextSticker).append(", hasVoiceover=").append(this.hasVoiceover), this.hasCollaborators);
    }
}
