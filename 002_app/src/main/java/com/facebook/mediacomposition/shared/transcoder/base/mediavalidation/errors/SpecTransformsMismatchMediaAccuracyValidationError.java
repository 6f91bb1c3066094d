/*
 * Validation error for a transform value in the upload spec that differs from the preview spec on
 * one track, with kind always SPEC_TRANSFORMS_MISMATCH.
 */
package com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors;

import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.MediaAccuracyValidationErrorType;
import X.Preconditions;

public final class SpecTransformsMismatchMediaAccuracyValidationError extends MediaAccuracyValidationError {
    public final String transforms;
    public final MediaAccuracyValidationErrorType kind;

    public SpecTransformsMismatchMediaAccuracyValidationError(int i, String str, String str2, String str3, String str4, String str5) {
        // str and str2 must be non-null. The message names str4 before both the upload value str2
        // and the preview value str, adds the track index and the effect str3, and leaves str5 out
        // of the text.
        Preconditions.checkNotNull(str);
        Preconditions.checkNotNullParameter(str2);
        super(CoroutineUtils2.appendPairAndBuild(" and effect ", str3, CoroutineUtils.newBuilder("Upload spec ", str4).append(" ").append(str2).append(" does not match preview spec ").append(str4).append(" ").append(str).append(" for track ").append(i)));
        this.transforms = str5;
        this.kind = MediaAccuracyValidationErrorType.SPEC_TRANSFORMS_MISMATCH;
    }
}
