/*
 * Logs any coroutine failure it receives under a fixed tag, together with the stored post id. The
 * context argument is not used.
 */
package app.ui;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ReelsHandoffErrorHandler extends ErrorHandlerBase implements CoroutineExceptionHandler {
    public final String postId;

    public ReelsHandoffErrorHandler(String str, CoroutineErrorKey key) {
        super(key);
        this.postId = str;
    }

    @Override
    public final void D6p(Throwable error, CoroutineScope5 context) {
        Logger9.logException("ReelsPendingMediaHandoff", error, "Could not follow post %s for its PendingMedia", this.postId);
    }
}
