/*
 * Adapts a Tigon MoQ session to the PlaybackListener3 operations. Plain subscribe, join from the
 * current group, join from a given group and ranged fetch each do the same steps: validate the
 * arguments, build an operation object, have the shared TrackSink accept it, then start a
 * streaming request on the session held in sessionRef. Every request takes its parameter list from
 * resolvedLocations, which notifyTrackAvailable fills, and falls back to defaultLocations. Bad
 * arguments throw, but later start-up failures go to the client or into the returned operation.
 * close runs once: it detaches the session, shuts the sink down and closes its playbacks, then
 * closes the session.
 */
package app.ui;

import com.brirenex.tigon.moq.MoqStreamingRequestConfig;
import com.brirenex.tigon.moq.TigonMoQPurpose;
import com.brirenex.tigon.moq.TigonMoQSessionImpl;
import com.facebook.video.heroplayer.service.moq.tigon.TigonMoqTransport$Companion;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MoqTransport implements PlaybackListener3 {
    private static final String TAG = "TigonMoqTransport";
    /**
     * Set only by close. It makes close run once, and it is one of the two inputs to isClosed.
     */
    public AtomicBoolean closed;
    /**
     * Shared sink that must accept each operation through isOpen before a request starts. Its lock
     * guards playbacks, shutdown and closeInfo.
     */
    public TrackSink connection;
    public List defaultLocations;
    /**
     * notifyTrackAvailable writes this from another call, hence volatile. While it is null, every
     * request uses defaultLocations.
     */
    public volatile List resolvedLocations;
    /**
     * Holds the live session. close swaps it to null, so a request that starts afterwards finds
     * null and finishes with the closed error.
     */
    public AtomicReference<TigonMoQSessionImpl> sessionRef;
    /**
     * A join uses datagrams only when this is true and the join track is strict.
     */
    public boolean sessionDatagrams = false;
    public boolean ordered = false;
    public static final TigonMoqTransport$Companion companion = new TigonMoqTransport$Companion(0);

    @Override
    public final void onProgress(long bytes, long elapsedMs) {
    }

    @Override
    public final boolean supportsTakeover() {
        return true;
    }

    /**
     * Starts a plain subscription. Validation errors are thrown. A closed transport is reported to
     * the client and the shared ClosedOperations result is returned. Any later failure finishes
     * the returned MoqSubscription instead of throwing. The strict-track test decides the sink
     * index check, the request's forward flag and the flag passed on a start-up exception.
     */
    @Override
    public final MoqOperation subscribe(MoqClient listener, String namespace, String trackName, int i) {
        boolean isStrictTrack = FetchFirstInitStrategy.isStrictTrack(namespace, trackName);
        Preconditions.requireNonNullArg(listener);
        validateTrack(namespace, trackName, i);
        if (isClosed(this)) {
            ClientNotifier.notifyFailure(listener, closedError());
            return ClosedOperations.INSTANCE;
        }
        // MoQ priorities are an unsigned byte where lower values win
        int i2 = 255 - i;
        TrackSink trackSink = this.connection;
        boolean z = this.ordered;
        Preconditions.checkIndex(trackSink, isStrictTrack ? 1 : 0);
        MoqSubscription moqSubscription = new MoqSubscription(listener, trackSink, false);
        moqSubscription.priority = i2;
        moqSubscription.ordered = z;
        moqSubscription.pendingRef = BridgeSinkRegistry.createHolder(null);
        moqSubscription.resultRef = BridgeSinkRegistry.createHolder(null);
        // The volatile write orders the field stores above before the subscription is handed to
        // the sink, where another thread may read it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // If the sink refuses the subscription, it finishes at once with the closed error and no
        // session request is made.
        if (!trackSink.isOpen(moqSubscription)) {
            moqSubscription.finishProbablyResult(closedError(), false);
            return moqSubscription;
        }
        try {
            TigonMoQSessionImpl original = this.sessionRef.get();
            // A null session means close has already detached it.
            if (original == null) {
                moqSubscription.finishProbablyResult(closedError(), false);
                return moqSubscription;
            }
            TrackName trackName2 = new TrackName(NamespaceParser.parse(namespace), trackName);
            GroupOrder order = GroupOrder.OLDEST_FIRST;
            // The volatile is read once, so the whole request uses one list even if
            // notifyTrackAvailable replaces it meanwhile.
            List list = this.resolvedLocations;
            if (list == null) {
                list = this.defaultLocations;
            }
            Number trackMaxGroup = listener.getTrackMaxGroup();
            // A positive max group from the client adds an IntegerParameter with key 2 to the
            // list. Null, zero or negative values leave the list as it is.
            if (trackMaxGroup != null) {
                long longValue = trackMaxGroup.longValue();
                if (longValue > 0) {
                    list = ListUtils4.withParameter(new IntegerParameter(2L, longValue), list);
                }
            }
            FilterType filterType = FilterType.LARGEST_GROUP;
            Preconditions.requireNonNullList(list);
            SubscribeRequest subscribeRequest = new SubscribeRequest();
            subscribeRequest.trackName = trackName2;
            subscribeRequest.priority = i2;
            subscribeRequest.groupOrder = order;
            subscribeRequest.forward = isStrictTrack;
            subscribeRequest.filterType = filterType;
            subscribeRequest.parameters = list;
            TraceLog.setPriority(i2);
            TraceLog.trace("subscribe", list, TraceLog.TAG_SUBSCRIBE);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The handle only exists once this call returns, and the subscription can already be
            // closed by then.
            StreamHandle streamHandle = original.subscribeStreaming(subscribeRequest, moqSubscription, new MoqStreamingRequestConfig(16777216L, listener.getTrackStartGroup(), null, listener.getHttpExchange()), moqSubscription);
            AtomicReference streamRef = ((StreamSubscription) moqSubscription).streamRef;
            streamRef.set(streamHandle);
            // When the subscription closed before the handle was stored, the stream is cancelled
            // here rather than left running.
            if (((StreamSubscription) moqSubscription).closedFlag.get()) {
                BitmapPixelCounter.cancelStream(streamRef);
            }
            return moqSubscription;
        } catch (Exception e) {
            // If the transport closed while the request was starting, the closed error is reported
            // instead of the exception's own message.
            moqSubscription.finishProbablyResult(isClosed(this) ? closedError() : operationError(e), isStrictTrack);
            return moqSubscription;
        }
    }

    /**
     * Joins from the current group. The start group -1 tells startJoin to build a current-group
     * joining fetch.
     */
    @Override
    public final MoqOperation join(MoqClient listener, String namespace, String trackName, int i) {
        boolean isJoinStrictTrack = FetchFirstInitStrategy.isJoinStrictTrack(namespace, trackName);
        Preconditions.requireNonNullArg(listener);
        validateTrack(namespace, trackName, i);
        return startJoin(listener, namespace, trackName, i, -1L, isJoinStrictTrack);
    }

    /**
     * Accepts j == -1 for the current group, or a group from 0 up to 2^62 − 2. For example, -2 or
     * 2^62 − 1 throws.
     */
    @Override
    public final MoqOperation joinFromGroup(MoqClient listener, String namespace, String trackName, int i, long j) {
        boolean isJoinStrictTrack = FetchFirstInitStrategy.isGroupJoinStrictTrack(namespace, trackName);
        Preconditions.requireNonNullCtx(listener);
        validateTrack(namespace, trackName, i);
        if (j != -1 && !(0 <= j && j < 4611686018427387903L)) {
            throw FetchFirstInitStrategy.newIllegalArgument("joinFromGroup must be a valid MoQ group or JOIN_CURRENT_GROUP");
        }
        return startJoin(listener, namespace, trackName, i, j, isJoinStrictTrack);
    }

    /**
     * Fetches groups j through j2 inclusive. Both must lie in [0, 2^62 − 1), and j2 must not be
     * below j. These checks run before the closed test, so bad arguments throw even on a closed
     * transport.
     */
    @Override
    public final MoqOperation fetchRange(MoqClient listener, String namespace, String trackName, int i, long j, long j2) {
        boolean isStrictTrack = FetchFirstInitStrategy.isStrictTrack(namespace, trackName);
        Preconditions.requireNonNullParam(listener);
        validateTrack(namespace, trackName, i);
        if (j < 0) {
            throw FetchFirstInitStrategy.newIllegalArgument("groupStart must not be negative");
        }
        if (!(j < 4611686018427387903L)) {
            throw FetchFirstInitStrategy.newIllegalArgument("groupStart must be below the maximum MoQ location");
        }
        if (j2 < j) {
            throw FetchFirstInitStrategy.newIllegalArgument("groupEnd must not precede groupStart");
        }
        if (!(j2 < 4611686018427387903L)) {
            throw FetchFirstInitStrategy.newIllegalArgument("groupEnd must be below the maximum MoQ location");
        }
        if (isClosed(this)) {
            ClientNotifier.notifyFailure(listener, closedError());
            return ClosedOperations.INSTANCE;
        }
        TrackSink trackSink = this.connection;
        Preconditions.checkIndex(trackSink, isStrictTrack ? 1 : 0);
        FetchSubscription fetchSubscription = new FetchSubscription(listener, trackSink, isStrictTrack);
        if (!trackSink.isOpen(fetchSubscription)) {
            fetchSubscription.finishProbablyResult(closedError(), false);
            return fetchSubscription;
        }
        try {
            TigonMoQSessionImpl original = this.sessionRef.get();
            if (original == null) {
                fetchSubscription.finishProbablyResult(closedError(), false);
                return fetchSubscription;
            }
            TrackName trackName2 = new TrackName(NamespaceParser.parse(namespace), trackName);
            // Example: j = 5 and j2 = 7 give start (5, 0) and end (8, 0). Because j2 is below 2^62
            // − 1, j2 + 1 cannot overflow.
            MoqLocation l = new MoqLocation(j, 0L);
            // The requested end group is inclusive, the fetch end is exclusive
            MoqLocation l2 = new MoqLocation(j2 + 1, 0L);
            int i2 = 255 - i;
            GroupOrder order = GroupOrder.OLDEST_FIRST;
            List locations = this.resolvedLocations;
            if (locations == null) {
                locations = this.defaultLocations;
            }
            Preconditions.requireNonNullParam(locations);
            FetchRequest fetchRequest = new FetchRequest();
            fetchRequest.trackName = trackName2;
            fetchRequest.start = l;
            fetchRequest.endExclusive = l2;
            fetchRequest.priority = i2;
            fetchRequest.groupOrder = order;
            fetchRequest.parameters = locations;
            TraceLog.setPriority(i2);
            if (ComparatorUtils2.compareLocations(l, l2, new Function1[]{StartKeySelector.INSTANCE, EndKeySelector.INSTANCE}) >= 0) {
                throw FetchFirstInitStrategy.newIllegalArgument("endExclusive must follow start");
            }
            TraceLog.trace("fetch", locations, TraceLog.TAG_FETCH);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Unlike subscribe and join, a fetch passes no start group in the streaming config.
            StreamHandle streamHandle = original.fetchStreaming(fetchRequest, fetchSubscription, new MoqStreamingRequestConfig(16777216L, null, null, listener.getHttpExchange()), fetchSubscription);
            AtomicReference streamRef = fetchSubscription.streamRef;
            streamRef.set(streamHandle);
            // Same race as in subscribe: a fetch that closed before its handle was stored gets the
            // stream cancelled here.
            if (fetchSubscription.closedFlag.get()) {
                BitmapPixelCounter.cancelStream(streamRef);
            }
            return fetchSubscription;
        } catch (Exception e) {
            fetchSubscription.finishProbablyResult(isClosed(this) ? closedError() : operationError(e), isStrictTrack);
            return fetchSubscription;
        }
    }

    /**
     * Shared body of join and joinFromGroup. j is -1 for the current group, or otherwise the first
     * group to join from. z is the strict-track flag, and it also gates datagrams. Failures go
     * through fail, which takes no strict flag.
     */
    private final MoqOperation startJoin(MoqClient listener, String namespace, String trackName, int i, long j, boolean z) {
        if (isClosed(this)) {
            ClientNotifier.notifyFailure(listener, closedError());
            return ClosedOperations.INSTANCE;
        }
        int i2 = 255 - i;
        TrackSink trackSink = this.connection;
        // Example: z true with sessionDatagrams false gives datagrams false.
        boolean datagrams = z && this.sessionDatagrams;
        boolean z4 = this.ordered;
        Preconditions.requireNonNullValue(trackSink);
        JoinSubscription joinSubscription = new JoinSubscription();
        joinSubscription.client = listener;
        joinSubscription.sink = trackSink;
        joinSubscription.priority = i2;
        joinSubscription.strictTrack = z;
        joinSubscription.datagrams = datagrams;
        joinSubscription.ordered = z4;
        joinSubscription.cancelled = FeatureConfigRegistry.newAtomicBoolean(false);
        joinSubscription.state = FeatureConfigRegistry.newState();
        joinSubscription.pendingRef = BridgeSinkRegistry.createHolder(null);
        joinSubscription.resultRef = BridgeSinkRegistry.createHolder(null);
        joinSubscription.streamRef = BridgeSinkRegistry.createHolder(null);
        joinSubscription.startGroup = -1L;
        joinSubscription.endGroup = -1L;
        // The two callbacks share the subscription. joinStreaming receives dataCallback for the
        // joining fetch and listener for the subscribe side.
        joinSubscription.dataCallback = new JoinCallback(joinSubscription, IntegerValues.ONE);
        joinSubscription.listener = new JoinCallback(joinSubscription, IntegerValues.TWO);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        if (!trackSink.isOpen(joinSubscription)) {
            joinSubscription.fail(closedError());
            return joinSubscription;
        }
        try {
            TigonMoQSessionImpl original = this.sessionRef.get();
            if (original == null) {
                joinSubscription.fail(closedError());
                return joinSubscription;
            }
            // Read once. The joining fetch gets this list unchanged, while the subscribe request
            // may also get the max-group parameter.
            List joinLocations = this.resolvedLocations;
            if (joinLocations == null) {
                joinLocations = this.defaultLocations;
            }
            TrackName trackName2 = new TrackName(NamespaceParser.parse(namespace), trackName);
            GroupOrder order = GroupOrder.OLDEST_FIRST;
            Number trackMaxGroup = listener.getTrackMaxGroup();
            List parameters = joinLocations;
            if (trackMaxGroup != null) {
                long longValue = trackMaxGroup.longValue();
                if (longValue > 0) {
                    parameters = ListUtils4.withParameter(new IntegerParameter(2L, longValue), joinLocations);
                }
            }
            FilterType filterType = FilterType.LARGEST_GROUP;
            Preconditions.requireNonNullList(parameters);
            SubscribeRequest subscribeRequest = new SubscribeRequest();
            subscribeRequest.trackName = trackName2;
            subscribeRequest.priority = i2;
            subscribeRequest.groupOrder = order;
            // A join subscription always forwards, whatever the strict-track flag.
            subscribeRequest.forward = true;
            subscribeRequest.filterType = filterType;
            subscribeRequest.parameters = parameters;
            TraceLog.setPriority(i2);
            TraceLog.trace("subscribe", parameters, TraceLog.TAG_SUBSCRIBE);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            MoqCallback trackCallback = joinSubscription.listener;
            JoinOption joiningFetch;
            // -1 builds a JoinCurrentGroup. Any other value becomes an AbsoluteVariation starting
            // at that group, which joinFromGroup has already range-checked.
            if (j == -1L) {
                Preconditions.requireNonNullArg(joinLocations);
                JoinCurrentGroup currentGroup = new JoinCurrentGroup();
                joiningFetch = currentGroup;
                currentGroup.priority = i2;
                currentGroup.groupOrder = order;
                currentGroup.parameters = joinLocations;
                TraceLog.setPriority(i2);
                Preconditions.checkIndex(joinLocations, 0);
                TraceLog.trace("joining fetch", joinLocations, TraceLog.TAG_FETCH);
            } else {
                Preconditions.requireNonNullArg(joinLocations);
                AbsoluteVariation absolute = new AbsoluteVariation();
                joiningFetch = absolute;
                absolute.startGroup = j;
                absolute.priority = i2;
                absolute.groupOrder = order;
                absolute.parameters = joinLocations;
                TraceLog.traceValue(j, "startGroup");
                TraceLog.setPriority(i2);
                Preconditions.checkIndex(joinLocations, 0);
                TraceLog.trace("joining fetch", joinLocations, TraceLog.TAG_FETCH);
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            StreamHandle streamHandle = original.joinStreaming(subscribeRequest, trackCallback, joiningFetch, joinSubscription.dataCallback, new MoqStreamingRequestConfig(16777216L, listener.getTrackStartGroup(), null, listener.getHttpExchange()), joinSubscription);
            AtomicReference streamRef = joinSubscription.streamRef;
            streamRef.set(streamHandle);
            // getAndSet(null) takes the handle out of the reference, so this path cancels it at
            // most once and the reference does not keep a cancelled stream.
            if (joinSubscription.cancelled.get()) {
                StreamHandle andSet = (StreamHandle) streamRef.getAndSet(null);
                if (andSet != null) {
                    JoinSubscription.cancelHandle(andSet);
                    return joinSubscription;
                }
            }
            return joinSubscription;
        } catch (Exception e) {
            joinSubscription.fail(isClosed(this) ? closedError() : operationError(e));
            return joinSubscription;
        }
    }

    /**
     * Does nothing after close, because close has cleared sessionRef.
     */
    @Override
    public final void takeOver(TigonMoQPurpose tigonMoQPurpose) {
        Preconditions.requireNonNull(tigonMoQPurpose);
        TigonMoQSessionImpl original2 = this.sessionRef.get();
        if (original2 != null) {
            original2.takeOver(tigonMoQPurpose);
        }
    }

    /**
     * Resolves the namespace into a new location list and stores it for all later requests. It
     * then pushes the list to each playback registered on the sink at this moment.
     */
    @Override
    public final void notifyTrackAvailable(String namespace, Function1 onTrackAvailable) {
        boolean z3 = FetchFirstInitStrategy.isJoinStrictTrack(namespace, onTrackAvailable);
        List locations = this.resolvedLocations = TigonMoqTransport$Companion.A00(namespace);
        TrackSink trackSink = this.connection;
        List playbacks;
        // The playbacks are copied under the sink's lock and updated outside it, so
        // updateLocations runs without that lock held.
        synchronized (trackSink.lock) {
            playbacks = ListUtils4.toList(trackSink.playbacks);
        }
        // With no playbacks, the callback is notified at once with the strict-track result.
        if (playbacks.isEmpty()) {
            ComposeUtils.notifyAvailable(z3, onTrackAvailable);
        } else {
            // All UpdateCallbacks share one counter that starts at the playback count, for example
            // 3 for three playbacks. They also share one flag seeded with the strict-track result.
            AtomicInteger remaining = Counters.newAtomicInteger(playbacks.size());
            AtomicBoolean newAtomicBoolean = FeatureConfigRegistry.newAtomicBoolean(z3);
            for (Playback playback : (List<Playback>) playbacks) {
                playback.updateLocations(locations, new UpdateCallback(5, newAtomicBoolean, remaining, onTrackAvailable));
            }
        }
    }

    @Override
    public final void close() {
        // compareAndSet lets only the first caller run the shutdown. Later calls return at once.
        if (this.closed.compareAndSet(false, true)) {
            // The session is detached first, so a request that starts during shutdown sees null
            // and fails with the closed error.
            TigonMoQSessionImpl original = this.sessionRef.getAndSet(null);
            try {
                TrackSink trackSink = this.connection;
                List playbacks = null;
                synchronized (trackSink.lock) {
                    // The sink's shutdown flag is set only once. If it was already set, playbacks
                    // stays null and no playback is closed here.
                    if (!trackSink.shutdown) {
                        trackSink.shutdown = true;
                        Set set = trackSink.playbacks;
                        playbacks = ListUtils4.toList(set);
                        set.clear();
                    }
                }
                if (playbacks != null) {
                    for (Playback next : (List<Playback>) playbacks) {
                        try {
                            // Each playback closes inside its own try, so one failure is logged
                            // and the rest still close.
                            next.close();
                        } catch (Exception e) {
                            Logger9.logError(TAG, "Failed to close MoQ playback operation", e);
                        }
                    }
                }
            } finally {
                // This runs even if closing the playbacks throws. The inner finally closes the
                // session even if clearing its closed callback throws.
                if (original != null) {
                    try {
                        original.setSessionClosedCallback(null);
                    } finally {
                        original.close();
                    }
                }
            }
        }
    }

    /**
     * Builds the failure for a closed transport from the sink's closeInfo, read under its lock.
     * Without closeInfo the kind is FOUR with code 0. The code 4294967294 gives kind SEVEN. Any
     * other code gives kind FOUR with that code.
     */
    private final SubscriptionResult closedError() {
        TrackSink trackSink = this.connection;
        CloseInfo closeInfo;
        synchronized (trackSink.lock) {
            closeInfo = trackSink.closeInfo;
        }
        Integer overlayPaint;
        long j;
        String message;
        String detail;
        Number number;
        // When a WebTransport error number is present it is formatted into a suffix for the
        // message. Otherwise the suffix is empty.
        if (closeInfo != null && (number = closeInfo.webTransportError) != null) {
            detail = StringUtils4.formatWithLong(" (WebTransport error ", number.longValue(), ")");
        } else {
            detail = "";
        }
        if (closeInfo != null && closeInfo.code == 4294967294L) {
            overlayPaint = IntegerValues.SEVEN;
            j = closeInfo.code;
            message = StringUtils4.concatStrings("MoQ session closed", detail);
        } else {
            overlayPaint = IntegerValues.FOUR;
            if (closeInfo == null) {
                j = 0L;
                message = "Tigon MoQ transport is closed";
            } else {
                j = closeInfo.code;
                message = StringUtils4.concatStrings("MoQ session closed", detail);
            }
        }
        return new SubscriptionResult(overlayPaint, null, message, null, j, false);
    }

    /**
     * Builds the failure for an exception thrown while starting a request. It has kind ONE, code 0
     * and the exception as cause. Its message is the exception's message, or a fixed fallback when
     * that is null.
     */
    public static final SubscriptionResult operationError(Exception cause) {
        Integer overlayPaint = IntegerValues.ONE;
        String message = cause.getMessage();
        if (message == null) {
            message = "Tigon MoQ operation failed to start";
        }
        return new SubscriptionResult(overlayPaint, null, message, cause, 0L, false);
    }

    /**
     * Throws for an empty namespace, for any empty element after NamespaceParser splits it, for an
     * empty trackName, or for a priority outside 0..255. For example, 256 or -1 fails, while 0 and
     * 255 pass.
     */
    public static final void validateTrack(String namespace, String trackName, int priority) {
        if (namespace.length() <= 0) {
            throw FetchFirstInitStrategy.newIllegalArgument("namespace must not be empty or have an empty element");
        }
        List elements = NamespaceParser.parse(namespace);
        if (!(elements instanceof Collection) || !elements.isEmpty()) {
            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
                if (FetchFirstInitStrategy.nextString(iterator).length() == 0) {
                    throw FetchFirstInitStrategy.newIllegalArgument("namespace must not be empty or have an empty element");
                }
            }
        }
        if (trackName.length() <= 0) {
            throw FetchFirstInitStrategy.newIllegalArgument("trackName must not be empty");
        }
        if (priority < 0 || priority >= 256) {
            throw FetchFirstInitStrategy.newIllegalArgument("priority must fit in an unsigned byte");
        }
    }

    /**
     * True if close has run or the sink reports itself closed. A closed sink alone is enough to
     * block new requests.
     */
    @NeverInline
    public static final boolean isClosed(MoqTransport transport) {
        return transport.closed.get() || transport.connection.isClosed();
    }
}
