/*
 * Bridges upload callbacks to a waiting thread through the UploadWaiter that the registry's
 * pending map holds under this listener. Success fills in the waiter and wakes it. Failure and
 * cancellation both go through UploadSessionRegistry.notifyFailure, and cancellation is first
 * turned into an UploadFailureException.
 */
package app.ui;

import com.facebook.fbuploader.UploadFailureException;

public final class UploadCancelListener implements UploadListener {

    public UploadCancelListener(UploadSessionRegistry registry) {
        this.registry = registry;
    }

    @Override 
    public final void onProgress(float f) {
    }

    @Override 
    public final void onSucceeded(UploadContext uploadContext) {
        Preconditions.requireNonNull(uploadContext);
        java.util.Map map = this.registry.pending;
        UploadWaiter uploadWaiter = (UploadWaiter) map.get(this);
        if (uploadWaiter != null) {
            // The result, the cleared failure and the completed flag are written before notify, so
            // the woken thread finds a finished waiter.
            uploadWaiter.uploadResult = uploadContext;
            uploadWaiter.failure = null;
            uploadWaiter.completed = true;
            // Wakes the thread waiting for this upload.
            synchronized (uploadWaiter) {
                uploadWaiter.notify();
            }
            // Removing the entry means a later onCancelled finds no waiter and does nothing.
            map.remove(this);
        }
    }

    @Override 
    public final void onFailed(UploadFailureException uploadFailureException) {
        Preconditions.requireNonNull(uploadFailureException);
        UploadSessionRegistry.notifyFailure(this, this.registry, uploadFailureException);
    }

    @Override 
    public final void onCancelled() {
        UploadSessionRegistry registry = this.registry;
        UploadWaiter uploadWaiter = (UploadWaiter) registry.pending.get(this);
        // Without a registered waiter, cancellation is ignored. With one, the failure carries code
        // 240 and the timestamp of the waiter's request.
        if (uploadWaiter != null) {
            UploadSessionRegistry.notifyFailure(this, registry, new UploadFailureException("Cancellation", 240, uploadWaiter.uploadRequest.timestamp, true));
        }
    }

    @Override 
    public final void onFinished() {
    }

    public final UploadSessionRegistry registry;
}
