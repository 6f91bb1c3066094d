/*
 * Turns a finished ThreadRequest into a remediation outcome. The request's wasCached flag chooses
 * between a COMPLETED and a FAILED state, published on the handler's state sink. Each path logs
 * its own marker point and closes the marker for this callback's index with its own status. On
 * success, if a user-config gate is open, it also hands the handler's callback a GestureTarget for
 * the stored source.
 */
package app.ui;

import com.dalnera.direct.sentinel.remediation.DirectCacheRemediationHandler;

import kotlin.jvm.functions.Function1;

public final class RemediationCallback implements CompletionCallback {
    public final DirectCacheRemediationHandler remediationHandler;
    /**
     * The marker instance key passed to every markerPoint and markerEnd call below.
     */
    public final int index;
    public final MediaSource3 source;

    public RemediationCallback(MediaSource3 findScrollResultContainer, DirectCacheRemediationHandler directCacheRemediationHandler, int i) {
        this.remediationHandler = directCacheRemediationHandler;
        this.index = i;
        this.source = findScrollResultContainer;
    }

    @Override
    public final void onComplete(ThreadRequest eCMessageSyncManager) {
        // ThreadRequest.finish sets wasCached before it calls onComplete, so the flag is current
        // here.
        boolean z = eCMessageSyncManager.wasCached;
        DirectCacheRemediationHandler handler = this.remediationHandler;
        RemediationStateSink stateSink = handler.stateFlow;
        if (z) {
            stateSink.publish(RemediationState.COMPLETED);
            ActivityHolder4 activityHolder4 = handler.markers;
            int i = this.index;
            activityHolder4.logger.markerPoint(78254471, i, "remediation_succeeded");
            activityHolder4.logger.markerEnd(78254471, i, (short) 2);
            if (CollectionUtils4.isGateOpen(CollectionUtils4.getUserConfig(handler.sessionHolder.session), 36323689474311998L)) {
                Function1 function1 = handler.callback;
                MediaSource3 findScrollResultContainer = this.source;
                Integer num = Constants2.remediationMode;
                String emptyString = CollectionUtils4.emptyString();
                function1.invoke(new GestureTarget(findScrollResultContainer, num, emptyString));
                return;
            }
            return;
        }
        stateSink.publish(RemediationState.FAILED);
        ActivityHolder4 activityHolder42 = handler.markers;
        int i2 = this.index;
        activityHolder42.logger.markerPoint(78254471, i2, "remediation_failed");
        activityHolder42.logger.markerEnd(78254471, i2, (short) 3);
    }
}
