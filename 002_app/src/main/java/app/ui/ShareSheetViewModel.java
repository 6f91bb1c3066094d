/*
 * Drives a share sheet for one media item or thread. It works out the search mode and send status
 * from the target, filters candidate recipients, reacts to query edits and selection toggles, logs
 * analytics, and sends to the selected targets. All sheet state lives in viewState. Each change
 * reads the current ShareMessageBuilder, builds a new one and retries accept until that
 * compare-and-set succeeds. A query edit cancels the previous search jobs before it filters local
 * targets or launches new coroutines. The static helpers take the instance as self and read its
 * public fields, so userSession, moduleInfo, viewState and the collaborators must be set before
 * they run.
 */
package app.ui;

import android.app.Application;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.messaging.igsend.data.MessageSendRepository;
import com.dalnera.barcelona.share.data.ViewerMuseRepository;
import com.dalnera.barcelona.share.data.messaging.MessageCandidatesSuggestionsRepository;
import com.dalnera.barcelona.share.usecase.FetchServerDrivenStickerUseCase;
import com.dalnera.barcelona.share.viewmodel.PostShareSheetViewModel$sendToSelectedTargets$1;
import com.dalnera.barcelona.share.viewmodel.ShareSheetSearchUseCase;
import com.dalnera.barcelona.share.viewmodel.usecases.SendUseCase;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectShareTarget;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.recipients.PendingRecipient;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASearchLogger;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASharesheetSearchLoggingController;
import com.meta.foa.barcelona.performancelogging.sharesheet.BcnFOAMessagingSharesheetLogger;
import com.meta.foa.barcelona.performancelogging.sharesheet.BcnFOAMessagingSharesheetLoggingController;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.StandaloneCoroutine;

import redex.$StoreFenceHelper;

public final class ShareSheetViewModel extends ViewModelBase2 {
    public int attempts;
    /**
     * Holds the MediaModel4 being shared, read through getTargetState. A null value means the
     * sheet falls back to fallbackThreadId, and it changes the search mode, direct-share checks
     * and send path.
     */
    public MutableState targetState;
    public ActionHandler15 analyticsLogger;
    public MessageSendRepository messageSendRepository;
    public MediaPicker mediaPicker;
    public AnalyticsEmitter launchConfig;
    public CandidateFlowHolder candidateFlow;
    public ViewerMuseRepository viewerMuseRepository;
    public MessageCandidatesSuggestionsRepository candidatesRepository;
    public FetchServerDrivenStickerUseCase fetchStickerUseCase;
    public SearchListener searchListener;
    public SheetEventLogger sharesheetLogger;
    public SelectionState selectionState;
    public SearchTracker searchTracker;
    public ShareTargetResolver targetResolver;
    public ShareSheetSearchUseCase searchUseCase;
    public CartAnalytics sheetTransition;
    public SheetParams sheetConfig;
    public SendUseCase sendUseCase;
    public UserSession userSession;
    public AttributionType entryPointInfo;
    public ActionBarConfigurable moduleInfo;
    public LinkedAccount linkedAccount;
    /**
     * Compared with Constants2.MODE_QUERY in filterTargets to decide whether excluded items are
     * dropped.
     */
    public Integer searchMode;
    public String initialQuery;
    /**
     * Returned by getTargetId whenever targetState holds no media.
     */
    public String fallbackThreadId;
    public String recipientId;
    public String lastSearchQuery;
    public String sharedMediaId;
    public String sessionTag;
    public String surfaceName;
    public java.util.Set selectedIds;
    public LazyValue selectedTargetsFlow;
    public LazyValue searchResultsFlow;
    public Function0 onDismissCallback;
    public Function1 onSearchChanged;
    public Function1 onSelectionChanged;
    public SuspendFunction2 navigationEvents;
    /**
     * Full local candidate list. A blank query shows it with excludedTargets moved to the end, and
     * a non-blank query filters it by text.
     */
    public SubListableList allTargets;
    public SubListableList pinnedTargets;
    public SubListableList recentTargets;
    /**
     * Items with a matching key are taken out of their place in allTargets and listed after it
     * when the query is blank.
     */
    public SubListableList excludedTargets;
    public BadgeStorage uploadTracker;
    /**
     * Handle for the tracked null-state job; startNullStateSearch clears the old slot before it
     * stores a new one.
     */
    public Cancellable7 searchJob;
    public Cancellable7 nullStateJob;
    /**
     * Shared sheet state. Writers use accept(expected, next) as a compare-and-set, so a false
     * return means another update landed first and the next state must be rebuilt from a fresh
     * read.
     */
    public SheetStateFlow viewState;
    public StateFlow2 sheetState;
    /**
     * Checked with an empty item list to decide whether a blank query reports loading when
     * null-state search is enabled; restartNullState resets it to false.
     */
    public boolean nullStatePending;
    /**
     * Set by startNullStateSearch on the enabled path; from then on blank queries publish pending
     * = true.
     */
    public boolean nullStateRequested;
    public boolean isInlineMode;
    public boolean hasMessageSession;
    public boolean isStateReady;
    /**
     * Chooses the listener path or the coroutine search path in onSearchQueryChanged, and a
     * tracked or untracked job in startNullStateSearch.
     */
    public boolean isNullStateEnabled;
    /**
     * When true, refreshSheetState builds default targets instead of filtering the candidateFlow
     * list.
     */
    public boolean useMfdLayout;

