/*
 * A callback that forwards resnapshot notifications to a message-list subscription. It schedules a
 * job only for the resnapshot id the subscription currently holds.
 */
package app.ui;

import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;

public final class ResnapshotListener implements ResnapshotCallback {
    public final MDCoreMessageListSubscriptionImpl impl;

    public ResnapshotListener(MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl) {
        this.impl = mDCoreMessageListSubscriptionImpl;
    }

    @Override
    public final void onDidResnapshot(int i) {
        MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl = this.impl;
        // Any other id is dropped with no log and no job. For example, 4 is ignored when
        // resnapshotId is 5.
        if (i == mDCoreMessageListSubscriptionImpl.resnapshotId) {
            ContinuationSink.logWithId(mDCoreMessageListSubscriptionImpl.logger, "on didResnapshotCallback job scheduled for thread with id: ", mDCoreMessageListSubscriptionImpl.threadId);
            mDCoreMessageListSubscriptionImpl.jobQueue.enqueue(new ContinuationTask3(mDCoreMessageListSubscriptionImpl, null, 0));
        }
    }
}
