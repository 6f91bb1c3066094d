/*
 * Validation error for audio mute values that differ between the upload spec and the preview spec.
 * The message reports the upload value, bool2, against the preview value, bool. detail keeps the
 * caller's text, and kind is fixed here from the two flags.
 */
package com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors;

import X.CoroutineUtils;
import X.MediaAccuracyValidationErrorType;
import X.TimeUtils;

public final class SpecAudioMuteMismatchMediaAccuracyValidationError extends MediaAccuracyValidationError {
    public final String detail;
    public final MediaAccuracyValidationErrorType kind;

    public SpecAudioMuteMismatchMediaAccuracyValidationError(Boolean bool, Boolean bool2, String str) {
        super(TimeUtils.appendAndBuild(bool, " does not match preview spec audio muted ", CoroutineUtils.newBuilderAppend(bool2, "Upload spec audio muted ")));
        this.detail = str;
        // Calling equals on the true constant makes a null flag count as not muted instead of
        // throwing. For example, bool TRUE with bool2 null gives SPEC_AUDIO_UNEXPECTEDLY_UNMUTED,
        // and bool FALSE with bool2 TRUE gives SPEC_AUDIO_MUTE_MISMATCH.
        Boolean boxedTrue = CoroutineUtils.boxedTrue();
        // Preview muted while the upload is not muted gets its own kind
        this.kind = boxedTrue.equals(bool) && !boxedTrue.equals(bool2) ? MediaAccuracyValidationErrorType.SPEC_AUDIO_UNEXPECTEDLY_UNMUTED : MediaAccuracyValidationErrorType.SPEC_AUDIO_MUTE_MISMATCH;
    }
}
