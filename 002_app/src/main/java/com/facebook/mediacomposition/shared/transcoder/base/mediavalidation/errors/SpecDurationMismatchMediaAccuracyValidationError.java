/*
 * Validation error holding a message and public kind and detail fields; only the message is set,
 * so kind stays null until assigned.
 */
package com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors;

import X.MediaAccuracyValidationErrorType;

public final class SpecDurationMismatchMediaAccuracyValidationError extends MediaAccuracyValidationError {
    public MediaAccuracyValidationErrorType kind;
    public String detail;

    public SpecDurationMismatchMediaAccuracyValidationError(String str) {
        super(str);
    }
}
