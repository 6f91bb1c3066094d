/*
 * Routes a thread-updated-from-delta notification to one of three subscription kinds, chosen by
 * the type set at construction. Type 0 targets a message-island subscription, 1 a message-list
 * subscription, and any other value a thread-metadata subscription. The target is cast on each
 * callback, so a target that does not match its type throws ClassCastException there, not at
 * construction.
 */
package app.ui;

import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageIslandSubscriptionImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadMetadataSubscriptionImpl;

public final class ThreadUpdateListener implements ThreadDeltaCallback {
    public final int type;
    public final Object target;

    public ThreadUpdateListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onDidUpdateThreadFromDelta(String str) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                MDCoreMessageIslandSubscriptionImpl mDCoreMessageIslandSubscriptionImpl = (MDCoreMessageIslandSubscriptionImpl) obj;
                String str2 = mDCoreMessageIslandSubscriptionImpl.threadId;
                // Cases 0 and 1 act only when the notified id equals the subscription's threadId.
                // A null notified id makes str.equals throw.
                if (str.equals(str2)) {
                    mDCoreMessageIslandSubscriptionImpl.logger.i("MDCoreMessageIslandSubscriptionImpl", StringConcat.concat("on didUpdateThreadFromDeltaCallback job scheduled for thread with id: ", str2));
                    // The island case logs through the logger's i method and enqueues a job on the
                    // subscription's jobQueue.
                    mDCoreMessageIslandSubscriptionImpl.jobQueue.enqueue(TypeaheadSectionsFooterThreadBratetorSerializer.create(mDCoreMessageIslandSubscriptionImpl, null, 44));
                    return;
                }
                return;
            case 1:
                MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl = (MDCoreMessageListSubscriptionImpl) obj;
                String str3 = mDCoreMessageListSubscriptionImpl.threadId;
                if (str.equals(str3)) {
                    ContinuationSink.logWithId(mDCoreMessageListSubscriptionImpl.logger, "on didUpdateThreadFromDeltaCallback job scheduled for thread with id: ", str3);
                    // The list case logs with the thread id and enqueues its own coroutine job on
                    // the same kind of queue.
                    mDCoreMessageListSubscriptionImpl.jobQueue.enqueue(new GlassesLinkingCoroutine(mDCoreMessageListSubscriptionImpl, null, 5));
                    return;
                }
                return;
            default:
                // The default case has no id filter. Every notification logs, then launches a task
                // in the subscription's scope with the notified id passed along.
                MDCoreThreadMetadataSubscriptionImpl mDCoreThreadMetadataSubscriptionImpl = (MDCoreThreadMetadataSubscriptionImpl) obj;
                mDCoreThreadMetadataSubscriptionImpl.logger.i("MDCoreThreadMetadataSubscriptionImpl", "on didUpdateThreadFromDeltaCallback job scheduled");
                TaskScope scope = mDCoreThreadMetadataSubscriptionImpl.scope;
                CollectionUtils4.launchIn(new TaskContinuation(mDCoreThreadMetadataSubscriptionImpl, str, null, 13), scope);
                return;
        }
    }
}
