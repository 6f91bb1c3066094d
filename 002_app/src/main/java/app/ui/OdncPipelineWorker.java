/*
 * Pipeline worker task that checks its user session before touching the pipeline. If the session
 * has ended, it logs the media id or URI, cancels the pending future when the pending task's token
 * is cancellable, and returns. Otherwise it gets the session's PipelineRepository, resolves the
 * label and state for the media id or URI, and moves that state to RETRY_STATE when one exists.
 * After that it throws the exception built by ViewUtils.newIllegalStateException. The caller
 * assigns the fields after construction, and session must be set before run.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.Future;

public final class OdncPipelineWorker extends BaseTask {
    public Bitmap bitmap;
    public ResultCallback20 callback;
    public UserSession session;
    public PendingTask5 pendingFuture;
    public String mediaIdOrUri;
    public byte[] data;

    @Override
    public final void run() {
        String mediaIdOrUri = this.mediaIdOrUri;
        UserSession sessionRef = session;
        if (sessionRef.hasEnded()) {
            ViewUtils.logWithTag("ODNC_PIPELINE: worker aborted \u2014 session ended, mediaIdOrURI=", mediaIdOrUri, "Odnc.Pipeline");
            PendingTask5 pending = pendingFuture;
            if (pending != null && ContinuationSink.isCancellable(pending.token)) {
                Future future = pending.future;
                if (future != null) {
                    // Passing false lets a future that is already running finish instead of being
                    // interrupted.
                    future.cancel(false);
                }
            }
            return;
        }
        NullChecks.requireNonNull(sessionRef);
        PipelineRepository repo = (PipelineRepository) CollectionUtils4.getOrCreateService(sessionRef, PipelineRepository.class, new RepositoryProvider(sessionRef, 2));
        NullChecks.requireNonNull(mediaIdOrUri);
        LabeledId stables = PipelineRepository.getLabel(repo, mediaIdOrUri);
        Integer state = Constants2.RETRY_STATE;
        ActionSheetState actionState = PipelineRepository.getState(stables, repo);
        if (actionState != null) {
            PipelineRepository.updateState(actionState, repo, state);
        }
        throw ViewUtils.newIllegalStateException();
    }

    public OdncPipelineWorker(int threadPolicy, int priority, boolean silent) {
        super(threadPolicy, priority, silent);
    }
}
