/*
 * Records inbox sync progress on an inbox thread-list logger. The kind fixed at construction picks
 * the branch: zero reads the input as a subscription event, and any other value reads it as a
 * holder with a timestamp. Both branches first sync connectivity state from the session, then
 * update the logger's sequence tracker and sync marker. Under the conditions below they add a
 * marker point, then finish the render with a label naming the source. Each branch runs inside an
 * outer and an inner trace section.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class IrisUpdateConsumer implements CacheListener {

    /**
     * Zero selects the subscription-event branch; every other value, positive or negative, selects
     * the timestamp-snapshot branch.
     */
    public final int kind;
    public final Object inbox;
    public final Object session;

    public IrisUpdateConsumer(UserSession userSession, InboxThreadListLogger inbox, int kind) {
        this.kind = kind;
        this.inbox = inbox;
        this.session = userSession;
    }

    @Override
    public final void accept(Object obj) {
        int traceId;
        int endId;
        if (this.kind != 0) {
            traceId = TraceUtils.begin(1296147269);
            LongHolder4 longHolder4 = (LongHolder4) obj;
            int A04 = ContextUtils.traceBegin(longHolder4, -800035374);
            InboxThreadListLogger iq = (InboxThreadListLogger) inbox;
            UserSession userSession = (UserSession) session;
            InboxThreadListLogger.syncConnectivityState(userSession, iq);
            SequenceIdTracker mhg = iq.sequenceTracker;
            mhg.updateLocal(longHolder4.timestamp);
            InboxThreadListLogger.updateIrisSyncMarker(iq);
            // Set before the delta check, so a snapshot always counts the threads as rendered,
            // even when no marker point is added.
            iq.hasThreadsRendered = true;
            // The marker point needs both a zero delta from the tracker and at least one earlier
            // render; if either fails, the render is still finished below.
            if (mhg.delta() == 0 && iq.renderCount >= 1) {
                Collector.addMarkerPoint(((InboxLoggerBase) iq).flowMarker, IrisMarkerKeys.forType(IntConstants.ONE), iq);
            }
            iq.finishRender("iris_inbox_snapshot", userSession);
            TraceUtils.end(-1637105209, A04);
            endId = 286023148;
        } else {
            traceId = TraceUtils.begin(-1004958082);
            IrisSubscriptionEvent subscriptionEvent = (IrisSubscriptionEvent) obj;
            int A042 = ContextUtils.traceBegin(subscriptionEvent, 135001216);
            InboxThreadListLogger iq2 = (InboxThreadListLogger) inbox;
            UserSession userSession2 = (UserSession) session;
            InboxThreadListLogger.syncConnectivityState(userSession2, iq2);
            // State ONE opens the render marker point that state TWELVE later closes, with the
            // sequence ids as its name. Any other state only syncs connectivity and closes the
            // traces.
            if (subscriptionEvent.state == IntConstants.ONE) {
                Collector.startMarkerPoint(((InboxLoggerBase) iq2).flowMarker, RenderMarkerKeys.forType(IntConstants.NINE), iq2);
            } else if (subscriptionEvent.state == IntConstants.TWELVE) {
                SequenceIdTracker mhg2 = iq2.sequenceTracker;
                long j = subscriptionEvent.localSeqId;
                mhg2.updateLocal(j);
                long j2 = subscriptionEvent.serverSeqId;
                // The server id is stored before updateIrisSyncMarker runs, so the marker and the
                // delta below see both new ids.
                mhg2.serverSeqId.set(j2);
                InboxThreadListLogger.updateIrisSyncMarker(iq2);
                // renderStartTime only moves forward: with renderStartTime 500 and localSeqId 300
                // it stays 500, and with localSeqId 800 it becomes 800.
                iq2.renderStartTime = Math.max(iq2.renderStartTime, j);
                iq2.hasDgwConnection = true;
                long delta = mhg2.delta();
                // Builds a name such as "localSeqId=7, serverSeqId=9, delta=" followed by the
                // tracker's delta, to be attached when the marker point ends.
                StringBuilder sb = new StringBuilder();
                sb.append("localSeqId=");
                sb.append(j);
                sb.append(", serverSeqId=");
                sb.append(j2);
                sb.append(", delta=");
                sb.append(delta);
                String obj2 = sb.toString();
                FlowMarker flowMarker = ((InboxLoggerBase) iq2).flowMarker;
                InboxThreadListLogger iq3 = iq2;
                Collector.endMarkerPointWithName(flowMarker, RenderMarkerKeys.forType(IntConstants.NINE), obj2, iq3);
                if (mhg2.delta() == 0 && iq2.renderCount >= 1) {
                    Collector.addMarkerPointWithName(flowMarker, IrisMarkerKeys.forType(IntConstants.ONE), null, iq3);
                }
                iq2.finishRender("iris_subscription", userSession2);
            }
            TraceUtils.end(1982698632, A042);
            endId = -1275670401;
        }
        // Closes the outer trace opened at the top of whichever branch ran, using that branch's
        // end id.
        TraceUtils.end(endId, traceId);
    }
}
