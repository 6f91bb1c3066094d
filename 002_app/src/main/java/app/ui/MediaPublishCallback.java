/*
 * Handles a finished media post. It checks that the stored pending media still carries the
 * completed upload id, then marks that media finished and runs onComplete. Session end cancels
 * postCoordinator.
 */
package app.ui;

import com.dalnera.pendingmedia.store.PendingMediaStore;

import kotlin.jvm.functions.Function0;

/**
 * Marks pending media as finished once its publish completes, and cancels its
 * coroutine scope when the session ends.
 */
public final class MediaPublishCallback implements AppLifecycleListener3 {

    public SuspendFunction2 sessionRepo;

    public PendingMediaStore store;

    public CoroutineScopeHolder postCoordinator;

    public Function0 onComplete;

    public Function0 onSuccess;

    public static final void notifyPostFinished(MediaPublishCallback callback, String uploadId, String completedUploadId) {
        PendingMediaStore store = callback.store;
        PendingMedia pending = store.getPendingMedia(uploadId);
        String pendingUploadId = pending != null ? pending.uploadId : null;

        // When the ids differ, no status is written and onComplete is not run.
        if (Preconditions.areEqual(pendingUploadId, completedUploadId)) {
            store.markStatus(uploadId, "mediapublisher_post_finished");
            callback.onComplete.invoke();
        }
    }

    @Override
    public final void onSessionWillEnd() {
        CoroutineRunner.cancel(this.postCoordinator);
    }
}
