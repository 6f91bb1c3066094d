/*
 * Backs a messaging share sheet. It keeps the candidate, suggested and search result lists, turns
 * query edits into a locally filtered list plus two launched coroutines, merges search responses
 * into the published ShareSheetState, and sends the shared content to the chosen recipients.
 * uiState is the one shared MutableState, and every writer shown here builds a copy from the
 * latest value and retries compareAndSet until it wins, so concurrent writes from search work and
 * UI calls are not lost. handleSearchResult does its merge while holding searchLock, so two result
 * deliveries do not rewrite searchResults at the same time. sendForward either builds a payload
 * from shareParams or awaits fetchXmaPayload, then hands the payload to MessageSendRepository.
 */
package com.dalnera.barcelona.share.viewmodel;

import X.AnalyticsModule;
import X.BaseViewModel2;
import X.CandidateDeduper;
import X.CandidateFilters;
import X.CandidateHelpers;
import X.CandidateIterators;
import X.CollectionAppend;
import X.CollectionOps;
import X.CommonHelpers;
import X.ContinuationFactory;
import X.CoroutineContinuation;
import X.CoroutineLauncher;
import X.CoroutineMarkers;
import X.DefaultCoroutineContext;
import X.DimensionUtils;
import X.EligibilityChecker;
import X.EmptyFrozenList;
import X.EmptyItems;
import X.ErrorResult;
import X.ExceptionFactory;
import X.FetchResult;
import X.ForwardPayload;
import X.ForwardPayloadContinuation;
import X.FrozenList;
import X.FrozenListFactory;
import X.GroupCandidate;
import X.GroupShareItem;
import X.HandleSearchResultContinuation;
import X.IdListHelpers;
import X.IgUserCandidate;
import X.IntConstants;
import X.IntUnboxing;
import X.LazyValue;
import X.ListBuilders;
import X.LogReporter;
import X.MediaSharePayload;
import X.MutableState;
import X.NullChecks;
import X.NumberParsing;
import X.ProductSurface;
import X.QueryNormalizer;
import X.ResultChecks;
import X.SearchAnalytics;
import X.SearchLauncherBlock;
import X.SearchLock;
import X.SearchLoggingCompanion;
import X.SearchResponse;
import X.SearchSource;
import X.SendResultCallback;
import X.ShareCandidate;
import X.ShareEntryPoint;
import X.ShareEventLogger;
import X.ShareLogBlock;
import X.ShareParams;
import X.ShareSheetState;
import X.ShareTypeChecks;
import X.SharesheetConfig;
import X.StateFlowProvider;
import X.StateReaders;
import X.StringChecks;
import X.StringIterators;
import X.StringListHelpers;
import X.SuccessResult;
import X.SuggestionState;
import X.SuspendedCall;
import X.TaskHandle;
import X.TextRange;
import X.TextSharePayload;
import X.UnsupportedShareLog;
import X.UserCandidate;
import X.ViewModelCoroutineScope;
import X.ViewModelScopes;
import X.XmaFailureMessage;
import X.XmaPayload;
import X.XmaPayloadContinuation;

import android.app.Application;

import com.dalnera.barcelona.messaging.igsend.data.MessageSendRepository;
import com.dalnera.barcelona.messaging.slidesend.util.BcnXmaPayloadProvider;
import com.dalnera.barcelona.share.data.messaging.MessageCandidatesSuggestionsRepository;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASearchLogger;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASharesheetSearchLoggingController;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * The methods read shareParams, userSession, analyticsModule, uiState, searchLock and the list
 * fields without null checks, so these must be set before any of them runs.
 */
public final class MessagingShareSheetViewModel extends BaseViewModel2 {
    public ShareParams shareParams;
    public MessageSendRepository messageSendRepository;
    public BcnXmaPayloadProvider xmaPayloadProvider;
    public MessageCandidatesSuggestionsRepository candidatesSuggestionsRepository;
    public SharesheetConfig sharesheetConfig;
    public UserSession userSession;
    public AnalyticsModule analyticsModule;
    /**
     * Passed as the session id into the media payloads that sendForward builds.
     */
    public String shareSessionId;
    public String searchSessionId;
    /**
     * Request ids of the search responses received for the current query. A new non-blank query
     * clears them, and the typeahead results log gets the whole list.
     */
    public List searchRequestIds;
    public Set selectedUserIds;
    /**
     * Lazily yields the SuggestionState. The value may be null, in which case no selection is
     * published and eligibility filtering gets no exclusion map.
     */
    public LazyValue suggestionStateHolder;
    /**
     * Full local candidate list. It is filtered by the query for local matches, and shown minus
     * the suggestions when the query is blank.
     */
    public FrozenList candidates;
    /**
     * Merged search results for the current query. onQueryUpdated seeds it with local matches (or
     * empty) and resets it to empty on a blank query, and each handleSearchResult merge replaces
     * it with a larger deduplicated list.
     */
    public FrozenList searchResults;
    /**
     * Suggested candidates. Whenever a display list is built, they are removed from the other
     * items and then joined back, so a suggestion does not appear twice.
     */
    public FrozenList suggestedCandidates;
    /**
     * prefetchJob and searchJob are the handles of the two coroutines started per non-blank query.
     * Both are cancelled and cleared on every query change.
     */
    public TaskHandle prefetchJob;
    public TaskHandle suggestionsJob;
    public TaskHandle searchJob;
    public MutableState uiState;
    public StateFlowProvider uiStateFlow;
    /**
     * Held for the whole result-merge body of handleSearchResult and released in its finally
     * block.
     */
    public SearchLock searchLock;
    public boolean isLoading;
    /**
     * When set, sendForward builds a text payload instead of a media one.
     */
    public boolean isGroupShare;
    /**
     * Together with ShareTypeChecks.isSupported, decides whether sendForward builds a content
     * media payload and waits on the send callback.
     */
    public boolean isForwardingToChat;
    /**
     * When true, locked candidates are dropped from search responses along with hidden ones.
     */
    public boolean excludeLockedItems;
    /**
     * Chooses the payload path in sendForward. False builds the payload from shareParams, and true
     * awaits fetchXmaPayload first.
     */
    public boolean isForwarding;

