/*
 * Adapts upload callbacks to one of three targets chosen by kind. Kind 0 writes the upload's value
 * into a ValueSink, or null on failure and cancellation. Kind 1 passes progress to a Function1.
 * Any other kind reports progress as MEDIA_UPLOADING on a PendingMedia. Only kind 0 reacts to
 * terminal callbacks.
 */
package app.ui;

import com.facebook.fbuploader.UploadFailureException;

import kotlin.jvm.functions.Function1;

public final class UploadCallbackAdapter implements UploadListener {

    public UploadCallbackAdapter(Object obj, int i) {
        // kind fixes the type that target must have; a mismatched pair throws ClassCastException
        // at the first callback that casts.
        this.kind = i;
        this.target = obj;
    }

    @Override 
    public final void onCancelled() {
        int i = this.kind;
        switch (i) {
            case 0:
                ((ValueSink) this.target).set(null);
                return;
        }
    }

    @Override 
    public final void onFinished() {
    }

    @Override 
    public final void onProgress(float f) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                ((Function1) this.target).invoke(Float.valueOf(f));
                return;
            default:
                ((PendingMedia) this.target).updateState(CoverPhotoState.MEDIA_UPLOADING, f);
                return;
        }
    }

    @Override 
    public final void onSucceeded(UploadContext uploadContext) {
        switch (this.kind) {
            case 0:
                // The context is checked before its value is written, so a rejected context leaves
                // the sink unchanged.
                Preconditions.requireNonNull(uploadContext);
                ((ValueSink) this.target).set(uploadContext.value);
                return;
        }
    }

    @Override 
    public final void onFailed(UploadFailureException uploadFailureException) {
        switch (this.kind) {
            case 0:
                ((ValueSink) this.target).set(null);
                return;
        }
    }

    public final int kind;
    public final Object target;
}
