/*
 * Resumable state object for one of two suspending calls, picked by kind and fixed at
 * construction. The repository constructor sets kind 1 and keeps the repository in savedObject2;
 * the API constructor sets kind 0 and keeps the API in savedObject1. Each resume stores the
 * incoming value in result and re-enters the matching call with this object.
 */
package app.ui;

import com.dalnera.barcelona.onboarding.data.OnboardingRequestApi;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;

public final class ApprovalsContinuation extends _2cd {
    public int label;
    public Object savedObject0;
    public Object result;
    public boolean savedFlag0;
    public boolean savedFlag1;
    public final int kind;
    public Object savedObject1;
    public Object savedObject2;

    public ApprovalsContinuation(ReplyApprovalsRepository replyApprovalsRepository, _2cf completion) {
        super(completion);
        this.kind = 1;
        this.savedObject2 = replyApprovalsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags the call as a resume of this object.
        this.label |= Integer.MIN_VALUE;
        if (this.kind != 0) {
            return ((ReplyApprovalsRepository) this.savedObject2).fetchPendingReplies(null, null, this, false, false);
        }
        return ((OnboardingRequestApi) this.savedObject1).submitOnboardingRequest(null, null, null, this, false, false);
    }

    public ApprovalsContinuation(OnboardingRequestApi onboardingRequestApi, _2cf completion) {
        super(completion);
        this.kind = 0;
        this.savedObject1 = onboardingRequestApi;
    }
}