    /**
     * Merges one search response into searchResults and publishes the displayed list, or records a
     * failed search. otherJob is the sibling job: while it is still active, the state stays
     * loading and results are not logged. remoteFirst decides whose copy is kept when the response
     * and the current searchResults share an id. Acquiring searchLock may suspend; the method then
     * returns COROUTINE_SUSPENDED and is re-entered later with the saved arguments.
     */
    public static final Object handleSearchResult(MessagingShareSheetViewModel model, FetchResult fetchResult,
            String query, String queryId, CoroutineContinuation continuation, TaskHandle otherJob,
            boolean remoteFirst) {
        String currentQuery = query;
        String currentQueryId = queryId;
        TaskHandle currentJob = otherJob;
        FetchResult currentResult = fetchResult;
        // The passed continuation is reused only when it has this method's type (tag 2) and its
        // top label bit is set. Clearing that bit restores the label to resume at; any other
        // continuation is wrapped in a new one.
        boolean reuse = continuation instanceof HandleSearchResultContinuation
                && ((HandleSearchResultContinuation) continuation).typeTag == 2;
        HandleSearchResultContinuation stateMachine;
        resolve: {
            if (reuse) {
                stateMachine = (HandleSearchResultContinuation) continuation;
                int label = stateMachine.label;
                if ((label & 0x80000000) != 0) {
                    stateMachine.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            stateMachine = new HandleSearchResultContinuation(model, continuation, 2, 42);
        }
        Object pending = stateMachine.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int label = stateMachine.label;
        SearchLock lock;
        // Label 1 means the lock was awaited, so the arguments are restored from the continuation
        // and the values passed in are ignored. Any label other than 0 or 1 is an invalid resume
        // and throws.
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.callToResumeException();
            }
            remoteFirst = stateMachine.savedRemoteFirst;
            lock = (SearchLock) stateMachine.savedLock;
            currentQueryId = (String) stateMachine.savedQueryId;
            currentJob = (TaskHandle) stateMachine.savedJob;
            currentQuery = (String) stateMachine.savedQuery;
            currentResult = (FetchResult) stateMachine.savedResult;
            ResultChecks.throwOnFailure(pending);
        } else {
            ResultChecks.throwOnFailure(pending);
            lock = model.searchLock;
            // The arguments are saved with label 1 before the lock call, so that a suspended lock
            // can resume this method with the same inputs.
            stateMachine.savedResult = fetchResult;
            stateMachine.savedQuery = query;
            stateMachine.savedJob = otherJob;
            stateMachine.savedQueryId = queryId;
            stateMachine.savedLock = lock;
            stateMachine.savedRemoteFirst = remoteFirst;
            stateMachine.label = 1;
            if (lock.lock(null, stateMachine) == suspended) {
                return suspended;
            }
        }
        // The body runs with the lock held. finally releases it even when an exception or an
        // unmatched result type is thrown.
        try {
            if (currentResult instanceof SuccessResult) {
                SearchResponse response = (SearchResponse) ((SuccessResult) currentResult).value;
                List results = response.results;
                ArrayList visible = CommonHelpers.newArrayList();
                for (Object item : results) {
                    ShareCandidate candidate = (ShareCandidate) item;
                    // Hidden candidates are always dropped; locked ones are dropped only when
                    // excludeLockedItems is set.
                    if (!candidate.isHidden() && (!model.excludeLockedItems || !candidate.isLocked())) {
                        visible.add(item);
                    }
                }
                CandidateDeduper deduper = CandidateDeduper.INSTANCE;
                List merged;
                // With remoteFirst, the visible response items come first, followed by current
                // results whose ids are not in the response. Otherwise, response items with new
                // ids come first, followed by all current results. Example: response [a,b] and
                // current [b,c] give [a, b from the response, c] with remoteFirst, and [a, b from
                // current, c] without it.
                if (remoteFirst) {
                    ArrayList remoteIds = CommonHelpers.newArrayListFor(visible);
                    Iterator iterator = visible.iterator();
                    while (iterator.hasNext()) {
                        ShareCandidate.addNextId(remoteIds, iterator);
                    }
                    Set remoteIdSet = CollectionOps.toSet(remoteIds);
                    List local = model.searchResults;
                    ArrayList localOnly = CommonHelpers.newArrayList();
                    for (Object item : local) {
                        CandidateHelpers.addIfIdAbsent(((ShareCandidate) item).getId(), item, localOnly, remoteIdSet);
                    }
                    merged = CollectionOps.plus(visible, localOnly);
                } else {
                    List local = model.searchResults;
                    ArrayList localIds = CommonHelpers.newArrayListFor(local);
                    Iterator iterator = local.iterator();
                    while (iterator.hasNext()) {
                        ShareCandidate.addNextId(localIds, iterator);
                    }
                    Set localIdSet = CollectionOps.toSet(localIds);
                    FrozenList localResults = model.searchResults;
                    ArrayList remoteOnly = CommonHelpers.newArrayList();
                    Iterator remoteIterator = visible.iterator();
                    while (remoteIterator.hasNext()) {
                        Object item = remoteIterator.next();
                        CandidateHelpers.addIfIdAbsent(((ShareCandidate) item).getId(), item, remoteOnly, localIdSet);
                    }
                    merged = CollectionOps.plus(remoteOnly, localResults);
                }
                // The merged list is deduplicated before it replaces searchResults, so repeated
                // deliveries do not pile up duplicates.
                model.searchResults = CandidateDeduper.dedupe(merged);
                SearchLoggingCompanion loggingCompanion = BcnFOASharesheetSearchLoggingController.Companion;
                BcnFOASearchLogger logger = loggingCompanion.getInstance().getLogger();
                if (logger != null) {
                    // The success log gets the raw response size, counted before hidden or locked
                    // items are removed.
                    logger.onQuerySuccess(currentQueryId, results.size());
                }
                String requestId = response.requestId;
                // Request ids accumulate across deliveries for the same query; a response without
                // one adds nothing.
                if (requestId != null) {
                    model.searchRequestIds.add(requestId);
                }
                // Local candidates that match the query are deduplicated and unioned with the
                // search results, and the union is deduplicated again.
                List localMatches = CandidateFilters.filterByQuery(currentQuery, model.candidates);
                ArrayList distinctLocal = CommonHelpers.newArrayList();
                Iterator localIterator = localMatches.iterator();
                while (localIterator.hasNext()) {
                    DedupHelpers.addNextDistinct(deduper, distinctLocal, localIterator);
                }
                List combined = CandidateDeduper.dedupe(CollectionOps.union(distinctLocal, model.searchResults));
                FrozenList suggestedMatches = CandidateFilters.filterByQuery(currentQuery, model.suggestedCandidates);
                AbstractCollection remaining = CommonHelpers.newArrayList();
                nextCandidate: for (Object item : combined) {
                    ShareCandidate candidate = (ShareCandidate) item;
                    // Drops each combined item that matches any suggested match. When there are no
                    // suggested matches, every item is kept.
                    if (!(suggestedMatches instanceof Collection) || !suggestedMatches.isEmpty()) {
                        Iterator iterator = suggestedMatches.iterator();
                        while (iterator.hasNext()) {
                            if (ShareCandidate.matchesNext(candidate, iterator)) {
                                continue nextCandidate;
                            }
                        }
                    }
                    remaining.add(item);
                }
                // The suggested matches are joined back with the remaining items and deduplicated,
                // so each suggestion shows once in the displayed list.
                FrozenList displayed = FrozenListFactory.create(
                        CandidateDeduper.dedupe(CollectionOps.plus(remaining, suggestedMatches)));
                MutableState state = model.uiState;
                // Results are only logged once the other search job has finished.
                if (!StringChecks.isBlank(ShareSheetState.queryOf(state)) && (currentJob == null || !currentJob.isActive())) {
                    SearchAnalytics analytics = SearchAnalytics.INSTANCE;
                    UserSession session = model.userSession;
                    AnalyticsModule module = model.analyticsModule;
                    String stateQuery = ShareSheetState.queryOf(state);
                    String sessionId = model.searchSessionId;
                    List requestIds = model.searchRequestIds;
                    // Builds one logging id and one eligibility label per displayed item, in the
                    // same order, so the two lists line up index by index.
                    ArrayList loggingIds = CommonHelpers.newArrayListFor(displayed);
                    Iterator iterator = displayed.iterator();
                    while (iterator.hasNext()) {
                        ShareCandidate.addNextLoggingId(loggingIds, iterator);
                    }
                    List labels = eligibilityLabels(displayed);
                    SearchSource source = SearchSource.SUGGESTED;
                    // requestId is this response's own id and may be null, while requestIds holds
                    // every id gathered so far for the query.
                    analytics.logResults(ProductSurface.SEARCH_TYPEAHEAD, source, module, session,
                            "ig_text_feed_slide_sharesheet_search_typeahead", stateQuery, sessionId, requestId,
                            requestIds, loggingIds, labels, EmptyItems.LIST, null, null);
                }
                // Selection ids are published from the displayed list before the state write, so
                // the suggestion state sees the same items the sheet will show.
                publishSelectedIds(model, displayed);
                Object expected;
                ShareSheetState current;
                FrozenList eligible;
                boolean loading;
                // Retry loop. It reads the latest state, recomputes the eligible subset and the
                // loading flag, and retries compareAndSet until no other writer changed the state
                // in between. While the sibling job is active, continue jumps straight to the
                // condition with loading still true; otherwise loading becomes false.
                do {
                    expected = state.getValue();
                    current = (ShareSheetState) expected;
                    eligible = filterEligibleItems(model, displayed, null);
                    if (currentJob != null) {
                        boolean active = currentJob.isActive();
                        loading = true;
                        if (active) {
                            continue;
                        }
                    }
                    loading = false;
                } while (!state.compareAndSet(expected,
                        ShareSheetState.copyWithSearchResults(current, eligible, displayed, -278721, loading)));
                // Render end is logged with the displayed size, after the state has been written.
                BcnFOASearchLogger renderLogger = loggingCompanion.getInstance().getLogger();
                if (renderLogger != null) {
                    renderLogger.onSearchRenderEnd(currentQueryId, displayed.size());
                }
            } else {
                // Only SuccessResult and ErrorResult are handled. Any other type throws, and the
                // finally block still releases the lock.
                if (!(currentResult instanceof ErrorResult)) {
                    throw CommonHelpers.noWhenBranchMatched();
                }
                BcnFOASearchLogger logger = SearchLoggingCompanion.currentLogger();
                if (logger != null) {
                    logger.onQueryFail(currentQueryId, CandidateHelpers.failureCause(currentResult).toString());
                }
                MutableState state = model.uiState;
                Object expected;
                ShareSheetState current;
                boolean loading;
                // Same retry pattern as the success path. The failure copy also receives whether
                // the current state's searchResults are empty, and it stays loading while the
                // sibling job runs.
                do {
                    expected = state.getValue();
                    current = (ShareSheetState) expected;
                    if (currentJob != null) {
                        boolean active = currentJob.isActive();
                        loading = true;
                        if (active) {
                            continue;
                        }
                    }
                    loading = false;
                } while (!state.compareAndSet(expected,
                        ShareSheetState.copyAfterSearchFailure(current, loading, current.searchResults.isEmpty())));
            }
        } finally {
            lock.unlock(null);
        }
        // Reached after both the success and the failure path. An exception thrown inside the
        // locked body propagates instead, after the lock has been released.
        return Unit.INSTANCE;
    }

