/*
 * Validation error holding a message, public kind and detail fields, and expected and actual
 * TrimRange values; the constructor sets only the message, leaving all four fields null until
 * assigned.
 */
package com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors;

import X.MediaAccuracyValidationErrorType;
import X.TrimRange;

public final class AssetTrimMismatchMediaAccuracyValidationError extends MediaAccuracyValidationError {
    public TrimRange expectedTrim;
    public TrimRange actualTrim;
    public MediaAccuracyValidationErrorType kind;
    public String detail;

    public AssetTrimMismatchMediaAccuracyValidationError(String str) {
        super(str);
    }
}
