/*
 * Runs one of several actions chosen by kind, casting receiver and payload to the types that kind
 * needs. Kinds 0 and 1 log a mini PDP analytics event when a product logger exists, then open all
 * reviews or dismiss the payload. Kind 2 applies the payload function to receiver. Kinds 3 and 4
 * count a network fetch attempt, record snapshot markers and then leave the switch to mark the
 * payload request. Kinds 5 and 6 encode the payload as JSON. Kinds 10 and 11 route a blocking
 * screen. Kinds 9 and 12 and the default enqueue a ReminderClock on a session's reminder queue.
 * Only kinds 3 and 4 reach the code after the switch; every other case returns inside it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.perf.fetch.DirectSnapshotMarkerPoint;
import com.dalnera.mediapublisher.graph.GraphEvent;
import com.dalnera.wellbeing.timetools.blockingscreen.data.model.BlockingScreenInput;
import com.meta.foa.instagram.performancelogging.inboxnavigation.IGFOAMessagingInboxThreadListNavigationLogger;
import com.meta.foa.instagram.performancelogging.inboxnavigation.IGFOAMessagingInboxThreadListNavigationLoggingController;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThreadFetchAction2 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object payload;
    public ThreadFetchAction2(int kind, Object receiver, Object payload) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MiniPdpAdapter adapter = (MiniPdpAdapter) this.receiver;
                AnalyticsLogger logger = adapter.product;
                // Logging is skipped when the adapter has no product logger, but the reviews still
                // open.
                if (logger != null) {
                    AnalyticsLogger.log(AnalyticsEvent2.SEE_ALL_REVIEWS, logger, EmptyParams.INSTANCE);
                }
                // payload must be a ReviewsItem. Its rating, count and timestamp are passed on,
                // with null for the fourth argument.
                ReviewsItem ri = (ReviewsItem)((ListItem6)this.payload);
                MiniPdpAdapter.openAllReviews(adapter, ri.rating, ri.count, null, ri.timestamp);
                return Unit.INSTANCE;
            }
            case 1: {
                AnalyticsLogger logger = ((MiniPdpAdapter) this.receiver).product;
                if (logger != null) {
                    AnalyticsLogger.log(null, ContentSection2.SHARE_BUTTON, logger, EmptyParams.INSTANCE);
                }
                // The dismiss runs whether or not the share event was logged.
                CollectionUtils4.dismiss(this.payload);
                return Unit.INSTANCE;
            }
            // payload must be a Function1 that accepts receiver. Its result is discarded and Unit
            // is returned.
            case 2: {
                ((Function1) this.payload).invoke(this.receiver);
                return Unit.INSTANCE;
            }
            case 3: {
                ThreadFetchListener listener = (ThreadFetchListener) this.receiver;
                // The attempt count rises before any marker is recorded. Both the marker sink and
                // the tracker are optional and are skipped when null.
                listener.delegate.attemptCount++;
                SnapshotMarker sm = listener.markerSink;
                if (sm != null) {
                    sm.record(listener.delegate.requestKey);
                }
                SnapshotTracker st = listener.tracker;
                if (st != null) {
                    st.mark(listener.delegate.markerId, DirectSnapshotMarkerPoint.NETWORK_FETCH.pointId);
                }
                break;
            }
            case 4: {
                FormState state = (FormState) this.receiver;
                // This case repeats the steps of kind 3 for a FormState, then also tells the inbox
                // navigation logger that a network request has started.
                state.delegate.attemptCount++;
                SnapshotMarker sm = state.markerSink;
                if (sm != null) {
                    sm.record(state.delegate.requestKey);
                }
                SnapshotTracker st = state.tracker;
                if (st != null) {
                    st.mark(state.delegate.markerId, DirectSnapshotMarkerPoint.NETWORK_FETCH.pointId);
                }
                // The controller may have no logger, in which case the start event is not sent.
                IGFOAMessagingInboxThreadListNavigationLogger igfoaMessagingInboxThreadListNavigationLogger = IGFOAMessagingInboxThreadListNavigationLoggingController.Companion.getInstance().getLogger();
                if (igfoaMessagingInboxThreadListNavigationLogger != null) {
                    igfoaMessagingInboxThreadListNavigationLogger.onLogIrisInboxSnapshotNetworkRequestStart();
                }
                break;
            }
            case 5: {
                SessionEventJournal journal = (SessionEventJournal) this.receiver;
                ValueSerializer serializer = SessionEventJournal.EVENT_LIST_SERIALIZER;
                JsonCodec json = journal.json;
                ValueSerializer eventSerializer = GraphEvent.Companion_2.serializer();
                // Kind 5 encodes the payload with the GraphEvent serializer. Kind 6 uses the
                // journal's event-list serializer instead.
                return json.encode(this.payload, eventSerializer);
            }
            case 6: {
                SessionEventJournal journal = (SessionEventJournal) this.receiver;
                JsonCodec json = journal.json;
                ValueSerializer serializer = SessionEventJournal.EVENT_LIST_SERIALIZER;
                return json.encode(this.payload, serializer);
            }
            case 9: {
                UserSession session = ((DailyContentRefresher) this.receiver).session;
                // Kinds 9 and 12 and the default differ only in where the UserSession comes from:
                // a DailyContentRefresher here, the receiver itself in kind 12, or a
                // ReminderSessionHolder in the default. The enqueue result is returned.
                return ReminderQueueHolder.queueFor(session).enqueue((ReminderClock) this.payload);
            }
            case 10: {
                // The AtomicReference is read once. An empty reference returns null.
                ValuePair r1 = (ValuePair) ((AtomicReference) this.receiver).get();
                if (r1 != null) {
                    ReminderEvent2 ev = (ReminderEvent2) this.payload;
                    long timeSpentMillis = ((Number) r1.first).longValue();
                    // A route is produced only when the stored first value equals the clock's
                    // current time in milliseconds. For example, a stored 1000 and a now() of 1000
                    // give a screen, while 1001 returns null.
                    if (timeSpentMillis == ev.clock.now().getTime()) {
                        timeSpentMillis = ((Number) r1.first).longValue();
                        // The pair's second value becomes the daily limit in minutes. The event's
                        // label goes into the input as well.
                        Double liveDailyLimitMinutes = MathUtil.toDouble(r1.second);
                        String dup = ev.info.label;
                        return BlockingScreenRouter.route(new BlockingScreenInput(BlockingMode.DAILY_LIMIT_NON_BLOCKING, liveDailyLimitMinutes, Long.valueOf(timeSpentMillis), dup), null);
                    }
                }
                return null;
            }
            case 11: {
                // Kind 11 is the same as kind 10, except that it routes with
                // BlockingMode.DAILY_LIMIT instead of the non-blocking mode.
                ValuePair r2 = (ValuePair) ((AtomicReference) this.receiver).get();
                if (r2 != null) {
                    ReminderEvent2 ev = (ReminderEvent2) this.payload;
                    long timeSpentMillis = ((Number) r2.first).longValue();
                    if (timeSpentMillis == ev.clock.now().getTime()) {
                        timeSpentMillis = ((Number) r2.first).longValue();
                        Double liveDailyLimitMinutes = MathUtil.toDouble(r2.second);
                        String dup = ev.info.label;
                        return BlockingScreenRouter.route(new BlockingScreenInput(BlockingMode.DAILY_LIMIT, liveDailyLimitMinutes, Long.valueOf(timeSpentMillis), dup), null);
                    }
                }
                return null;
            }
            case 12: {
                UserSession session = (UserSession) this.receiver;
                return ReminderQueueHolder.queueFor(session).enqueue((ReminderClock) this.payload);
            }
            // The default branch handles kinds 7 and 8, anything above 12 and negative kinds. All
            // of them require receiver to be a ReminderSessionHolder.
            default: {
                UserSession session = ((ReminderSessionHolder) this.receiver).session;
                return ReminderQueueHolder.queueFor(session).enqueue((ReminderClock) this.payload);
            }
        }
        // Network fetch start (cases 3 and 4) also marks the pending request.
        SnapshotRequest request = (SnapshotRequest) this.payload;
        // A null payload skips both markers, but Unit is still returned. A non-null payload must
        // be a SnapshotMarkerSession, and its two points are marked in order:
        // "inbox_fetch_request" and then "network_fetch".
        if (request != null) {
            SnapshotMarkerSession msMarkerSession = (SnapshotMarkerSession) request;
            SnapshotMarkerSession.markPoint(msMarkerSession, null, "inbox_fetch_request");
            SnapshotMarkerSession.markPoint(msMarkerSession, null, "network_fetch");
        }
        return Unit.INSTANCE;
    }
}
