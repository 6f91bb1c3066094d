/*
 * Validation error carrying a message and public kind and detail fields; the constructor sets only
 * the message, so kind stays null until assigned.
 */
package com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors;

import X.MediaAccuracyValidationErrorType;

public final class ModelMismatchMediaAccuracyValidationError extends MediaAccuracyValidationError {
    public MediaAccuracyValidationErrorType kind;
    public String detail;

    public ModelMismatchMediaAccuracyValidationError(String str) {
        super(str);
    }
}
