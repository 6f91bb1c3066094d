/*
 * Continuation for four suspending calls, picked by type: 0 resumes attachMedia on the use case, 1
 * resumes captureScreen, 2 resumes prefetch, and 3 resumes the static requestTask. Each resume
 * saves the incoming value, sets the sign bit of label to mark a resumption, and re-enters the
 * function with this continuation.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.MediaAttachmentUseCase;
import com.dalnera.bugreporter.composer.ScreenCaptureManager;
import com.dalnera.zero.productflows.prefetching.CMonPrefetcher;
import com.meta.hatch.ui.status.upcoming.data.TaskVmHttpKt;

public final class MediaUploadContinuation extends ContinuationImpl2 {
    public int label;
    public Object savedFirst;
    public Object captureResult;
    public Object savedSecond;
    public Object result;
    public boolean savedFlag;
    public final int type;
    public Object useCase;
    public Object owner;

    public MediaUploadContinuation(MediaAttachmentUseCase mediaAttachmentUseCase, Continuation continuation) {
        super(continuation);
        type = 0;
        useCase = mediaAttachmentUseCase;
    }

    /**
     * Passing 1 or 2 makes invokeSuspend cast owner to ScreenCaptureManager or CMonPrefetcher.
     * Values other than 0, 1 and 2 take the requestTask path, which does not read owner.
     */
    public MediaUploadContinuation(Object obj, Continuation continuation, int i) {
        super(continuation);
        type = i;
        owner = obj;
    }

    public MediaUploadContinuation(Continuation continuation) {
        super(continuation);
        type = 3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = type;
        if (i != 0) {
            if (i != 1) {
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                if (i != 2) {
                    Object outcome = TaskVmHttpKt.requestTask(null, null, null, null, this, null, false);
                    // Only the value from requestTask is wrapped: the suspension marker is
                    // returned unchanged so the caller suspends, and any other value is boxed in
                    // ResultBox.
                    return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
                }
                return ((CMonPrefetcher) this.owner).prefetch(null, null, this, false);
            }
            // Type 1 keeps the resumed value in captureResult rather than in result.
            this.captureResult = obj;
            this.label |= Integer.MIN_VALUE;
            return ((ScreenCaptureManager) this.owner).captureScreen(null, null, null, this);
        }
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ((MediaAttachmentUseCase) this.useCase).attachMedia(null, null, null, this, null, false);
    }
}
