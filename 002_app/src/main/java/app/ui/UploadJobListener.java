/*
 * Turns each upload callback into work launched in the job handle's scope, carrying the owner,
 * request and job along. Progress, success, failure and cancellation each launch their own
 * continuation, and onFinished does nothing.
 */
package app.ui;

import com.facebook.fbuploader.UploadFailureException;

public final class UploadJobListener implements UploadListener {

    public UploadJobListener(UploadDispatcher uploadDispatcher, UploadRequestData uploadRequestData, UploadJobHandle uploadJobHandle) {
        this.job = uploadJobHandle;
        this.owner = uploadDispatcher;
        this.request = uploadRequestData;
    }

    @Override 
    public final void onProgress(float f) {
        UploadJobHandle uploadJobHandle = this.job;
        CollectionHelpers.launchIn(new SwipeableFlingJob(this.owner, null, uploadJobHandle, f), uploadJobHandle.scope);
    }

    @Override 
    public final void onSucceeded(UploadContext uploadContext) {
        Preconditions.requireNonNull(uploadContext);
        UploadJobHandle uploadJobHandle = this.job;
        // Success and failure share UploadEventContinuation; they differ in argument order and in
        // the trailing value, 4 here and 5 below.
        CollectionHelpers.launchIn(new UploadEventContinuation(this.request, this.owner, uploadContext, uploadJobHandle, null, 4), uploadJobHandle.scope);
    }

    @Override 
    public final void onFailed(UploadFailureException uploadFailureException) {
        // The failure is checked before anything is launched.
        Preconditions.requireNonNull(uploadFailureException);
        UploadJobHandle uploadJobHandle = this.job;
        CollectionHelpers.launchIn(new UploadEventContinuation(uploadFailureException, this.owner, this.request, uploadJobHandle, null, 5), uploadJobHandle.scope);
    }

    @Override 
    public final void onCancelled() {
        UploadJobHandle uploadJobHandle = this.job;
        // Cancellation carries no payload, so its continuation gets only the owner, job and
        // request.
        CollectionHelpers.launchIn(new BackgroundTaskContinuation(this.owner, uploadJobHandle, this.request, null, 11), uploadJobHandle.scope);
    }

    @Override 
    public final void onFinished() {
    }

    /**
     * All three fields are set once in the constructor and shared by every callback, so one
     * instance is tied to one request and job.
     */
    public final UploadJobHandle job;
    public final UploadDispatcher owner;
    public final UploadRequestData request;
}
