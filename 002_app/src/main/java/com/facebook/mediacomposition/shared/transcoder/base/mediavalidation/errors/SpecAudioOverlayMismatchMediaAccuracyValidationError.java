package com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors;

import X.MediaAccuracyValidationErrorType;

public final class SpecAudioOverlayMismatchMediaAccuracyValidationError extends MediaAccuracyValidationError {
    public MediaAccuracyValidationErrorType kind;
    public String detail;

    public SpecAudioOverlayMismatchMediaAccuracyValidationError(String str) {
        super(str);
    }
}