    /**
     * Copies the launch fields into a new SheetParams, with three action objects bound back to
     * this view model. Fields of self that change later are not reflected in the returned params.
     */
    public static final SheetParams createSheetParams(ShareSheetViewModel self) {
        AnalyticsEmitter config = self.launchConfig;
        String targetId = self.getTargetId();
        ActionBarConfigurable module = self.moduleInfo;
        String surfaceName = self.surfaceName;
        String sessionTag = self.sessionTag;
        AttributionType attribution = self.entryPointInfo;
        String mediaId = self.sharedMediaId;
        boolean hasSend = self.hasMessageSession;
        ShareSheetLaunchContract contract = new ShareSheetLaunchContract(self, 332);
        ShareSearchUseCase useCase = new ShareSearchUseCase(self, 14);
        ShareSheetLifecycleObserver observer = new ShareSheetLifecycleObserver(self, 15);
        // The emitter, target id, module and attribution are checked before SheetParams is
        // created; the three action objects above are already built by then.
        CollectionUtils4.requireAllNonNull(config, targetId, module);
        Checks.checkNotNull(attribution);
        SheetParams params = new SheetParams();
        params.emitter = config;
        params.targetId = targetId;
        params.moduleInfo = module;
        params.surfaceName = surfaceName;
        params.sessionTag = sessionTag;
        params.entryPointInfo = attribution;
        params.sharedMediaId = mediaId;
        params.hasMessageSession = hasSend;
        params.switchAction = contract;
        params.scrollAction = useCase;
        params.cancelAction = observer;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return params;
    }

    /**
     * Unchecked cast of targetState's value; returns null when no media is set.
     */
    public static MediaModel4 getTargetState(ShareSheetViewModel self) {
        return (MediaModel4) self.targetState.getValue();
    }

    /**
     * Picks a mode from the launch context. It is MODE_QUERY when an initial query exists or there
     * is no target, MODE_MEDIA when a visible target's media source flag is true, and MODE_DEFAULT
     * otherwise, including for a hidden target. For example, initialQuery "cats" with a visible
     * media target still gives MODE_QUERY, because the first test wins.
     */
    public static final Integer getSearchMode(ShareSheetViewModel self) {
        Integer mode = Constants2.MODE_DEFAULT;
        if (self.initialQuery != null || self.targetState.getValue() == null) {
            mode = Constants2.MODE_QUERY;
        } else {
            MediaModel4 target = getTargetState(self);
            if (target == null || !target.isHidden()) {
                MediaModel4 target2 = getTargetState(self);
                if (target2 != null) {
                    BarcelonaItem source = target2.metadata.mediaSource;
                    // A missing source, or a flag that is not exactly true, keeps MODE_DEFAULT.
                    if (source == null || !CollectionUtils4.valuesEqual(source.getFlag(), true)) {
                        mode = Constants2.MODE_DEFAULT;
                    } else {
                        mode = Constants2.MODE_MEDIA;
                    }
                }
            }
        }
        return mode;
    }

