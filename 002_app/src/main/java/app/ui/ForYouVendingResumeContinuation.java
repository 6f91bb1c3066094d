/*
 * Carries saved state for a suspended prepareVending call. On resume it records the result and
 * sets bit 31 of resumeLabel, since this class has no separate flags field. It then calls
 * prepareVending again with this continuation, null objects and all three booleans false.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.delivery.vending.ForYouVendingOrchestrator;

public final class ForYouVendingResumeContinuation extends ContinuationImpl3 {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedResult;
    public int resumeLabel;
    public final ForYouVendingOrchestrator orchestrator;
    public boolean flag;

    public ForYouVendingResumeContinuation(ForYouVendingOrchestrator orchestrator, ContinuationHandle completion) {
        super(completion);
        this.orchestrator = orchestrator;
    }

    @Override
    public Object invokeSuspend(Object result) {
        savedResult = result;
        resumeLabel |= 0x80000000;
        return orchestrator.prepareVending(null, null, null, this, false, false, false);
    }
}
