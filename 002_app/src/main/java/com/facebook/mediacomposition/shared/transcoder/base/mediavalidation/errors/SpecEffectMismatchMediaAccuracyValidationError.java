/*
 * Validation error holding a message and public kind and detail fields; the constructor sets only
 * the message, leaving kind null until assigned.
 */
package com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors;

import X.MediaAccuracyValidationErrorType;

public final class SpecEffectMismatchMediaAccuracyValidationError extends MediaAccuracyValidationError {
    public MediaAccuracyValidationErrorType kind;
    public String detail;

    public SpecEffectMismatchMediaAccuracyValidationError(String str) {
        super(str);
    }
}
