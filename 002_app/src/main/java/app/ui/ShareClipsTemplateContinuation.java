/*
 * Resumes one of four suspending calls, chosen by kind: 0 re-enters
 * ClipsDraftRepository.fetchDraft on target, 1 re-enters ShareClipsTemplateHelper.shareTemplate on
 * the helper in L$0, 2 re-enters DraftTaskRunner.execute, and 3 or more re-enters
 * DraftTaskRunner.executeNext on target.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.pendingmedia.service.impl.ShareClipsTemplateHelper;

public final class ShareClipsTemplateContinuation extends ContinuationImpl2 {
    public int I$0;
    public int label;
    public Object L$1;
    public Object L$2;
    public Object result;
    public final int kind;
    public Object L$0;
    public Object target;

    public ShareClipsTemplateContinuation(Object obj, CoroutineFrame continuation, int i) {
        super(continuation);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Runner kinds keep the resumed value in L$0, while kinds 0 and 1 keep it in
                // result. Kind 1 holds its helper in L$0, so storing the value there would
                // overwrite it.
                this.L$0 = obj;
                this.label |= Integer.MIN_VALUE;
                Object runner = this.target;
                if (i != 2) {
                    return ((DraftTaskRunner) runner).executeNext(null, this, null, 0);
                }
                return ((DraftTaskRunner) runner).execute(null, this, null, 0);
            }
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return ((ShareClipsTemplateHelper) this.L$0).shareTemplate(null, this, null);
        }
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ((ClipsDraftRepository) this.target).fetchDraft(null, null, this);
    }

    /**
     * Fixes kind 1 and stores the helper in L$0, the slot that branch reads.
     */
    public ShareClipsTemplateContinuation(ShareClipsTemplateHelper shareClipsTemplateHelper, CoroutineFrame continuation2) {
        super(continuation2);
        this.kind = 1;
        this.L$0 = shareClipsTemplateHelper;
    }
}
