/*
 * Validation error holding a message and public kind and detail fields; only the message is set at
 * construction, so kind stays null until assigned.
 */
package com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors;

import X.MediaAccuracyValidationErrorType;

public final class AssetDurationMismatchMediaAccuracyValidationError extends MediaAccuracyValidationError {
    public MediaAccuracyValidationErrorType kind;
    public String detail;

    public AssetDurationMismatchMediaAccuracyValidationError(String str) {
        super(str);
    }
}
