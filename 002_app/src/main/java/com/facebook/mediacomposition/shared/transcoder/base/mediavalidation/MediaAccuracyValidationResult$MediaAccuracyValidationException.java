package com.facebook.mediacomposition.shared.transcoder.base.mediavalidation;

import X.ValidationResult;

/**
 * The result field is not set by the constructor, so it stays null until a caller assigns it.
 */
public final class MediaAccuracyValidationResult$MediaAccuracyValidationException extends Exception {
    public ValidationResult result;

    public MediaAccuracyValidationResult$MediaAccuracyValidationException(String str) {
        super(str);
    }
}
