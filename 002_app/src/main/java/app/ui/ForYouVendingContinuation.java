/*
 * Holds saved state for a suspended runVending call on the orchestrator. On resume it stores the
 * result, sets bit 31 of resumeFlags, and re-enters runVending with itself as the continuation and
 * null for every other object argument.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.delivery.vending.ForYouVendingOrchestrator;

public final class ForYouVendingContinuation extends ContinuationImpl3 {
    public int resumeFlags;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedResult;
    public int resumeLabel;
    public final ForYouVendingOrchestrator orchestrator;

    public ForYouVendingContinuation(ForYouVendingOrchestrator orchestrator, ContinuationHandle completion) {
        super(completion);
        this.orchestrator = orchestrator;
    }

    @Override
    public Object invokeSuspend(Object result) {
        savedResult = result;
        resumeFlags |= 0x80000000;
        return orchestrator.runVending(null, null, null, null, null, null, null, this, null, null);
    }
}
