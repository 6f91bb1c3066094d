/*
 * Fetches suggested search topics once when this coroutine starts, then reports the outcome as a
 * "threads_scroll_break_event" analytics event and, after a successful fetch, keeps collecting the
 * repository's topics flow into topicsState. invokeSuspend is a resumable state machine:
 * stateLabel picks the resume point, and the saved* fields carry the event values across the pause
 * that reads the first topics value. The fetch's own return value is unused; topics are always
 * read from repository.topicsFlow. Cancellation is rethrown, while other fetch or collection
 * errors are logged and end the coroutine quietly.
 */
package com.dalnera.barcelona.feed.scrollbreak;

import X.AnalyticsEvent;
import X.AnalyticsFactory;
import X.BoxingUtils;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorDetailsFactory;
import X.EventNameHelper;
import X.Flow;
import X.FlowCollect;
import X.Function2;
import X.IntConstants;
import X.LoggerHolder;
import X.NumberConversions;
import X.Preconditions;
import X.ResultUtils;
import X.ScrollSession;
import X.StringDecoder;
import X.StringPool;
import X.StringTable;
import X.SuggestedTopicsCollector;
import X.SuspendLambda;
import X.ViewerInfo;
import X.ViewerInfoProvider;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.search.typeahead.data.SuggestedSearchTopicsRepository;
import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class ScrollBreakOverlayKt$ScrollBreakOverlayContent$1$1 extends SuspendLambda implements Function2 {
    /**
     * 1 while the fetch has finished without an exception and 0 after a logged fetch failure;
     * stored so later resume points know whether to read and collect the topics flow.
     */
    public int fetchSucceeded;
    /**
     * Resume point: 0 starts the fetch, 1 resumes after the fetch, 2 after reading the first
     * topics value, and 3 or higher after the collection step.
     */
    public int stateLabel;
    public long startTime;
    /**
     * The four saved* fields keep the event's latency, status, viewer info and scroll session
     * across the suspension at label 2, and are nulled before the long-running collection at label
     * 3.
     */
    public Object savedLatency;
    public Object savedStatus;
    public Object savedViewerInfo;
    public Object savedScrollSession;
    public final SuggestedSearchTopicsRepository repository;
    public final UserSession userSession;
    public final ScrollSession scrollSession;
    public final MutableState topicsState;

    public ScrollBreakOverlayKt$ScrollBreakOverlayContent$1$1(MutableState mutableState, ScrollSession scrollSession, SuggestedSearchTopicsRepository suggestedSearchTopicsRepository, UserSession userSession, Continuation continuation) {
        super(2, continuation);
        this.repository = suggestedSearchTopicsRepository;
        this.userSession = userSession;
        this.scrollSession = scrollSession;
        this.topicsState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuggestedSearchTopicsRepository suggestedSearchTopicsRepository = this.repository;
        UserSession session = this.userSession;
        ScrollSession currentScrollSession = this.scrollSession;
        MutableState mutableState = this.topicsState;
        return new ScrollBreakOverlayKt$ScrollBreakOverlayContent$1$1(mutableState, currentScrollSession, suggestedSearchTopicsRepository, session, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the runnable instance for this call and starts it with Unit as the initial
        // result.
        return ((ScrollBreakOverlayKt$ScrollBreakOverlayContent$1$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value = obj;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.stateLabel;
        // Starts as success and drops to 0 only when the fetch throws something other than
        // CancellationException.
        int succeeded = 1;
        done: {
            CancellationException cancellation;
            cancelled: {
                Exception collectError;
                collectFailed: {
                    long start;
                    collect: {
                        ScrollSession session;
                        ViewerInfo viewerInfo;
                        String status;
                        Long latency;
                        Integer topicCount;
                        logEvent: {
                            fetched: {
                                Exception fetchError;
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            // Reached for label 3 and above, after the collection
                                            // step: a stored failure is rethrown here and then
                                            // either rethrown as a cancellation or logged as a
                                            // collection error.
                                            try {
                                                try {
                                                    ResultUtils.throwOnFailure(obj);
                                                    break done;
                                                } catch (CancellationException e) {
                                                    cancellation = e;
                                                    break cancelled;
                                                }
                                            } catch (Exception e) {
                                                collectError = e;
                                                break collectFailed;
                                            }
                                        }
                                        // Label 2: restore the locals saved before reading the
                                        // first topics value. The throwOnFailure that follows is
                                        // outside any try block, so a failure from that read
                                        // leaves this method instead of being logged.
                                        succeeded = this.fetchSucceeded;
                                        start = this.startTime;
                                        session = (ScrollSession) this.savedScrollSession;
                                        viewerInfo = (ViewerInfo) this.savedViewerInfo;
                                        status = (String) this.savedStatus;
                                        latency = (Long) this.savedLatency;
                                        ResultUtils.throwOnFailure(obj);
                                        topicCount = CollectionHelper.sizeOrNull((List) value);
                                        break logEvent;
                                    }
                                    // Label 1: the fetch has resumed; a failed fetch is rethrown
                                    // by throwOnFailure and caught below as fetchError.
                                    start = this.startTime;
                                    try {
                                        try {
                                            ResultUtils.throwOnFailure(obj);
                                            break fetched;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        }
                                    } catch (Exception e) {
                                        fetchError = e;
                                    }
                                } else {
                                    ResultUtils.throwOnFailure(obj);
                                    // The start time is kept in startTime so the latency can still
                                    // be computed after the fetch suspends and resumes.
                                    start = System.currentTimeMillis();
                                    try {
                                        try {
                                            SuggestedSearchTopicsRepository suggestedSearchTopicsRepository = this.repository;
                                            this.startTime = start;
                                            this.stateLabel = 1;
                                            if (suggestedSearchTopicsRepository.fetchSuggestedTopics(this) == suspended) {
                                                return suspended;
                                            }
                                            break fetched;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        }
                                    } catch (Exception e) {
                                        fetchError = e;
                                    }
                                }
                                // Only non-cancellation fetch errors get here. They are logged and
                                // mark the fetch as failed, but the analytics event is still sent
                                // with a FAILURE status.
                                LoggerHolder.logger.logError(IntConstants.ERROR_CATEGORY, "ScrollBreakOverlay::fetchSuggestedTopics", fetchError, ErrorDetailsFactory.create());
                                succeeded = 0;
                            }
                            viewerInfo = ViewerInfoProvider.INSTANCE.getViewerInfo(this.userSession);
                            // With no viewer info the event is skipped; the topics flow is still
                            // collected if the fetch succeeded.
                            if (viewerInfo == null) {
                                break collect;
                            }
                            session = this.scrollSession;
                            SuggestedSearchTopicsRepository suggestedSearchTopicsRepository = this.repository;
                            if (succeeded != 0) {
                                status = "SUCCESS";
                            } else {
                                status = "FAILURE";
                            }
                            // Latency spans from before the fetch to now, including the viewer
                            // lookup: a start of 10_000 ms and a now of 10_350 ms gives 350.
                            latency = BoxingUtils.boxLong(System.currentTimeMillis() - start);
                            if (succeeded == 0) {
                                // A failed fetch sends a null topic count and never reads the
                                // flow.
                                topicCount = null;
                            } else {
                                Flow topicsFlow = suggestedSearchTopicsRepository.topicsFlow;
                                // Every value the event needs is saved to fields first, because
                                // first() may suspend and this method resumes at label 2.
                                this.savedLatency = latency;
                                this.savedStatus = status;
                                this.savedViewerInfo = viewerInfo;
                                this.savedScrollSession = session;
                                this.startTime = start;
                                this.fetchSucceeded = succeeded;
                                this.stateLabel = 2;
                                // Takes the first value the flow emits; its list size becomes the
                                // topic count, so a five-topic list reports 5.
                                value = FlowCollect.first(this, topicsFlow);
                                if (value == suspended) {
                                    return suspended;
                                }
                                succeeded = 1;
                                topicCount = CollectionHelper.sizeOrNull((List) value);
                            }
                        }
                        // Both values are assigned on every path into this block, whether it is
                        // reached directly or by resuming at label 2.
                        Preconditions.checkNotNullValue(viewerInfo);
                        Preconditions.checkNotNullString(status);
                        Integer eventType = IntConstants.EVENT_TYPE;
                        Long missingCount = null;
                        UserSession eventSession = session.userSession;
                        // The event is built from the scroll session's analytics module and user
                        // session, not from this coroutine's own userSession field.
                        AnalyticsEvent event = AnalyticsFactory.getLogger(session.analyticsModule, eventSession).createEvent("threads_scroll_break_event");
                        event.addString("event_name", EventNameHelper.getName(eventType));
                        Long now = System.currentTimeMillis();
                        event.addLong(StringTable.get(153), now);
                        event.addLong("viewer_id", viewerInfo.viewerId);
                        String viewerLabel = viewerInfo.viewerLabel;
                        event.addString(StringDecoder.decode(0, 9, 29), viewerLabel);
                        String viewerTag = viewerInfo.viewerTag;
                        event.addString(StringDecoder.decode(9, 10, 82), viewerTag);
                        event.addString("scroll_session_id", session.scrollSessionId);
                        event.addString("app", "THREADS_ANDROID");
                        event.addString("surface", "home_for_you");
                        String viewerDetail = viewerInfo.viewerDetail;
                        event.addString(StringPool.get(0), viewerDetail);
                        event.addString("locale", viewerInfo.locale);
                        event.addString("client_logger_version", "1.0.0");
                        event.addString("fetch_status", status);
                        event.addLong("fetch_latency_ms", latency);
                        // Boxed so a failed fetch sends an explicit null for topic_count instead
                        // of a number.
                        event.addLong("topic_count", topicCount != null ? NumberConversions.toLong(topicCount) : missingCount);
                        event.addString("topic_ids", null);
                        event.send();
                    }
                    // A failed fetch ends the coroutine here, without collecting the topics flow.
                    if (succeeded == 0) {
                        break done;
                    }
                    try {
                        try {
                            Flow topicsFlow = this.repository.topicsFlow;
                            MutableState mutableState = this.topicsState;
                            SuggestedTopicsCollector suggestedTopicsCollector = new SuggestedTopicsCollector(mutableState, 0);
                            // The saved event values are no longer needed, so they are dropped
                            // before a suspension that can last as long as the collection.
                            this.savedLatency = null;
                            this.savedStatus = null;
                            this.savedViewerInfo = null;
                            this.savedScrollSession = null;
                            this.startTime = start;
                            this.fetchSucceeded = succeeded;
                            this.stateLabel = 3;
                            // Each emission of the topics flow is handed to the collector built
                            // around topicsState; this returns only once collection ends.
                            if (topicsFlow.collect(suggestedTopicsCollector, this) == suspended) {
                                return suspended;
                            }
                            break done;
                        } catch (CancellationException e) {
                            cancellation = e;
                            break cancelled;
                        }
                    } catch (Exception e) {
                        collectError = e;
                    }
                }
                // Non-cancellation collection errors are logged under their own tag and end the
                // coroutine normally.
                LoggerHolder.logger.logError(IntConstants.ERROR_CATEGORY, "ScrollBreakOverlay::collectSuggestedTopics", collectError, ErrorDetailsFactory.create());
                break done;
            }
            // Cancellation is rethrown, so cancelling the coroutine propagates rather than being
            // logged as an error.
            throw cancellation;
        }
        return Unit.INSTANCE;
    }
}