    /**
     * Fetches the XMA payload for shareParams.mediaId and wraps it with the message text,
     * recipients and source id. Returns null when there is no media id, when the provider yields
     * null, or when a step in the attempt block throws. A thrown exception is reported with the
     * media id rather than propagated. May suspend while the provider fetch is in flight.
     */
    public static final Object fetchXmaPayload(MessagingShareSheetViewModel model, String text,
            CoroutineContinuation continuation, FrozenList recipients) {
        XmaPayloadContinuation stateMachine;
        // Same continuation reuse rule as handleSearchResult, keyed on type tag 18.
        if (continuation instanceof XmaPayloadContinuation
                && ((XmaPayloadContinuation) continuation).typeTag == 18) {
            stateMachine = (XmaPayloadContinuation) continuation;
            int label = stateMachine.label;
            if ((label & 0x80000000) != 0) {
                stateMachine.label = label - Integer.MIN_VALUE;
            } else {
                stateMachine = XmaPayloadContinuation.create(model, continuation, 18);
            }
        } else {
            stateMachine = XmaPayloadContinuation.create(model, continuation, 18);
        }
        Object pending = stateMachine.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int label = stateMachine.label;
        String mediaId;
        Exception failure;
        attempt: {
            // On resume at label 1, the text, recipients and media id come from the continuation.
            // A failed fetch result is rethrown by throwOnFailure and caught into failure.
            if (label != 0) {
                if (label != 1) {
                    throw CommonHelpers.callToResumeException();
                }
                mediaId = (String) stateMachine.savedMediaId;
                recipients = (FrozenList) stateMachine.savedRecipients;
                text = (String) stateMachine.savedText;
                try {
                    ResultChecks.throwOnFailure(pending);
                } catch (Exception e) {
                    failure = e;
                    break attempt;
                }
            } else {
                ResultChecks.throwOnFailure(pending);
                ShareParams params = model.shareParams;
                mediaId = params.mediaId;
                // Without a media id there is nothing to fetch, so the method returns null before
                // any reporting.
                if (mediaId == null) {
                    return null;
                }
                try {
                    BcnXmaPayloadProvider provider = model.xmaPayloadProvider;
                    String sourceId = params.sourceId;
                    // State is saved with label 1 before the provider call, because that call may
                    // suspend and later resume this method.
                    XmaPayloadContinuation.saveState(text, recipients, mediaId, stateMachine, 1);
                    pending = provider.fetchPayload(sourceId, mediaId, stateMachine);
                    if (pending == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    failure = e;
                    break attempt;
                }
            }
            String payload;
            try {
                payload = (String) pending;
                if (payload == null) {
                    return null;
                }
            } catch (Exception e) {
                failure = e;
                break attempt;
            }
            // A null or blank text becomes null, so the payload carries no empty message.
            String messageText = text == null || StringChecks.isBlank(text) ? null : text;
            String sourceId = model.shareParams.sourceId;
            NullChecks.checkNotNull(recipients);
            XmaPayload xmaPayload = new XmaPayload();
            xmaPayload.payload = payload;
            xmaPayload.text = messageText;
            xmaPayload.recipients = recipients;
            xmaPayload.sourceId = sourceId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return xmaPayload;
        }
        // Each exception caught in the attempt block ends here. The error is reported with the
        // media id, and the caller gets null, which sendForward turns into false.
        LogReporter reporter = LogReporter.INSTANCE;
        XmaFailureMessage message = new XmaFailureMessage(failure, model, mediaId, 14);
        reporter.log(IntConstants.LOG_LEVEL, "MessagingShareSheetViewModel: failed to fetch XMA payload for forward", message);
        return null;
    }

    /**
     * Builds a forward payload and sends it, returning true, false or the send callback's result.
     * When isForwarding is false, the payload comes from shareParams: a text payload for group
     * shares, or a media payload when forwarding to a chat. When isForwarding is true, it awaits
     * fetchXmaPayload and returns false if that yields null. sendTimestamp and sendFlag are passed
     * through to MessageSendRepository.send.
     */
    public static final Object sendForward(MessagingShareSheetViewModel model, String text,
            CoroutineContinuation continuation, FrozenList recipients, long sendTimestamp, boolean sendFlag) {
        String originalText = text;
        ForwardPayloadContinuation stateMachine;
        int resumeLabel;
        // The caller's continuation is reused only when it has this method's type (tag 0) and its
        // top label bit is set; otherwise a new one wraps it.
        if (continuation instanceof ForwardPayloadContinuation
                && (stateMachine = (ForwardPayloadContinuation) continuation).typeTag == 0
                && ((resumeLabel = stateMachine.label) & 0x80000000) != 0) {
            stateMachine.label = resumeLabel - Integer.MIN_VALUE;
        } else {
            stateMachine = new ForwardPayloadContinuation(model, continuation);
        }
        Object pending = stateMachine.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int label = stateMachine.label;
        ForwardPayload payload;
        build: {
            // Label 2 resumes after the send callback and returns its result as the method's
            // result. Label 1 resumes after fetchXmaPayload, with the timestamp and flag restored.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CommonHelpers.callToResumeException();
                    }
                    ResultChecks.throwOnFailure(pending);
                    return pending;
                }
                sendFlag = stateMachine.savedFlag;
                sendTimestamp = stateMachine.savedTimestamp;
                ResultChecks.throwOnFailure(pending);
            } else {
                ResultChecks.throwOnFailure(pending);
                if (!model.isForwarding) {
                    boolean groupShare = model.isGroupShare;
                    String noMessage = null;
                    Object built;
                    if (!groupShare) {
                        boolean forwardingToChat = model.isForwardingToChat;
                        ShareParams params;
                        // Both a non-chat forward and a chat forward of an unsupported share type
                        // land here. Only the second can still send, through the preview URL.
                        if (!forwardingToChat || !ShareTypeChecks.isSupported(params = model.shareParams)) {
                            if (forwardingToChat) {
                                ShareParams mediaParams = model.shareParams;
                                String previewUrl = mediaParams.previewUrl;
                                // Without a preview URL, the forward is abandoned with false and
                                // nothing is reported.
                                if (previewUrl != null) {
                                    String contentId = String.valueOf(mediaParams.contentId);
                                    String sessionId = model.shareSessionId;
                                    int width = IntUnboxing.intOrZero(mediaParams.width);
                                    int height = IntUnboxing.intOrZero(mediaParams.height);
                                    String sourceId = mediaParams.sourceId;
                                    payload = new MediaSharePayload(contentId, previewUrl, sessionId, text, sourceId,
                                            null, recipients, width, height);
                                    break build;
                                }
                                return false;
                            }
                            // Reached for a non-group share that is not being forwarded to a chat.
                            // The attempt is reported and the method returns false without
                            // sending.
                            LogReporter reporter = LogReporter.INSTANCE;
                            UnsupportedShareLog log = new UnsupportedShareLog(model, 22);
                            reporter.log(IntConstants.LOG_LEVEL,
                                    "MessagingShareSheetViewModel: forward attempted for unsupported share type", log);
                            return false;
                        }
                        String contentId = params.contentId;
                        // A supported chat forward needs a content id; a null one throws instead
                        // of sending.
                        if (contentId == null) {
                            throw ExceptionFactory.missingValue();
                        }
                        String sessionId = model.shareSessionId;
                        int width = DimensionUtils.toInt(params.width);
                        int height = DimensionUtils.toInt(params.height);
                        String message = params.message;
                        // The caption joins the typed text and the share's own message with a
                        // newline, skipping nulls; a blank message is dropped first. Example: text
                        // "hi" with message "look" gives "hi\nlook", and both null give an empty
                        // string, which becomes a null caption. The preview URL is passed as an
                        // empty string here.
                        String joined = CollectionOps.joinToString("\n", "", "", ListBuilders.listOfNotNull(text,
                                message == null || StringChecks.isBlank(message) ? null : message));
                        String caption = joined.length() != 0 ? joined : null;
                        built = new MediaSharePayload(contentId, "", sessionId, caption, null, null, recipients, width,
                                height);
                    } else {
                        // Group shares send a text payload. A blank or null typed text becomes an
                        // empty string, and a blank source id or message becomes null.
                        String messageText = text == null || StringChecks.isBlank(text) ? "" : originalText;
                        ShareParams params = model.shareParams;
                        String sourceId = params.sourceId;
                        String nonBlankSourceId = StringChecks.isBlank(sourceId) ? null : sourceId;
                        String message = params.message;
                        String nonBlankMessage = message != null && !StringChecks.isBlank(message) ? message : noMessage;
                        built = new TextSharePayload(messageText, nonBlankMessage, nonBlankSourceId, null, recipients);
                    }
                    payload = (ForwardPayload) built;
                    break build;
                }
                // Timestamp and flag are saved with label 1 because fetchXmaPayload may suspend.
                // Text and recipients are needed only inside that call, so they are not saved.
                stateMachine.savedTimestamp = sendTimestamp;
                stateMachine.savedFlag = sendFlag;
                stateMachine.label = 1;
                pending = fetchXmaPayload(model, text, stateMachine, recipients);
                if (pending == suspended) {
                    return suspended;
                }
            }
            payload = (ForwardPayload) pending;
            if (payload == null) {
                return false;
            }
        }
        // A callback is attached only for a supported chat forward. Every other payload is sent
        // without one, and the method returns true right after the send call.
        if (model.isForwardingToChat && ShareTypeChecks.isSupported(model.shareParams)) {
            // Waits for the send callback before reporting the result.
            stateMachine.savedPayload = payload;
            stateMachine.savedTimestamp = sendTimestamp;
            stateMachine.savedFlag = sendFlag;
            stateMachine.label = 2;
            // The cancellable call is bound to this continuation, and SendResultCallback is given
            // that call. If a result is already there it is returned at once; otherwise the method
            // suspends until it is resumed at label 2.
            SuspendedCall call = ContinuationFactory.cancellable(stateMachine);
            MessageSendRepository repository = model.messageSendRepository;
            ShareEntryPoint entryPoint = ShareEntryPoint.SHARE_SHEET;
            String moduleName = model.analyticsModule.getModuleName();
            SendResultCallback callback = new SendResultCallback(call, 37);
            ProductSurface surface = ProductSurface.SHARE_SHEET;
            NullChecks.checkNotNullValue(moduleName);
            MessageSendRepository.send(surface, repository, payload, entryPoint, moduleName, callback, sendTimestamp,
                    true, sendFlag);
            Object result = call.getResult();
            if (result != suspended) {
                return result;
            }
            return suspended;
        }
        MessageSendRepository repository = model.messageSendRepository;
        ShareEntryPoint entryPoint = ShareEntryPoint.SHARE_SHEET;
        String moduleName = model.analyticsModule.getModuleName();
        ProductSurface surface = ProductSurface.SHARE_SHEET;
        NullChecks.checkNotNullValue(moduleName);
        MessageSendRepository.send(surface, repository, payload, entryPoint, moduleName, null, sendTimestamp, true,
                sendFlag);
        return true;
    }

    /**
     * Maps a candidate to the ids used for eligibility and selection. A group gives its member
     * list, a user gives a single-element list with its id (which may be null), and any other type
     * gives an empty list.
     */
    public static final List getThreadIds(ShareCandidate shareCandidate) {
        if (shareCandidate instanceof GroupCandidate) {
            return ((GroupCandidate) shareCandidate).members;
        }
        if (shareCandidate instanceof UserCandidate) {
            return Collections.singletonList(((UserCandidate) shareCandidate).userId);
        }
        return EmptyItems.LIST;
    }

    /**
     * Returns one label per item, in input order. Groups get "CHAT"; other candidates get
     * "ELIGIBLE" or "INELIGIBLE" from their isEligible flag.
     */
    public static final List eligibilityLabels(List items) {
        ArrayList labels = CommonHelpers.newArrayListFor(items);
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ShareCandidate candidate = CandidateIterators.nextCandidate(iterator);
            labels.add(candidate instanceof GroupCandidate ? "CHAT" : candidate.isEligible ? "ELIGIBLE" : "INELIGIBLE");
        }
        return labels;
    }

    /**
     * Keeps, in input order, the items whose thread ids pass EligibilityChecker. Items with no
     * thread ids are always dropped. The exclusion map is the given map when it is non-null;
     * otherwise it is the current value of the suggestion state's excludedUserIds, or null when
     * either of those is absent.
     */
    public static final FrozenList filterEligibleItems(MessagingShareSheetViewModel model, List items, Map map) {
        AbstractCollection eligible = CommonHelpers.newArrayList();
        for (Object item : items) {
            List threadIds = getThreadIds((ShareCandidate) item);
            if (!threadIds.isEmpty()) {
                UserSession session = model.userSession;
                Map excluded;
                if (map == null) {
                    SuggestionState suggestionState = (SuggestionState) model.suggestionStateHolder.getValue();
                    if (suggestionState != null) {
                        StateFlowProvider excludedUserIds = suggestionState.excludedUserIds;
                        if (excludedUserIds != null) {
                            excluded = (Map) excludedUserIds.getValue();
                        } else {
                            excluded = null;
                        }
                    } else {
                        excluded = null;
                    }
                } else {
                    excluded = map;
                }
                if (EligibilityChecker.check(null, session, threadIds, excluded, false)) {
                    eligible.add(item);
                }
            }
        }
        return FrozenListFactory.create(eligible);
    }

    /**
     * Reads the current state once and enters the retry loop only when an error is pending, so
     * nothing is written otherwise. The loop retries compareAndSet with a copy of the latest value
     * until it succeeds.
     */
    public static final void clearPendingError(MessagingShareSheetViewModel model) {
        MutableState state = model.uiState;
        if (StateReaders.currentState(state).hasPendingError) {
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    ShareSheetState.copyWithoutPendingError((ShareSheetState) value))) {}
        }
    }

    /**
     * Flattens the items' thread ids, drops null ids, and sends the resulting set to the
     * suggestion state under a fresh request id. Example: a user with id "1" and a group with
     * members "1" and "2" give {1, 2}. Nothing is sent when there is no suggestion state.
     */
    public static final void publishSelectedIds(MessagingShareSheetViewModel model, List items) {
        List threadIds = CommonHelpers.newArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            CollectionAppend.addAll(getThreadIds(CandidateIterators.nextCandidate(iterator)), threadIds);
        }
        ArrayList ids = CommonHelpers.newArrayList();
        Iterator idIterator = threadIds.iterator();
        while (idIterator.hasNext()) {
            String id = StringIterators.nextString(idIterator);
            if (id != null) {
                StringListHelpers.add(id, ids);
            }
        }
        Set idSet = CollectionOps.toSet(ids);
        String requestId = CommonHelpers.newRequestId();
        SuggestionState suggestionState = (SuggestionState) model.suggestionStateHolder.getValue();
        if (suggestionState != null) {
            suggestionState.updateSelection(requestId, idSet);
        }
    }

    /**
     * Handles each query edit. It cancels the running jobs, publishes a locally computed list at
     * once, and for a non-blank query starts two new coroutines for that query.
     */
    public final void onQueryUpdated(TextRange textRange) {
        NullChecks.checkParameter(textRange, 0);
        // Both jobs are cancelled and cleared before anything else, so work for the previous query
        // does not keep running after the new list is published.
        TaskHandle search = searchJob;
        if (search != null) {
            search.cancel(null);
        }
        searchJob = null;
        TaskHandle prefetch = prefetchJob;
        if (prefetch != null) {
            prefetch.cancel(null);
        }
        prefetchJob = null;
        // A null normalized query is treated as empty, which takes the blank branch.
        String query = QueryNormalizer.normalize(textRange.value.text);
        if (query == null) {
            query = "";
        }
        MutableState state = uiState;
        Object expected;
        ShareSheetState current;
        FrozenList items;
        // Retry loop on uiState. Each attempt assigns searchResults and publishes selection ids
        // again, so these side effects repeat whenever compareAndSet fails.
        do {
            expected = state.getValue();
            current = (ShareSheetState) expected;
            Collection merged;
            // Blank query: search results are emptied, and the full candidate list is shown with
            // suggested candidates removed and then joined back.
            if (StringChecks.isBlank(query)) {
                searchResults = EmptyFrozenList.INSTANCE;
                FrozenList suggested = suggestedCandidates;
                List all = candidates;
                AbstractCollection remaining = CommonHelpers.newArrayList();
                nextCandidate: for (Object item : all) {
                    ShareCandidate candidate = (ShareCandidate) item;
                    FrozenList pinned = suggestedCandidates;
                    if (!(pinned instanceof Collection) || !pinned.isEmpty()) {
                        Iterator iterator = pinned.iterator();
                        while (iterator.hasNext()) {
                            if (ShareCandidate.matchesNext(candidate, iterator)) {
                                continue nextCandidate;
                            }
                        }
                    }
                    remaining.add(item);
                }
                merged = CollectionOps.plus(remaining, suggested);
            } else {
                // Non-blank query: local candidates are filtered by the query only when the config
                // flag is enabled, and the list is empty otherwise. The same list also seeds
                // searchResults for later merges.
                FrozenList filtered = FrozenListFactory.create(
                        CommonHelpers.isEnabled(CommonHelpers.configFor(userSession, false), 36322392393400378L)
                                ? CandidateFilters.filterByQuery(query, candidates)
                                : EmptyItems.LIST);
                merged = filtered;
                searchResults = filtered;
            }
            // The list is deduplicated before both publishing and the state write. The loading
            // flag given to copyForQuery is true exactly when the query is non-blank.
            items = CandidateDeduper.dedupe(merged);
            publishSelectedIds(this, items);
        } while (!state.compareAndSet(expected, ShareSheetState.copyForQuery(textRange, current,
                filterEligibleItems(this, items, null), items, -17089, !StringChecks.isBlank(query), false)));
        // Search runs only for a non-blank query. Request ids of the previous query are cleared
        // first, so the next results log holds only this query's ids. Two blocks for the same
        // query are launched on the default context, and their handles are kept so the next edit
        // can cancel them.
        if (!StringChecks.isBlank(query)) {
            searchRequestIds.clear();
            ViewModelCoroutineScope scope = ViewModelScopes.get(this);
            SearchLauncherBlock searchBlock = new SearchLauncherBlock(this, query, null, 52);
            DefaultCoroutineContext context = DefaultCoroutineContext.INSTANCE;
            searchJob = CoroutineLauncher.launch(context, searchBlock, scope);
            ViewModelCoroutineScope prefetchScope = ViewModelScopes.get(this);
            prefetchJob = CoroutineLauncher.launch(context, new SearchLauncherBlock(this, query, null, 53), prefetchScope);
        }
    }

    /**
     * Logs a share event for the current selection when the state is ready, then launches
     * ShareLogBlock with completed. Nothing happens while the state is not ready.
     */
    public final void logShareEvent(boolean completed) {
        ShareSheetState state = (ShareSheetState) uiStateFlow.getValue();
        if (state.isReady) {
            ShareEventLogger logger = ShareEventLogger.INSTANCE;
            UserSession session = userSession;
            AnalyticsModule module = analyticsModule;
            Integer source = IntConstants.SHARE_SOURCE;
            FrozenList selected = state.selectedItems;
            boolean hasGroup;
            check: {
                scan: {
                    // Scans for any GroupShareItem among the selected items; an empty selection
                    // gives false.
                    if (!(selected instanceof Collection) || !selected.isEmpty()) {
                        Iterator iterator = selected.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break scan;
                            }
                        } while (!(iterator.next() instanceof GroupShareItem));
                        hasGroup = true;
                        break check;
                    }
                }
                hasGroup = false;
            }
            Boolean containsGroup = hasGroup;
            // Collects numeric user ids. An IgUserCandidate adds its id parsed as a base-10 Long,
            // a GroupShareItem adds its members as long ids, and other candidates add nothing.
            // Example: ids "42" and "abc" give [42], since the unparsable one is skipped.
            ArrayList userIds = CommonHelpers.newArrayList();
            Iterator iterator = selected.iterator();
            while (iterator.hasNext()) {
                ShareCandidate candidate = CandidateIterators.nextCandidate(iterator);
                List candidateIds;
                if (candidate instanceof IgUserCandidate) {
                    String userId = ((IgUserCandidate) candidate).userId;
                    if (userId != null) {
                        Long parsedId = NumberParsing.toLongOrNull(userId, 10);
                        if (parsedId != null) {
                            candidateIds = Collections.singletonList(parsedId);
                        } else {
                            candidateIds = EmptyItems.LIST;
                        }
                    } else {
                        candidateIds = EmptyItems.LIST;
                    }
                } else if (candidate instanceof GroupShareItem) {
                    List members = ((GroupShareItem) candidate).members;
                    ArrayList memberIds = CommonHelpers.newArrayList();
                    candidateIds = memberIds;
                    Iterator memberIterator = members.iterator();
                    while (memberIterator.hasNext()) {
                        IdListHelpers.addNextLongId(memberIds, memberIterator);
                    }
                } else {
                    candidateIds = EmptyItems.LIST;
                }
                CollectionAppend.addAll(candidateIds, userIds);
            }
            // The event gets the module, session, group flag, share source constant and the
            // collected ids; the last list passed is always empty.
            logger.logEvent(module, session, containsGroup, false, source, 0, null, userIds, EmptyItems.LIST);
            ViewModelCoroutineScope scope = ViewModelScopes.get(this);
            // The follow-up block gets the state snapshot read above together with the completed
            // flag.
            CommonHelpers.launchIn(new ShareLogBlock(this, state, null, 4, false, completed), scope);
        }
    }

    public MessagingShareSheetViewModel(Application application) {
        super(application);
    }
}
