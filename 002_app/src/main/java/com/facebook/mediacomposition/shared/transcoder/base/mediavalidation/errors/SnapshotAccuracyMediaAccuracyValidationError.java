/*
 * Validation error with a message, a public accuracy value that defaults to 0.0, and a kind that
 * stays null until assigned.
 */
package com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors;

import X.MediaAccuracyValidationErrorType;

public final class SnapshotAccuracyMediaAccuracyValidationError extends MediaAccuracyValidationError {
    public double accuracy;
    public MediaAccuracyValidationErrorType kind;

    public SnapshotAccuracyMediaAccuracyValidationError(String str) {
        super(str);
    }
}
