/*
 * Validation error for drawable data that differs between the upload spec and the preview spec at
 * one track and segment. It keeps both data strings, the track and segment indexes, and a label,
 * and its kind is always SPEC_DRAWABLE_MISMATCH.
 */
package com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors;

import X.BooleanConverter;
import X.CoroutineUtils;
import X.MediaAccuracyValidationErrorType;
import X.Preconditions;

public final class SpecDrawableMismatchMediaAccuracyValidationError extends MediaAccuracyValidationError {
    public final String previewData;
    public final String uploadData;
    public final int track;
    public final int segment;
    public final String label;
    public final MediaAccuracyValidationErrorType kind;

    public SpecDrawableMismatchMediaAccuracyValidationError(int i, String str, int i2, String str2, String str3) {
        // Both data strings must be non-null, while label is not checked and may be null. With
        // track 1 and segment 3, the message ends "for track 1 and segment 3".
        Preconditions.checkNotNull(str);
        Preconditions.checkNotNullParameter(str2);
        super(BooleanConverter.appendIntAndBuild(" and segment ", CoroutineUtils.newBuilder("Upload spec drawable data ", str2).append(" does not match preview spec drawable data ").append(str).append(" for track ").append(i), i2));
        this.previewData = str;
        this.uploadData = str2;
        this.track = i;
        this.segment = i2;
        this.label = str3;
        this.kind = MediaAccuracyValidationErrorType.SPEC_DRAWABLE_MISMATCH;
    }
}
