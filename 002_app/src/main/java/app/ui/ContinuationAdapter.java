/*
 * Turns a media load callback into a continuation result. Success resumes with the loaded item and
 * failure resumes with null, so the awaiting code must handle a null item.
 */
package app.ui;

public final class ContinuationAdapter implements MediaLoadCallback {
    public final PendingContinuation continuation;

    public ContinuationAdapter(PendingContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure() {
        continuation.resumeWith(null);
    }

    @Override
    public final void onSuccess(MediaItem12 mediaItem) {
        continuation.resumeWith(mediaItem);
    }
}
