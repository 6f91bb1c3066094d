/*
 * Validation error that keeps a message plus public kind and detail fields; the constructor sets
 * only the message, so getKind returns null until kind is assigned.
 */
package com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors;

import X.MediaAccuracyValidationErrorType;

public final class AssetAudioMuteMismatchMediaAccuracyValidationError extends MediaAccuracyValidationError {
    public MediaAccuracyValidationErrorType kind;
    public String detail;

    public AssetAudioMuteMismatchMediaAccuracyValidationError(String str) {
        super(str);
    }
}
