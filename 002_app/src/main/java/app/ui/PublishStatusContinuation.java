/*
 * Resumes one of two suspending calls. Kind 1, set by the subscriber constructor, re-enters
 * AsyncPublishStatusSubscriber.subscribe. Kind 0, set by the session-manager constructor,
 * re-enters ClipsDraftSessionManager.openSession. Each constructor fills only the receiver field
 * its branch reads.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.session.ClipsDraftSessionManager;
import com.dalnera.pendingmedia.service.igapi.AsyncPublishStatusSubscriber;

public final class PublishStatusContinuation extends ContinuationImpl2 {
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public boolean Z$0;
    public boolean Z$1;
    public final int kind;
    public Object sessionManager;
    public Object subscriber;

    public PublishStatusContinuation(AsyncPublishStatusSubscriber asyncPublishStatusSubscriber, CoroutineFrame continuation) {
        super(continuation);
        this.kind = 1;
        this.subscriber = asyncPublishStatusSubscriber;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.kind != 0) {
            // The subscribe branch saves the resumed value in L$3 and returns whatever subscribe
            // returns, without unwrapping it.
            this.L$3 = obj;
            this.label |= Integer.MIN_VALUE;
            return ((AsyncPublishStatusSubscriber) this.subscriber).subscribe(null, this, false);
        }
        this.L$5 = obj;
        this.label |= Integer.MIN_VALUE;
        Object sessionResult = ((ClipsDraftSessionManager) this.sessionManager).openSession(null, null, this, null, null);
        // A suspended marker is returned untouched, so only a finished openSession result reaches
        // IteratorUtils.unwrapResult.
        if (sessionResult == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return sessionResult;
        }
        return IteratorUtils.unwrapResult(sessionResult);
    }

    public PublishStatusContinuation(ClipsDraftSessionManager clipsDraftSessionManager, CoroutineFrame continuation) {
        super(continuation);
        this.kind = 0;
        this.sessionManager = clipsDraftSessionManager;
    }
}
