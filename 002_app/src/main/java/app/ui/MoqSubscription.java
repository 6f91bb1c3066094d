/*
 * Tracks one MoQ subscription. The subscribed handle and any PUBLISH_DONE message arrive through
 * callbacks and are held in atomic references; onDone reads both to decide between finishing with
 * a failure result and resubscribing. onPublishDone must run before onDone for the done reason to
 * be seen, otherwise onDone reports a missing PUBLISH_DONE.
 */
package app.ui;

import com.brirenex.tigon.moq.TigonMoQSubscriptionHandleImpl;

import java.util.concurrent.atomic.AtomicReference;

public final class MoqSubscription extends AbstractSubscription implements MoqMessageHandler {
    public AtomicReference handle = new AtomicReference();
    public AtomicReference publishDone = new AtomicReference();
    public int state;
    public volatile SubscriptionListener listener;
    public boolean pendingRestart;

    public MoqSubscription(MoqClient client, TrackSink trackSink, boolean z) {
        super(client, trackSink, z);
    }

    @Override
    public final void onDone() {
        SubscriptionResult failure;
        MoqPublishDone moqPublishDone = (MoqPublishDone) this.publishDone.get();
        if (moqPublishDone == null) {
            failure = new SubscriptionResult(Constants2.ERROR_NO_PUBLISH_DONE, null, "MoQ subscription completed without PUBLISH_DONE", null, 0L, false);
        } else {
            TigonMoQSubscriptionHandleImpl tigonMoQSubscriptionHandleImpl = (TigonMoQSubscriptionHandleImpl) this.handle.get();
            // A handle that reports a restarted track takes precedence over the done message's
            // code.
            if (tigonMoQSubscriptionHandleImpl != null && tigonMoQSubscriptionHandleImpl.getTrackRestarted()) {
                failure = new SubscriptionResult(Constants2.ERROR_TRACK_RESTARTED, moqPublishDone.requestId, "MoQ track restarted", null, moqPublishDone.streamCount, false);
            } else {
                long j = moqPublishDone.streamCount;
                // Codes 2 and 3 trigger a resubscribe unless a restart is already pending
                if ((j == 2L || j == 3L) && !this.pendingRestart) {
                    // Returning here skips finish, so the resubscribe path reports no result for
                    // this round.
                    resubscribe();
                    return;
                } else {
                    SubscriptionListener subscriptionListener = this.listener;
                    boolean retrying = subscriptionListener != null && subscriptionListener.retrying;
                    long code = moqPublishDone.streamCount;
                    // A code of exactly 0xFFFFFFFF maps to ERROR_INVALID_STREAM, and any other
                    // code to ERROR_PUBLISH_FAILED. The listener's retrying flag, false when there
                    // is no listener, travels with the result.
                    failure = new SubscriptionResult(code == 0xFFFFFFFFL ? Constants2.ERROR_INVALID_STREAM : Constants2.ERROR_PUBLISH_FAILED, moqPublishDone.requestId, moqPublishDone.reasonPhrase, null, code, retrying);
                }
            }
        }
        finish(failure, false);
    }

    @Override
    public final void onPublishDone(MoqPublishDone moqPublishDone) {
        this.publishDone.set(moqPublishDone);
    }

    @Override
    public final void onMessage(MoqMessage moqMessage) {
        if (moqMessage instanceof SubscribedMessage) {
            AtomicReference reference = this.handle;
            Object value = ((SubscribedMessage) moqMessage).value;
            reference.set(value);
            // The handle is stored before the listener sees it, so a later onDone can check it for
            // a restart.
            trackHandle((AutoCloseable) value);
            SubscriptionListener subscriptionListener = this.listener;
            if (subscriptionListener != null) {
                subscriptionListener.onSubscribed((TigonMoQSubscriptionHandleImpl) value, this.trackInfo.get());
            }
            return;
        }
        // Only SubscribedMessage and Failure are handled; any other message type throws.
        if (!(moqMessage instanceof Failure)) {
            throw CollectionUtils4.createUnknownMessageException();
        }
        SubscriptionListener subscriptionListener2 = this.listener;
        if (subscriptionListener2 != null) {
            // The listener hears of the error before finish runs with the mapped result.
            subscriptionListener2.onError();
        }
        MoqError error = ((Failure) moqMessage).error;
        NullChecks.checkNotNullParameter(error, 0);
        finish(this.errorMapper.toResult(error), false);
    }
}
