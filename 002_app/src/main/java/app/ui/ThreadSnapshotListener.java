/*
 * Reacts to a thread snapshot callback for a message list subscription, scheduling a job only when
 * the snapshot belongs to the subscription's own thread.
 */
package app.ui;

import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;

public final class ThreadSnapshotListener {

    public final MDCoreMessageListSubscriptionImpl subscription;

    public ThreadSnapshotListener(MDCoreMessageListSubscriptionImpl subscriptionImpl) {
        this.subscription = subscriptionImpl;
    }

    /**
     * A mismatched id is logged with both ids and ignored. A match is logged and enqueues a
     * continuation created with tag 49 on the subscription's job queue. event must be non-null,
     * since equals is called on it.
     */
    public final void onSnapshotThread(String event) {
        MDCoreMessageListSubscriptionImpl impl = this.subscription;
        String threadId = impl.threadId;

        if (!event.equals(threadId)) {
            impl.logger.i("MDCoreMessageListSubscriptionImpl", "on didSnapshotThreadCallback skipped for thread with id: " + threadId + " (snapshot thread id: " + event + ")");
            return;
        }

        impl.logger.i("MDCoreMessageListSubscriptionImpl", "on didSnapshotThreadCallback job scheduled for thread with id: " + threadId);
        impl.jobQueue.enqueue(CoroutineTask3.createContinuation(impl, null, 49));
    }
}
