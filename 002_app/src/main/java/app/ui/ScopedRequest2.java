/*
 * Ties one image fetch, as an ImageLoadConsumer, to a RequestOwner whose activeRequests collection
 * holds it while it is live. Three paths lead to release, which removes the request from the owner
 * and clears pendingRequest: cancel, a result that throws or finishes, and a failure that
 * finishes. A successful cancel of an unfinished request also passes the pending fetch to evictKey
 * on the callback holder.
 */
package app.ui;

public final class ScopedRequest2 extends ImageLoadConsumer {

    public final DiskCacheKeys callbackHolder;
    public volatile FetchUri pendingRequest;
    public final RequestOwner owner;

    public ScopedRequest2(FetchUri request, DiskCacheKeys callbacks, RequestOwner owner) {
        this.owner = owner;
        super(
                owner.context,
                request.producerContext,
                (RequestPostprocessor) request.getPostprocessor(ImagePriority.DEFAULT),
                true, true, true
        );
        this.callbackHolder = callbacks;
    }

    @Override
    public boolean cancel() {
        // pendingRequest is read once, before super.cancel and release, so the check and the
        // eviction below both see the value as it was on entry.
        FetchUri prevTask = this.pendingRequest;

        try {
            if (!super.cancel()) {
                return false;
            }
            if (!this.isFinished() && prevTask != null) {
                this.callbackHolder.evictKey(prevTask);
            }
        } finally {
            // This finally runs whether super.cancel returns true, returns false or throws, so the
            // request always leaves the owner's collection.
            release(this);
        }

        return true;
    }

    @Override
    public void onNewResult(FetchUri task, BitmapResult result) {
        CheckUtils.requireNonNull(task);
        CheckUtils.requireNonNullValue(result);

        try {
            super.onNewResult(task, result);
        } catch (Exception ex) {
            try {
                this.onException(ex);
            } finally {
                release(this);
            }
        } finally {
            // This runs after either path. A finished request is released here even when the catch
            // block has already called release.
            if (this.isFinished()) {
                release(this);
            }
        }
    }

    @Override
    public void onFailure(FetchUri task, ImageError err) {
        CheckUtils.requireNonNull(task);

        try {
            super.onFailure(task, err);
        } finally {
            if (this.isFinished()) {
                release(this);
            }
        }
    }

    public static void release(ScopedRequest2 self) {
        RequestOwner oc = self.owner;
        oc.activeRequests.remove(self);
        self.pendingRequest = null;
    }
}
