/*
 * Resumes one of three suspending draft calls, chosen by kind: 0 re-enters
 * ClipsDraftDataSource.loadDraft, 1 re-enters loadDrafts, and 2, which the session-holder
 * constructor fixes, re-enters FeedCreationSessionHolder.restoreSession.
 */
package app.ui;

import com.dalnera.creation.drafts.data.datasource.base.ClipsDraftDataSource;

public final class ClipsDraftSourceContinuation extends ContinuationImpl2 {
    public int I$0;
    public int label;
    public final int kind;
    public Object sessionHolder;
    public Object L$1;
    public Object L$0;

    public ClipsDraftSourceContinuation(FeedCreationSessionHolder feedCreationSessionHolder, CoroutineFrame continuation) {
        super(continuation);
        this.kind = 2;
        this.sessionHolder = feedCreationSessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch saves the resumed value in the slot its receiver does not occupy. It then
        // sets label's top bit so the re-entered call treats this frame as being resumed.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                this.L$1 = obj;
                this.label |= Integer.MIN_VALUE;
                return FeedCreationSessionHolder.restoreSession((FeedCreationSessionHolder) this.sessionHolder, null, null, this, 0);
            }
            this.L$0 = obj;
            this.label |= Integer.MIN_VALUE;
            return ((ClipsDraftDataSource) this.L$1).loadDrafts(null, this, 0);
        }
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return ClipsDraftDataSource.loadDraft((ClipsDraftDataSource) this.L$0, null, this, 0);
    }

    public ClipsDraftSourceContinuation(ClipsDraftDataSource clipsDraftDataSource, CoroutineFrame continuation, int i) {
        super(continuation);
        this.kind = i;
        // Kind 0 keeps the source in L$0, and any other kind keeps it in L$1, matching the slot
        // invokeSuspend reads for loadDraft and loadDrafts.
        if (i != 0) {
            this.L$1 = clipsDraftDataSource;
        } else {
            this.L$0 = clipsDraftDataSource;
        }
    }
}
