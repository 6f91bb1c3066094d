/*
 * Checked exception whose constructor stores only the message; its public ValidationResult field
 * stays null until assigned.
 */
package com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors;

import X.MediaAccuracyValidationErrorType;

public abstract class MediaAccuracyValidationError extends Exception {
    /**
     * Tests eleven concrete subclasses in turn and returns the kind field of the first match, then
     * casts anything left to the asset audio mute error. Adding a subclass means adding a branch
     * here before the final line.
     */
    public final MediaAccuracyValidationErrorType getKind() {
        if (this instanceof SpecTrimMismatchMediaAccuracyValidationError) {
            return ((SpecTrimMismatchMediaAccuracyValidationError) this).kind;
        }
        if (this instanceof SpecTransformsMismatchMediaAccuracyValidationError) {
            return ((SpecTransformsMismatchMediaAccuracyValidationError) this).kind;
        }
        if (this instanceof SpecEffectMismatchMediaAccuracyValidationError) {
            return ((SpecEffectMismatchMediaAccuracyValidationError) this).kind;
        }
        if (this instanceof SpecDurationMismatchMediaAccuracyValidationError) {
            return ((SpecDurationMismatchMediaAccuracyValidationError) this).kind;
        }
        if (this instanceof SpecDrawableMismatchMediaAccuracyValidationError) {
            return ((SpecDrawableMismatchMediaAccuracyValidationError) this).kind;
        }
        if (this instanceof SpecAudioOverlayMismatchMediaAccuracyValidationError) {
            return ((SpecAudioOverlayMismatchMediaAccuracyValidationError) this).kind;
        }
        if (this instanceof SpecAudioMuteMismatchMediaAccuracyValidationError) {
            return ((SpecAudioMuteMismatchMediaAccuracyValidationError) this).kind;
        }
        if (this instanceof SnapshotAccuracyMediaAccuracyValidationError) {
            return ((SnapshotAccuracyMediaAccuracyValidationError) this).kind;
        }
        if (this instanceof ModelMismatchMediaAccuracyValidationError) {
            return ((ModelMismatchMediaAccuracyValidationError) this).kind;
        }
        if (this instanceof AssetTrimMismatchMediaAccuracyValidationError) {
            return ((AssetTrimMismatchMediaAccuracyValidationError) this).kind;
        }
        if (this instanceof AssetDurationMismatchMediaAccuracyValidationError) {
            return ((AssetDurationMismatchMediaAccuracyValidationError) this).kind;
        }
        // Any other subclass reaching this cast throws ClassCastException.
        return ((AssetAudioMuteMismatchMediaAccuracyValidationError) this).kind;
    }

    public MediaAccuracyValidationError(String str) {
        super(str);
    }
}