    /**
     * Returns an immutable copy and leaves the input list untouched. Only in query mode are items
     * whose isExcluded is true dropped, with order kept. For [A, B (excluded), C] in query mode
     * the result is [A, C].
     */
    public static final SubListableList filterTargets(
            ShareSheetViewModel self,
            List list) {
        if (self.searchMode == Constants2.MODE_QUERY) {
            AbstractCollection filtered = CollectionUtils4.newCollection();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                if (((ShareItem2) item).isExcluded()) {
                    continue;
                }
                filtered.add(item);
            }
            return ImmutableListFactory.copyOf(filtered);
        }
        return ImmutableListFactory.copyOf(list);
    }

    /**
     * Returns SENT when the target's canSend matches the value from getFlagValue, or else when
     * canSendFallback matches, and NOT_SENT otherwise. With no target the first branch runs and
     * finds no target2, so the result is NOT_SENT.
     */
    public static final EventLogger13 getSendStatus(ShareSheetViewModel self) {
        EventLogger13 result = MediaType6.NOT_SENT;
        MediaModel4 target = getTargetState(self);
        Boolean enabled = CollectionUtils4.getFlagValue();
        if (target == null || !enabled.equals(target.metadata.canSend)) {
            MediaModel4 target2 = getTargetState(self);
            if (target2 != null && enabled.equals(target2.metadata.canSendFallback)) {
                result = ExperimentEnumSet.SENT;
            }
        } else {
            result = ExperimentEnumSet.SENT;
        }
        return result;
    }

    /**
     * Recomputes the visible share targets and writes them, with the given scope, into viewState.
     * With useMfdLayout the resolver builds default targets from scratch; otherwise it filters the
     * current candidateFlow list.
     */
    public static final void refreshSheetState(SheetScope state, ShareSheetViewModel self) {
        SubListableList targets;
        if (self.useMfdLayout) {
            targets = self.targetResolver.buildDefaultShareTargets(
                        self.getAppContext(),
                        self.targetState.getValue() != null,
                        self.isDirectShareAllowed());
        } else {
            SubListableList list = (SubListableList) self.candidateFlow.flow.getValue();
            Application context = self.getAppContext();
            // allowDirect and showOwn both come from isDirectShareAllowed, so the resolver
            // receives the same value in both positions.
            boolean allowDirect = self.isDirectShareAllowed();
            boolean showOwn = self.isDirectShareAllowed();
            // hasOwner stays false unless the target has a linked account whose owner is verified
            // and whose owner id differs from the session user. A verified owner "42" with session
            // user "42" gives false; owner "42" with user "7" gives true.
            boolean hasOwner = false;
            MediaModel4 target = getTargetState(self);
            if (target != null) {
                LinkedAccount account = target.metadata.linkedAccount;
                if (account != null && CollectionUtils4.valuesEqual(account.owner.isVerified, true)) {
                    MediaModel4 target2 = getTargetState(self);
                    String ownerId = null;
                    if (target2 != null) {
                        LinkedAccount actualView = target2.metadata.linkedAccount;
                        if (actualView != null) {
                            ownerId = actualView.getOwnerId();
                        }
                    }
                    hasOwner = !Checks.areEqual(ownerId, self.userSession.userId);
                }
            }
            targets = self.targetResolver.filterShareTargets(
                        context,
                        list,
                        allowDirect,
                        showOwn,
                        hasOwner,
                        self.targetState.getValue() != null);
        }

        SheetStateFlow viewState = self.viewState;
        // Retry until the state update is applied atomically.
        do {
            Object state2 = viewState.getValue();
            // The next state is built from the value just read, so a failed accept loops back and
            // rebuilds from the newer value instead of overwriting it.
            Object result = ShareMessageBuilder.copyState(null, null, state, (ShareMessageBuilder) state2,
                    targets, -5, 1023, false, false);
            boolean cas = viewState.accept(state2, result);
            if (!cas) {
                continue;
            }
            return;
        } while (true);
    }

    /**
     * Does nothing when selection is not active; that test reads the state once. The loop then
     * clears transient data on whichever state is current when accept succeeds.
     */
    public static final void clearSelectionIfActive(ShareSheetViewModel self) {
        SheetStateFlow viewState = self.viewState;
        ShareMessageBuilder applyAction = ContinuationSink.readState(viewState);
        if (!applyAction.selectionActive) {
            return;
        }
        do {
            Object state = viewState.getValue();
            Object result = ShareMessageBuilder.clearTransient((ShareMessageBuilder) state);
            boolean cas = viewState.accept(state, result);
            if (cas) {
                return;
            }
        } while (true);
    }

    /**
     * Starts search logging for the null-state flow. It then either replaces the tracked searchJob
     * or runs a job without keeping its handle, depending on isNullStateEnabled.
     */
    public static final void startNullStateSearch(ShareSheetViewModel self) {
        BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
        logger.onStartFlow("null_state");
        logger.annotateEntryPoint("post_share_sheet");
        logger.onNullStateFetchStart();
        if (self.isNullStateEnabled) {
            // The previous handle is cleared before the new job is stored. Setting
            // nullStateRequested makes later blank queries in onSearchQueryChanged publish pending
            // = true.
            JobHandle old = ComposeHelpers2.clearSlot(self.searchJob);
            self.nullStateRequested = true;
            self.searchJob = RefreshAction.startJob(self, old, ScopeProvider2.getScope(self), 41);
        } else {
            RefreshAction.runJob(self, ScopeProvider2.getScope(self), 42);
        }
    }

    /**
     * Clears nullStatePending and sets the state flag to true when the state is already idle or
     * null-state search is enabled. Only after that update succeeds does the null-state search
     * start.
     */
    public static final void restartNullState(ShareSheetViewModel self) {
        self.nullStatePending = false;
        SheetStateFlow viewState = self.viewState;
        do {
            Object state = viewState.getValue();
            Object result = ShareMessageBuilder.withFlag(
                    (ShareMessageBuilder) state,
                    ((ShareMessageBuilder) state).isIdle ||
                            self.isNullStateEnabled);
            if (!viewState.accept(state, result)) {
                continue;
            }
            break;
        } while (true);
        startNullStateSearch(self);
    }

    /**
     * Logs a selection only when every prerequisite holds: a recipientId that parses as a long,
     * target media, a module name equal to the string table entry, and an active session id. Any
     * miss returns silently; for example, recipientId "abc" fails toLongOrNull and nothing is
     * logged.
     */
    public static final void logTargetSelected(ShareSheetViewModel self, String action) {
        String targetRecipientId = self.recipientId;
        if (targetRecipientId != null) {
            MediaModel4 media = getTargetState(self);
            if (media != null) {
                ActionBarConfigurable module = self.moduleInfo;
                String moduleName = module.getModuleName();
                if (StringTable.getString(573).equals(moduleName)) {
                    String activeId = ActiveSessionIds.currentId();
                    if (activeId != null) {
                        Number number = NumberParsing.toLongOrNull(targetRecipientId);
                        if (number != null) {
                            long recipientValue = number.longValue();
                            SelectionLogger selectionLogger = SelectionLogger.INSTANCE;
                            UserSession session = self.userSession;
                            MediaMetadata metadata = media.metadata;
                            // mediaId and ownerId become null when parsing fails or no linked
                            // account exists, and are passed on as null.
                            Long mediaId = NumberParsing.toLongOrNull(metadata.mediaId);
                            LinkedAccount account = metadata.linkedAccount;
                            Long ownerId = account != null ? IdParsing.parseId(account.getOwnerId()) : null;
                            String surfaceName = self.surfaceName;
                            String sessionTag = self.sessionTag;
                            // Logging info comes from the session's media cache entry for the
                            // recipient id, and is null when that entry is absent.
                            MediaModel4 recipientMedia = MediaCache.getInstance(session)
                                    .getMedia(MediaUtils.mediaKey(targetRecipientId));
                            String loggingInfo = recipientMedia != null ? recipientMedia.metadata.loggingInfo : null;
                            selectionLogger.logSelection(session, self.entryPointInfo, module, mediaId, ownerId,
                                    action, activeId, surfaceName, sessionTag, loggingInfo, recipientValue);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false for a missing or hidden target. Otherwise the target must be eligible, either
     * by the checker or by its isDirectEnabled flag. It then returns true when there is no source,
     * the source has no preview, or ShareGuard.isBlocked holds for the session. An eligible target
     * whose source has a preview, under a session that is not blocked, gives false.
     */
    private final boolean isDirectShareAllowed() {
        MediaModel4 target = getTargetState(this);
        if (target == null || target.isHidden()) {
            return false;
        }
        ShareEligibilityChecker checker = ShareEligibilityChecker.INSTANCE;
        UserSession session = this.userSession;
        boolean eligible = checker.isEligible(session, ShareItemMapper.map(target));
        if (!eligible) {
            eligible = CollectionUtils4.valuesEqual(target.metadata.isDirectEnabled, true);
        }
        if (eligible) {
            BarcelonaItem source = target.metadata.mediaSource;
            if (source == null || source.getPreview() == null || ShareGuard.isBlocked(session)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false without writing when item is not among the dismissed items; that test reads
     * the state once, outside the loop. Otherwise it applies copyState and returns true once
     * accept succeeds.
     */
    public static final boolean dismissItem(ExperimentEnumSet item,
                                            ShareSheetViewModel self) {
        SheetStateFlow viewState = self.viewState;
        ShareMessageBuilder state = ContinuationSink.readState(viewState);
        if (!state.dismissedItems.contains(item)) {
            return false;
        }
        do {
            Object state2 = viewState.getValue();
            Object result = ShareMessageBuilder.copyState(
                    null, null, null, (ShareMessageBuilder) state2, null, -17, 2047, true, false);
            boolean cas = viewState.accept(state2, result);
            if (cas) {
                return true;
            }
        } while (true);
    }

    /**
     * The target's media id when media exists, else fallbackThreadId, which may itself be null.
     */
    @NeverInline
    public final String getTargetId() {
        MediaModel4 target = getTargetState(this);
        if (target != null) {
            return target.metadata.mediaId;
        }
        return this.fallbackThreadId;
    }

    /**
     * Cancels the selection's active job, then logs exit analytics and writes the exited state. It
     * returns at once, without logging, when the current state is already dismissed.
     */
    public final void logExitAndDismiss() {
        SelectionState sel = this.selectionState;
        sel.activeJob = InteropUtils.clearListener(sel.activeJob);
        SheetStateFlow viewState = this.viewState;
        do {
            // The analytics below run inside the retry loop before accept, so a failed
            // compare-and-set repeats them against the newer state.
            final Object state = viewState.getValue();
            if (((ShareMessageBuilder) state).isDismissed) {
                return;
            }
            // The tracker is optional; without it only the sheet exit events are logged.
            SearchTracker tracker = this.searchTracker;
            if (tracker != null) {
                List items = ((ShareMessageBuilder) state).items;
                Checks.requireNonNull(items);
                MediaModel4 mediaModel =
                        (MediaModel4) tracker.mediaProvider.invoke();
                tracker.perfTracker.flush();
                UserSession userSession = tracker.session;
                AnalyticsLogger10 loggerInfo = tracker.moduleInfo;
                ArrayList list = ListFactory2.copyOf(items);
                Iterator itemIterator = items.iterator();
                while (itemIterator.hasNext()) {
                    list.add(SearchTracker.toDirectShareTarget(ContinuationSink.nextItem(itemIterator)));
                }

                String moduleName = loggerInfo.getModuleName();
                String sessionId = tracker.surface;
                MediaType mediaType =
                        mediaModel != null ? MediaUtils.getMediaType(MediaInfoFactory.create(mediaModel)) : null;
                Checks.requireNonNull(userSession);
                Checks.requireNonNullName(moduleName);
                AbstractCollection recipientIds = CollectionUtils4.newCollection();
                AbstractCollection threadIds = CollectionUtils4.newCollection();
                // Thread ids come only from keys of type ThreadTargetById, while recipient ids are
                // gathered from every pending recipient of every target.
                for (Object targetObj : list) {
                    DirectShareTarget target = (DirectShareTarget) targetObj;
                    ThreadKeyBase key = target.getThreadKey();
                    if (key instanceof ThreadTargetById) {
                        threadIds.add(((ThreadTargetById) key).threadId);
                    }

                    Iterator recipients = Collections.unmodifiableList(target.pendingRecipients).iterator();
                    while (recipients.hasNext()) {
                        PendingRecipient recipient = (PendingRecipient) recipients.next();
                        recipientIds.add(recipient.getId());
                    }
                }

                AnalyticsLoggerFactory annotation =
                        AnalyticsLoggerFactory.factory;
                EventLoggerFactory factory =
                        new EventLoggerFactory(loggerInfo,
                                             annotation,
                                             userSession);
                AnalyticsEvent3 builder =
                        factory.createEvent("direct_reshare_exit_flow");
                // Fields are filled and the event committed only when it is sampled; unsampled
                // events are never committed here.
                if (builder.isSampled()) {
                    builder.putObject("e_counter_channel", "");
                    builder.putObject("recipient_ids", recipientIds);
                    builder.putObject("thread_ids", threadIds);
                    builder.putString(StringTable.getString(2532), moduleName);
                    builder.putString("share_sheet_session_id", sessionId);
                    String rankingRequestId = null;
                    builder.putString("ranking_request_id", rankingRequestId);
                    String mediaTypeName = mediaType != null ? mediaType.name() : null;
                    builder.putString("media_type", mediaTypeName);
                    String querySessionId = null;
                    builder.putString("query_session_id", querySessionId);
                    ActionBarBinder.commitEvent(builder);
                }
            }

            SheetEventLogger.logEvent("exit");
            BcnFOAMessagingSharesheetLoggingController instance =
                    BcnFOAMessagingSharesheetLoggingController.Companion.getInstance();
            BcnFOAMessagingSharesheetLogger logger = instance.getLogger();
            if (logger != null) {
                logger.onSharesheetExit("exit");
            }
            // The exited state is written last; a false accept means another update won, and the
            // loop starts over.
            boolean cas = viewState.accept(state, ShareMessageBuilder.withExited((ShareMessageBuilder) state));
            if (cas) {
                return;
            }
        } while (true);
    }

    /**
     * Handles each edit of the search field. It cancels the previous search jobs and updates
     * timing and sheet logging. It then publishes locally filtered results through a
     * compare-and-set, and finally either hands the query to searchListener or launches remote
     * search coroutines.
     */
    public final void onSearchQueryChanged(SearchFieldValue picked) {
        Checks.checkIndex(picked, 0);
        String newQuery = picked.annotated.text;
        SheetStateFlow viewState = this.viewState;
        String queryOf = ShareMessageBuilder.queryOf(viewState);
        // The selection's active job is cleared only when the text differs from the query already
        // in state, so an edit that leaves the text unchanged keeps it.
        if (!Checks.areEqual(newQuery, queryOf)) {
            SelectionState sel = this.selectionState;
            sel.activeJob = InteropUtils.clearListener(sel.activeJob);
        }

        ShareSheetSearchUseCase searchUseCase = this.searchUseCase;
        // Both earlier jobs are cancelled and their slots cleared first, so an older query's work
        // is stopped before this query's results are built.
        Cancellable7 pivot = searchUseCase.queryJob;
        if (pivot != null) {
            pivot.cancel(null);
        }
        searchUseCase.queryJob = null;
        pivot = searchUseCase.itemsJob;
        if (pivot != null) {
            pivot.cancel(null);
        }
        searchUseCase.itemsJob = null;
        String normalized = HashUtil2.normalizeQuery(newQuery);
        // A null from normalization becomes "", which every later isBlank check treats as a
        // cleared query.
        newQuery = normalized != null ? normalized : "";

        SearchTracker tracker = this.searchTracker;
        if (tracker != null) {
            boolean isNullState = !this.isNullStateEnabled;
            if (!StringUtils2.isBlank(newQuery)) {
                // The first non-blank query (queryTimer null) starts the query timer, and the perf
                // timer with its start time if that has not started. Any pending timer is stopped
                // and replaced. Later non-blank queries only apply the text.
                if (tracker.queryTimer == null) {
                    tracker.queryTimer = CollectionUtils4.createTimer();
                    SearchTracker.applyQuery(tracker, newQuery, isNullState);
                    PerfTracker perf = tracker.perfTracker;
                    if (!perf.started) {
                        perf.startTimer = CollectionUtils4.createTimer();
                        perf.started = true;
                        perf.startTime = SystemClock.elapsedRealtime();
                    }
                    Object oldTimer = perf.pendingTimer;
                    if (oldTimer != null) {
                        PerfTracker perf2 = tracker.perfTracker;
                        perf2.stop();
                    }
                    tracker.perfTracker.pendingTimer = CollectionUtils4.createTimer();
                } else {
                    SearchTracker.applyQuery(tracker, newQuery, isNullState);
                }
            } else {
                // A blank query resets queryTimer and stops the perf tracker, so the next
                // non-blank query counts as a first query again.
                SearchTracker.applyQuery(tracker, newQuery, isNullState);
                tracker.queryTimer = null;
                tracker.perfTracker.stop();
            }
        }

        SheetEventLogger sheetLogger = this.sharesheetLogger;
        // The first non-blank query after a clear sets activeToken and logs the string table
        // event. Later ones log "search_updated", and a blank query logs "cleared" and resets the
        // token. Typing "a", then "ab", then clearing logs that event, then "search_updated", then
        // "cleared".
        if (!StringUtils2.isBlank(newQuery)) {
            String eventName = "search_updated";
            Object token = sheetLogger.activeToken;
            if (token == null) {
                sheetLogger.activeToken = CollectionUtils4.createTimer();
                eventName = StringTable.getString(1323);
            }
            SheetEventLogger.logEvent(eventName);
        } else {
            SheetEventLogger.logEvent("cleared");
            sheetLogger.activeToken = null;
        }

        boolean cas;
        SubListableList items;
        Collection target;
        SubListableList ordered;
        do {
            Object state2 = viewState.getValue();
            boolean isBlank = StringUtils2.isBlank(newQuery);
            if (isBlank) {
                // For a blank query the results are emptied. The list is allTargets minus any item
                // sharing a key with excludedTargets, followed by excludedTargets. With all [A, B,
                // C] and excluded [B] the list is [A, C, B].
                searchUseCase.results = Alignment7.EMPTY;
                SubListableList excluded = this.excludedTargets;
                List source = this.allTargets;
                AbstractCollection filtered = CollectionUtils4.newCollection();
                Iterator iter = source.iterator();
                while (iter.hasNext()) {
                    Object el = iter.next();
                    ShareItem2 item2 = (ShareItem2) el;
                    boolean hit = false;
                    SubListableList base = this.excludedTargets;
                    boolean empty2 = false;
                    // When excludedTargets is an empty Collection the key scan is skipped and
                    // every item is kept.
                    if (base instanceof Collection) {
                        empty2 = base.isEmpty();
                    }
                    if (!empty2) {
                        Iterator iter2 = base.iterator();
                        while (iter2.hasNext()) {
                            if (CommonUtilsKt.hasSameKey(item2, iter2)) {
                                hit = true;
                                break;
                            }
                        }
                        if (hit) {
                            continue;
                        }
                    }
                    filtered.add(el);
                }
                target = ListUtils4.concat(filtered, excluded);
            } else {
                SubListableList filtered = this.allTargets;
                Checks.requireNonNullValue(filtered);
                SubListableList result;
                // For a non-blank query, local text filtering happens only when DirectShareGate
                // allows the session; otherwise the results are empty.
                if (DirectShareGate.INSTANCE.isAllowedFor(searchUseCase.session)) {
                    List filteredList = ContinuationSink.filterByQuery(newQuery, filtered);
                    result = ImmutableListFactory.copyOf(filteredList);
                } else {
                    result = Alignment7.EMPTY;
                }
                target = result;
                Checks.checkIndex(target, 0);
                searchUseCase.results = result;
            }

            // Duplicates are removed before publishing. Publish and compute run on every pass of
            // the loop, so a failed accept publishes again.
            items = ThreadItemUtils.distinctItems(target);
            ((SearchResultsStore) this.searchResultsFlow.getValue()).publish(items);
            ordered = ((SearchResultsStore) this.searchResultsFlow.getValue()).compute(items, null);

            boolean pending;
            // pending is true for any non-blank query; for a blank one it is true only once a
            // null-state search has been requested.
            if (StringUtils2.isBlank(newQuery)) {
                pending = false;
                if (this.nullStateRequested) {
                    pending = true;
                }
            } else {
                pending = true;
            }

            boolean loading;
            // With null-state enabled and a blank query, loading means a null-state fetch is
            // pending and no items exist yet; otherwise the state's hasMore is carried over.
            if (this.isNullStateEnabled && StringUtils2.isBlank(newQuery)) {
                loading = this.nullStatePending && items.isEmpty();
            } else {
                loading = ((ShareMessageBuilder) state2).hasMore;
            }

            ShareMessageBuilder state3 = (ShareMessageBuilder) state2;
            Object result3 = ShareMessageBuilder.withSearchResult(
                    picked, state3, ordered, items, -279233, pending, loading);
            cas = viewState.accept(state2, result3);
        } while (!cas);

        // With null-state enabled, the listener gets every query, blank included, and no
        // coroutines start here. Otherwise only non-blank queries start logging, set a state flag
        // and launch the query and items coroutines.
        if (this.isNullStateEnabled) {
            SearchListener l = this.searchListener;
            if (l != null) {
                l.onQueryChanged(newQuery);
            }
        } else if (!StringUtils2.isBlank(newQuery)) {
            String searchHint = StringTable4.lookupString(437);
            HashMap attrs2 = MapFactory.newHashMap();
            BcnFOASharesheetSearchLoggingController controller =
                    BcnFOASharesheetSearchLoggingController.Companion.getInstance();
            PerfMarker marker = SlideSharesheetSearchPerf.SEARCH_TTRC_MARKER;
            BcnFOASearchLogger logger = new SharesheetSearchLogger(controller, marker, attrs2);
            logger.onStartFlow(searchHint);
            logger.annotateEntryPoint("post_share_sheet");
            BcnFOASearchLogger sharedLogger = SearchLoggerHolder.getLogger();
            sharedLogger.onStartFlow(searchHint);
            sharedLogger.annotateEntryPoint("post_share_sheet");
            SheetStateFlow viewState2 = this.viewState;
            do {
                Object state2 = viewState2.getValue();
                cas = viewState2.accept(state2, ShareMessageBuilder.copyAll(
                        null, null, null, null, null, null, null, (ShareMessageBuilder) state2, null, null, null,
                        null, null, null, null, null, null, null, null, -32769, 2047, false, false, false, true,
                        false, false, false, false, false, false, false, false, false, false, false, false, false,
                        false, false, false, false));
            } while (!cas);

            Cancellable7[] jobs = new Cancellable7[2];
            ShareSheetSearchUseCase su = this.searchUseCase;
            ThreadComposerTask wrapped = new ThreadComposerTask(newQuery, this, 22);
            DispatchingSuspendLambda2 nested = new DispatchingSuspendLambda2(this, newQuery, null);
            // The result cache is cleared before the two coroutines start in the use case's scope.
            // Both handles are stored on the use case, so the next edit cancels them.
            su.resultCache.clear();
            SearchScope scope = su.scope;
            SearchQueryTask queryTask = new SearchQueryTask(su, wrapped, nested, newQuery, null, 1);
            StartMode start = StartMode.DEFAULT;
            su.queryJob = CoroutineLauncher.launch(start, queryTask, scope);
            StandaloneCoroutine itemsCoroutine = (StandaloneCoroutine) (su.itemsJob = CoroutineLauncher.launch(start,
                    new SearchItemsTask(su, newQuery, null, nested), scope));
            jobs[0] = su.queryJob;
            jobs[1] = itemsCoroutine;
            List option = new ArrayList<>();
            ArrayHelpers.addAll(option, jobs);
            int count = option.size();

            // The number of collected jobs is reported to the active logger, when one exists.
            BcnFOASearchLogger active = SearchLoggerHolder.getActiveLogger();
            if (active != null) {
                active.annotateJobsCreated(count);
            }
        }
    }

    /**
     * Toggles item in the selection, retrying until the update applies to the current state.
     */
    public final void toggleTarget(ShareItem2 item) {
        SheetStateFlow viewState = this.viewState;
        do {
            final Object state = viewState.getValue();
            Object result = ShareMessageBuilder.toggleSelection(item, (ShareMessageBuilder) state);
            boolean cas = viewState.accept(state, result);
            if (cas) {
                return;
            }
        } while (true);
    }

    /**
     * Logs the selection, then records the share. With a message session it goes through the
     * search tracker; otherwise it goes through ShareRouter as SHARE_TO_IGD. It always finishes by
     * reporting onSend.
     */
    public final void onSendClicked(String dataType,
                                    Integer activity) {
        logTargetSelected(this, StringTable.getString(2474));
        if (this.hasMessageSession) {
            SearchTracker store = this.searchTracker;
            // With a message session but no tracker, no share event is logged on this branch.
            if (store != null) {
                String loggerInfo = this.sharedMediaId;
                boolean containsKey = !this.isNullStateEnabled;
                MediaModel4 mediaModel =
                        (MediaModel4) store.mediaProvider.invoke();
                ShareLogger2 logger = ShareLogger2.DEFAULT;
                UserSession userSession = store.session;
                ActionBarConfigurable moduleInfo = store.moduleInfo;
                RequestHandlerB digest = mediaModel != null ? RequestFactory.fromMedia(mediaModel) : null;
                String sessionId = store.shareSessionId;
                String rankingRequestId = store.rankingRequestId;
                AttributionType flag = (AttributionType) store.attributionProvider.invoke();
                String surface = store.surface;
                logger.logShareEvent(digest,
                                   moduleInfo,
                                   userSession,
                                   flag,
                                   activity,
                                   StringTable.getString(672),
                                   sessionId,
                                   rankingRequestId,
                                   loggerInfo,
                                   null,
                                   surface,
                                   false,
                                   containsKey);
            }
        } else {
            UserSession ownerUserSession =
                    this.userSession;
            ActionBarConfigurable moduleInfo =
                    this.moduleInfo;
            EntryPoint10 entryPointType =
                    EntryPoint10.SHARE_SHEET;
            Checks.requireNonNull(ownerUserSession);
            Checks.requireNonNullValue(moduleInfo);
            ShareRouter.route(entryPointType,
                            ShareEventType.SHARE_TO_IGD,
                            moduleInfo,
                            ownerUserSession);
        }

        ActionHandler15 logger =
                this.analyticsLogger;
        String targetId = this.getTargetId();
        String moduleName = this.moduleInfo.getModuleName();
        String surfaceName =
                this.surfaceName;
        String sessionTag =
                this.sessionTag;
        String termsAppealAction = null;
        boolean querySessionId =
                this.isInlineMode;
        String DEVELOPER_MODE = this.sharedMediaId;
        String searchPosition =
                this.initialQuery;
        boolean trackComposerInputMode =
                true;
        // After targetId, module, surface and session tag, the arguments are dataType,
        // sharedMediaId, initialQuery, two nulls, isInlineMode and true, in that order.
        logger.onSend(targetId,
                    moduleName,
                    surfaceName,
                    sessionTag,
                    dataType,
                    DEVELOPER_MODE,
                    searchPosition,
                    termsAppealAction,
                    termsAppealAction,
                    querySessionId,
                    trackComposerInputMode);
    }

    /**
     * Logs a send for the items in the current state. It then either goes through
     * logExitAndDismiss when there is no target media, or launches the send coroutine with
     * sheetState and the two flags.
     */
    public final void sendToSelectedTargets(boolean appendedStickers,
                                            boolean isFromSuggestion) {
        SendUseCase useCase = this.sendUseCase;
        ShareMessageBuilder state = ContinuationSink.readState(this.viewState);
        SubListableList items = state.items;
        boolean inlineMode = this.isNullStateEnabled;
        String query = this.getTargetId();
        Checks.checkIndex(items, 0);
        UpsellEventLogger2 txnLogger = UpsellEventLogger2.INSTANCE;
        UserSession session = useCase.session;
        ActionBarConfigurable moduleInfo = useCase.moduleInfo;
        Integer sendMode = Constants2.SEND_MODE;
        // Whether any selected target is a group thread.
        boolean hasGroup = false;
        // The scan is skipped for an empty collection, which leaves hasGroup false.
        if (!(items instanceof Collection) || !items.isEmpty()) {
            Iterator groupIterator = items.iterator();
            while (groupIterator.hasNext()) {
                if (groupIterator.next() instanceof GroupThreadItem) {
                    hasGroup = true;
                    break;
                }
            }
        }
        Boolean hasGroupTarget = hasGroup;
        ArrayList threadIds = CollectionUtils4.newCollection();
        Iterator iterator = items.iterator();
        // Ids are flattened from every item. A single thread adds its id when parseThreadId
        // succeeds, a group adds its member ids through IdCollector, and any other item adds none.
        // Single threads "123" and one with no id contribute just 123.
        while (iterator.hasNext()) {
            ShareItem2 item = ContinuationSink.nextItem(iterator);
            List ids;
            if (item instanceof SingleThreadItem) {
                String threadId = ((SingleThreadItem) item).threadId;
                if (threadId != null) {
                    Long id = ThreadIdParsing.parseThreadId(threadId);
                    if (id != null) {
                        ids = Collections.singletonList(id);
                    } else {
                        ids = EmptyList2.INSTANCE;
                    }
                } else {
                    ids = EmptyList2.INSTANCE;
                }
            } else if (item instanceof GroupThreadItem) {
                List members = ((GroupThreadItem) item).memberIds;
                ArrayList memberIds = CollectionUtils4.newCollection();
                ids = memberIds;
                Iterator memberIterator = members.iterator();
                while (memberIterator.hasNext()) {
                    IdCollector.addNext(memberIds, memberIterator);
                }
            } else {
                ids = EmptyList2.INSTANCE;
            }
            ListMerger.addAllTo(ids, threadIds);
        }
        // The logged query argument is the target id, and the inline flag is isNullStateEnabled.
        txnLogger.logSend(moduleInfo,
                        session,
                        hasGroupTarget,
                        inlineMode,
                        sendMode,
                        0,
                        query,
                        threadIds,
                        EmptyList2.INSTANCE);

        // sheetState is read before the branch, and this value is what the send coroutine
        // receives.
        ShareMessageBuilder sheetState =
                (ShareMessageBuilder) this.sheetState.getValue();
        MediaModel4 media = getTargetState(this);
        // Without target media no send coroutine starts, and the sheet goes through
        // logExitAndDismiss instead.
        if (media == null) {
            this.logExitAndDismiss();
        } else {
            CoroutineScope3 sheetScope = ScopeProvider2.getScope(this);
            CollectionUtils4.launchIn(new PostShareSheetViewModel$sendToSelectedTargets$1(sheetState, this, media, null,
                    appendedStickers, isFromSuggestion), sheetScope);
        }
    }

    /**
     * Only hands the application to ViewModelBase2; every field starts at its Java default of
     * null, 0 or false.
     */
    public ShareSheetViewModel(Application application) {
        super(application);
    }
}
