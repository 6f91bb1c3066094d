/*
 * Keeps the composer state for writing a new thread and reacts to edits by recomputing hints, nux
 * flags, tags and draft data. Reads go through the item provider in itemList2 or the store in
 * stateFlow. Writes replace the whole ComposerState in stateFlow with a compare-and-set retry
 * loop, so a concurrent change is re-read, not overwritten. Several helpers chain: removing marked
 * threads or changing ghost-post mode ends in refreshComposerFlags. Async work runs in the view
 * model's scope, and stateRefA keeps the mention job so that a new refresh cancels the previous
 * one.
 */
package com.dalnera.barcelona.creation.viewmodel;
import X.CoroutineUtils;
import X.IntConstants;
import X.GraphQLBooleanReader;
import X.CollectionHelper;
import X.AudienceType;
import X.BaseViewModel2;
import X.EventLogger;
import X.ViewModelScopes;
import X.CoroutineScope2;
import X.DraftState;
import X.ComposerStateAccess;
import X.CollectionUtils2;
import X.AdLookup;
import X.AnalyticsEvent;
import X.BooleanConverter;
import X.FlagHelper;
import X.AmaHelper;
import X.ThreadMode;
import X.RecipientSet;
import X.MobileConfigProvider;
import X.ContextHolder;
import X.AnalyticsFactory;
import X.ComposerHelper;
import X.TagKey;
import X.AudienceEventLogger;
import X.ContentController;
import X.ThreadCallback;
import X.QueryNormalizer;
import X.SuggestionHelper;
import X.AudienceMode;
import X.ComposerState;
import X.ComposerLogHelper;
import X.AutoReshareSettingsResult;
import X.ThreadItem;
import X.PrefsProvider;
import X.EventBus;
import X.ListUtils;
import X.AttachmentManager;
import X.StateStore;
import X.ComposerSession;
import X.DraftSaver;
import X.CollectionStore;
import X.TaskHandle;
import X.GraphUserItem;
import X.ImmutableList2;
import X.LazyValue;
import X.ThreadListener;
import X.AudienceAction;
import X.ComposerUiHelper;
import X.ThreadConfig;
import X.ComposerModeStore;
import X.ComposerEntryPoint;
import X.EmptyList2;
import X.EmptySets;
import X.ThreadAction;
import X.ThreadFilter2;
import X.MentionStore;
import X.GhostPostLogger;
import X.GhostPostEvent;
import X.SelectionLogger;
import X.ComposerSaveController;
import X.ImmutableListFactory;
import X.MediaKind;
import X.MediaItem3;
import X.StringNormalizer;
import X.Checks;
import X.CollectionUtils3;
import X.IdFormatter;
import X.StringUtils;
import X.CoroutineTask;
import X.ThreadStatus;
import X.HintDialogHelper;
import X.MediaState;
import X.TagSuggestionLogger;
import X.DraftLogger;
import X.ImpressionLogState;
import X.ThreadEditor;
import X.ParticipantStore;
import X.UploadManager;
import X.CardHelper;
import X.MessageBuilder;
import X.ThreadCache;
import X.ScheduleTimeHelper;
import X.PublishController;
import X.PageSelectAction;
import X.AttachmentHelper;
import X.FullscreenHelper;
import X.CashtagLoadCallback;
import X.CashtagErrorCallback;
import X.LaunchTask;
import X.CashtagRestoreCallback;
import X.StateUpdate;
import X.ThreadUpdate;
import X.StateFlowProvider;
import android.app.Application;

import androidx.compose.runtime.MutableState;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSearchRepository;
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.barcelona.creation.drafts.data.LocalDraftRepository;
import com.dalnera.barcelona.creation.model.EditsSharePayload;
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.common.session.UserSession;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * Collaborators and flags are public mutable fields, so the static helpers below take the model as
 * a parameter and read or change them directly. The helpers work on the same stateFlow store.
 */
public final class NewThreadViewModel extends BaseViewModel2 {
    public int pendingCountA;
    public int pendingCountB;
    public int retryCount2;
    public int pendingCountC;
    public int draftCounterD;
    /**
     * The integer counters and this timestamp are not read by the helpers below, so their rules
     * must be checked wherever they are set.
     */
    public long timestamp;
    public Application application;
    public MutableState mutableState;
    public EventLogger analyticsLogger;
    public ThreadConfig threadConfig;
    public MediaState mediaState;
    public CloseThreadsRosterRepository rosterRepository;
    public CloseThreadsSearchRepository closeThreadsSearchRepository;
    public CardHelper cardHelper;
    public UploadManager liveEditCallbacks;
    public ComposerEntryPoint captionEditor;
    public PublishController mediaPickerHelper;
    public DraftsPreviewRepository draftsPreviewRepository;
    public AttachmentHelper attachmentHelper;
    public ComposerSession composerSession;
    public EditsSharePayload editsSharePayload;
    public EditsSharePayload queuedEditsSharePayload;
    public ComposerModeStore composerModeStore;
    public ScheduleTimeHelper scheduleTimeHelper;
    public ContentController contentController;
    public CashtagDraftRestoreUseCase cashtagDraftRestoreUseCase;
    public AttachmentManager attachmentController;
    public ComposerAttachmentEntrypointUseCase composerAttachmentEntrypointUseCase;
    public DearAlgoUseCase dearAlgoUseCase;
    public TagSuggestionLogger tagSuggestionLogger;
    public ImpressionLogState impressionLogState;
    public MessageBuilder messageBuilder;
    public MentionStore mentionStore;
    public ThreadEditor threadEditor;
    public MediaAttachmentUseCase mediaAttachment;
    public ParticipantStore participantStore;
    public ThreadCache threadCache;
    public MuseDraftUseCase museDraftUseCase;
    public PodcastAttachmentUseCase podcastAttachmentUseCase;
    public PodcastDraftRestoreUseCase podcastDraftRestoreUseCase;
    public HintDialogHelper hintDialogHelper;
    public AudienceEventLogger audienceEventLogger;
    public DraftSaver draftSaver;
    public ThreadFilter2 attachmentFilter;
    public PageSelectAction pageSelectAction;
    public DraftLogger draftLogger;
    public ComposerSaveController composerLifecycle;
    public SharedMusicPrefillUseCase sharedMusicPrefillUseCase;
    public CollectionStore collectionHelper;
    public SelectionLogger repostState;
    public ComposerUiHelper audienceController;
    /**
     * Its shared preferences hold the dismissed and seen markers and the AMA impression count that
     * decide which nudges show.
     */
    public PrefsProvider cardAttachmentHelper;
    public AnalyticsFactory errorController;
    /**
     * Used as a key-value store: "edits_share_queued" holds a pending payload and
     * "carousel_editor_result" blocks sending it while present.
     */
    public EventBus composerConfigHelper;
    public UserSession userSession;
    public MediaItem3 attachmentLoader;
    public GraphUserItem cardUpdater;
    /**
     * Source of the replied_to_comment_id logged by logWellbeingNudgeClose; null falls back to
     * "-1".
     */
    public String captionText;
    public String pendingText;
    public String savedText;
    public String draftText;
    public Map itemMetaByKey;
    public Map resultsByKey;
    public LazyValue attachmentFlow;
    public ImmutableList2 threadList;
    /**
     * Written only through compare-and-set loops; each loop reads the current value, builds a copy
     * and retries if another writer changed it first.
     */
    public StateStore stateFlow;
    /**
     * Read-side provider for the current ComposerState and thread items, through
     * ComposerStateAccess, AdLookup and BooleanConverter.
     */
    public StateFlowProvider itemList2;
    /**
     * Lets the AMA nux show even when the impression count has reached its limit.
     */
    public boolean flagG;
    /**
     * Must be set for queued edit-share payloads to be sent.
     */
    public boolean flagM;
    /**
     * Passed into copyWithMode when ghost-post state is rewritten.
     */
    public boolean flagN;
    public boolean flagQ;
    public boolean flagX;
    /**
     * Gates all composer hints; when false updateComposerHint clears the hint text and the buddies
     * flag.
     */
    public boolean flagLd;
    /**
     * Passed to AmaHelper.shouldShowAma when each thread body is checked.
     */
    public boolean flagB;
    /**
     * Handle of the running mention-suggestion job; cancelled at the start of each
     * refreshMentionSuggestions call and replaced when a new job launches.
     */
    public TaskHandle stateRefA;

    /**
     * Starts async restoration of cashtags from a thread's attachments. Load and error callbacks
     * share one terminal callback bound to threadId, so both outcomes end the same way.
     */
    public static final void restoreCashtags(ThreadItem cy, NewThreadViewModel model, String threadId) {
        CashtagRestoreCallback onTerminal = new CashtagRestoreCallback(threadId, model, 14);
        CashtagDraftRestoreUseCase cruc = model.cashtagDraftRestoreUseCase;
        CoroutineScope2 scope = ViewModelScopes.scopeOf(model);
        CashtagLoadCallback onLoad = new CashtagLoadCallback(cy, model, onTerminal);
        CashtagErrorCallback onError = new CashtagErrorCallback(cy, model, onTerminal);
        List list = cy.attachments;
        // Null attachments are treated as an empty list; when normalization leaves nothing, no
        // coroutine is launched and none of the callbacks run.
        List list1 = CashtagDraftRestoreUseCase.normalize(list == null ? EmptyList2.EMPTY : list);
        if (!list1.isEmpty()) {
            CoroutineUtils.launchIn(new CoroutineTask(onError, list1, cruc, onLoad, null, 4), scope);
        }
    }

    /**
     * Applies the StateUpdate to the local draft repository only when the publish controller is
     * enabled; otherwise it does nothing.
     */
    private final void syncDraftState(ComposerState cq) {
        PublishController controller = mediaPickerHelper;
        StateUpdate update = new StateUpdate(1, cq, this);
        if (controller.enabled) {
            LocalDraftRepository repository = controller.repository;
            // The read, transform and write of draftState happen under the repository lock, so no
            // other holder of that lock can interleave.
            synchronized (repository.lock) {
                repository.draftState = (DraftState) update.invoke(repository.draftState);
            }
        }
    }

    /**
     * Drops the close-threads audience only when the audience is buddies and the sort order is not
     * MODE_DEFAULT; both values are read from the current state.
     */
    public static final void removeCloseThreadsIfNeeded(NewThreadViewModel model) {
        StateStore flow = model.stateFlow;
        if (ComposerStateAccess.stateOf(flow).audienceMode == AudienceMode.THREADS_BUDDIES
                && ComposerStateAccess.stateOf(flow).sortOrder != IntConstants.MODE_DEFAULT) {
            model.handleAudienceAction(AudienceAction.RemoveCloseThreads, IntConstants.REMOVE_CLOSE, null);
        }
    }

    /**
     * Logs a wellbeing nudge event built from the caption; a null caption, or one that normalizes
     * to null, is logged as "-1".
     */
    public static final void logWellbeingNudgeClose(NewThreadViewModel model) {
        String caption = model.captionText;
        String normalizedCaption;
        if (caption == null || (normalizedCaption = StringNormalizer.normalize(caption)) == null) {
            normalizedCaption = "-1";
        }
        AnalyticsFactory analyticsFactory = model.errorController;
        // errorController must be set before this is called; the check fails otherwise.
        Checks.checkNotNull(analyticsFactory);
        AnalyticsEvent event = analyticsFactory.newEvent("instagram_wellbeing_nudging");
        Number mode = IntConstants.MODE_DEFAULT;
        event.putString("source_of_action", "text_post_app");
        // The normalized caption is parsed in base 10, so the value logged comes from
        // IdFormatter.parse and may be null.
        event.putNullableString("replied_to_comment_id", IdFormatter.parse(normalizedCaption, 10));
        // The step is "impression" only when the mode's int value is 1; any other value logs
        // "close_click".
        event.putString("step", mode.intValue() == 1 ? "impression" : "close_click");
        event.log();
    }

    /**
     * Chooses the composer hint text and the buddies hint flag, then writes both into stateFlow.
     * With hints off, both end up null and false. On the buddies tab the text stays null and only
     * the flag can be set.
     */
    public static final void updateComposerHint(NewThreadViewModel model) {
        StateFlowProvider items = model.itemList2;
        boolean isBuddiesTab = CoroutineUtils.sameValue(ComposerStateAccess.currentState(items).audienceMode, AudienceMode.THREADS_BUDDIES);
        boolean hintsEnabled = model.flagLd;
        String text = null;
        if (hintsEnabled) {
            ComposerState cq = ComposerStateAccess.currentState(items);
            if (!isBuddiesTab) {
                AudienceType audienceType = cq.audienceType;
                // A restricted audience (neither Anyone nor CommunityMembersOnly) or a required
                // confirmation gets the audience hint, unless the config check is on. When that
                // check is on, the code falls to the content branch.
                if ((audienceType != AudienceType.Anyone && audienceType != AudienceType.CommunityMembersOnly
                        || ComposerStateAccess.currentState(items).requiresConfirm)
                        && !CoroutineUtils.isEnabled(CoroutineUtils.mobileConfig(model.userSession), 36330685978078222L)) {
                    text = model.application.getResources().getString(2131953976);
                } else {
                    ImmutableList2 threads = getItems(model);
                    // The item list must be non-null before it is scanned.
                    Checks.checkArgNotNull(threads, 0);
                    // The hint applies only when some thread carries a card or an active snippet
                    boolean hasContent = false;
                    for (Object o : threads) {
                        if (((ThreadItem) o).cardInfo != null) {
                            hasContent = true;
                            break;
                        }
                    }
                    // Snippets are scanned only when no card was found, so one qualifying card is
                    // enough.
                    if (!hasContent && !threads.isEmpty()) {
                        for (Object o : threads) {
                            SnippetsModel snippetsModel = ((ThreadItem) o).snippets;
                            if (snippetsModel != null && !snippetsModel.hasNoStrikethrough()) {
                                hasContent = true;
                                break;
                            }
                        }
                    }
                    // The recipient count picks between two hints, each suppressed by its own
                    // config check. For example, three recipients with a card present and that
                    // check off gives the first resource; one recipient gives the second.
                    if (hasContent) {
                        int recipientCount = cq.recipients.size();
                        ContextHolder config = getContextHolder(model);
                        if (recipientCount > 1) {
                            if (!CoroutineUtils.isEnabled(config, 36330685978209296L)) {
                                text = model.application.getResources().getString(2131953978);
                            }
                        } else if (!CoroutineUtils.isEnabled(config, 36330685978143759L)) {
                            text = model.application.getResources().getString(2131953977);
                        }
                    }
                }
            }
        }
        StateStore flow = model.stateFlow;
        Object oldValue;
        ComposerState current;
        boolean isBuddiesHint;
        // The preference is read again on each retry, and text, which stays null when no branch
        // chose a hint, is what clears a previous hint.
        do {
            oldValue = flow.getValue();
            current = (ComposerState) oldValue;
            isBuddiesHint = hintsEnabled && isBuddiesTab
                    && !model.cardAttachmentHelper.prefs.getBoolean("close_threads_fediverse_nux_dismissed", false);
        } while (!flow.compareAndSet(oldValue,
                ComposerState.copy(null, null, null, null, null, null, current, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, text, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, -1, -12289, -1, -1,
                255, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, isBuddiesHint, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false)));
    }

    /**
     * Applies the same ThreadAction to every thread id in the store, then refreshes the intro card
     * pill with no argument once all threads are updated.
     */
    public static final void resetAllThreads(NewThreadViewModel model) {
        Iterator iterator = FlagHelper.iteratorOf(model.stateFlow);
        while (iterator.hasNext()) {
            updateThread(model, ComposerStateAccess.nextThread(iterator).threadId, new ThreadAction(model, 20));
        }
        refreshIntroCardPill(model, null);
    }

    /**
     * Updates each visible thread whose body contains a marker character. It refreshes composer
     * flags only if one changed and resets pending state in every case.
     */
    public static final void removeEmojiThreads(NewThreadViewModel model) {
        List listOfThreads = getItems(model);
        ArrayList visibleThreads = CoroutineUtils.newArrayList();
        // Hidden threads are skipped, and updates work on a separate list, so changing threads
        // does not disturb this iteration.
        for (Object o : listOfThreads) {
            if (!((ThreadItem) o).isHidden) {
                visibleThreads.add(o);
            }
        }
        boolean anyRemoved = false;
        Iterator iterator = visibleThreads.iterator();
        while (iterator.hasNext()) {
            ThreadItem thread = (ThreadItem) iterator.next();
            if (StringUtils.contains(thread.content.body.text, "\uf00c", false)) {
                String threadId = thread.threadId;
                // Each matching thread is updated and its username refreshed in that order, before
                // the next thread is checked.
                updateThread(model, threadId, new ThreadUpdate(model, 4));
                model.updateUsername(threadId);
                anyRemoved = true;
            }
        }
        if (anyRemoved) {
            refreshComposerFlags(model);
        }
        // Runs even when no thread matched, so pending state is reset on every call.
        model.resetPendingState();
    }

    /**
     * Limits removeEmojiThreads to the buddies audience; in any other mode nothing changes.
     */
    public static final void removeBuddiesEmojiThreads(NewThreadViewModel model) {
        if (getThreadState(model).audienceMode == AudienceMode.THREADS_BUDDIES) {
            removeEmojiThreads(model);
        }
    }

    /**
     * Sends a queued edit-share payload only when flagM is set, no carousel editor result is
     * stored and the draft has no pending items.
     */
    public static final void sendQueuedEdits(NewThreadViewModel model) {
        if (model.flagM && model.analyticsLogger.get("carousel_editor_result") == null
                && getDraftState2(model).pendingItems.isEmpty()) {
            EventLogger logger = model.analyticsLogger;
            EditsSharePayload payload = (EditsSharePayload) logger.get("edits_share_queued");
            if (payload != null) {
                // The queue key is cleared before handling, so a payload is sent at most once even
                // if handling triggers this method again.
                logger.put("edits_share_queued", null);
                handleEditsSharePayload(payload, model);
            }
        }
    }

    /**
     * When the draft is not yet saved, adds a session listener. The fullscreen callback is
     * registered only if the session is already ACTIVE when checked, just after adding the
     * listener.
     */
    public static final void registerFullscreenCallback(NewThreadViewModel model) {
        if (!getThreadState(model).draftSaved) {
            model.composerSession.addListener(new ThreadCallback(model, 7));
            if (model.composerSession.status == ThreadStatus.ACTIVE) {
                FullscreenHelper.register("fullscreen_annotate", new ThreadListener(model, 14));
            }
        }
    }

    /**
     * Picks the recipient set for ghost posting, writes it into state, refreshes dependent flags
     * and logs the toggle-off event on each call.
     */
    public static final void updateGhostPostState(NewThreadViewModel model) {
        AutoReshareSettingsResult settings;
        RecipientSet recipientSet;
        // Settings are read only after attachmentFlow is initialized; an uninitialized value, a
        // missing settings value or a failed conversion all fall back to ThreadMode.NONE.
        if (!CoroutineUtils.isInitialized(model.attachmentFlow)
                || (settings = (AutoReshareSettingsResult) ComposerLogHelper.forSession(model.userSession).updates.getValue()) == null
                || (recipientSet = toRecipientSet(settings)) == null) {
            recipientSet = ThreadMode.NONE;
        }
        StateStore flow = model.stateFlow;
        Object oldState;
        while (!flow.compareAndSet(oldState = flow.getValue(),
                ComposerState.copyWithMode((ComposerState) oldState, recipientSet, -2051, -33570817, -67108865, true, model.flagN, false))) {}
        // Flags are recomputed after the mode change, because SuggestionHelper and the nux checks
        // read the updated state.
        refreshComposerFlags(model);
        TagSuggestionLogger logger = model.tagSuggestionLogger;
        GhostPostEvent ghostPostEvent = GhostPostEvent.COMPOSER_TOGGLE_GHOST_POST_OFF;
        GhostPostLogger ghostPostLogger = GhostPostLogger.INSTANCE;
        UserSession session = logger.userSession;
        ghostPostLogger.log(ghostPostEvent, logger.logId, session);
    }

    /**
     * Recomputes the suggestion, Dear Algo, AMA, intro and text-only flags from the visible
     * threads and writes them into stateFlow in one compare-and-set.
     */
    public static final void refreshComposerFlags(NewThreadViewModel model) {
        StateFlowProvider items = model.itemList2;
        List listOfThreads = AdLookup.itemsOf(items);
        ArrayList visibleThreads = CoroutineUtils.newArrayList();
        for (Object o : listOfThreads) {
            if (!((ThreadItem) o).isHidden) {
                visibleThreads.add(o);
            }
        }
        boolean isEligible = model.dearAlgoUseCase.isEligible(getItems(model));
        boolean validBody = model.dearAlgoUseCase.hasValidBody(getItems(model));
        MediaKind mediaKind = getMediaKind(model);
        boolean isNotBuddies = isNotBuddiesAudience(model);
        boolean isEligibleThread = false;
        for (Object o : visibleThreads) {
            ThreadItem thread = (ThreadItem) o;
            SuggestionHelper helper = SuggestionHelper.INSTANCE;
            String body = thread.content.body.text;
            // The first visible thread that SuggestionHelper accepts makes isEligibleThread true;
            // the attachment mode comes from the provider's current value.
            if (helper.matches(mediaKind, model.userSession, body, ((ComposerState) items.getValue()).attachmentMode,
                    isEligible, validBody, isNotBuddies)) {
                isEligibleThread = true;
                break;
            }
        }
        UserSession session = model.userSession;
        boolean hasAttachments = AdLookup.hasAttachments(items);
        Checks.checkArgNotNull(session, 0);
        // textOnlyComposer is false only when all of these hold: not buddies, suggestions enabled
        // for the session, no attachments, not eligible, no valid body, and no media kind or NONE.
        // For example, one attachment alone makes it true.
        boolean textOnlyComposer = !(isNotBuddies && SuggestionHelper.isEnabledFor(session) && !hasAttachments
                && !isEligible && !validBody && (mediaKind == null || mediaKind == MediaKind.NONE));
        StateStore flow = model.stateFlow;
        Object oldState;
        ComposerState oldComposer;
        boolean showResponseTimeNotice;
        boolean showIntro;
        boolean showDearAlgoNux;
        boolean showDearAlgoEntry;
        boolean showAmaNux;
        // Everything inside the loop is recomputed on each retry, because showIntro depends on the
        // old state's introShown and the preferences may have changed.
        do {
            oldState = flow.getValue();
            oldComposer = (ComposerState) oldState;
            // The response-time notice needs an eligible thread, either an unseen notice or the
            // config check, and the feature gate off.
            showResponseTimeNotice = isEligibleThread
                    && (!model.cardAttachmentHelper.prefs.getBoolean("meta_ai_response_time_notice_seen", false)
                    || ((MobileConfigUnsafeContext) MobileConfigProvider.contextFor(session, false)).Arc(36327516291095651L))
                    && !isFeatureGateEnabled(model);
            showIntro = isNotBuddies && !isEligibleThread && oldComposer.introShown;
            showDearAlgoNux = false;
            // The Dear Algo nux shows for the first thread with a marker character, when the
            // config check passes and the footer nux has not been seen.
            for (Object o : visibleThreads) {
                ThreadItem thread = (ThreadItem) o;
                DearAlgoUseCase dearAlgo = model.dearAlgoUseCase;
                String body = thread.content.body.text;
                Checks.checkArgNotNull(body, 0);
                UserSession algoSession = dearAlgo.userSession;
                Checks.checkArgNotNull(algoSession, 0);
                if (((MobileConfigUnsafeContext) MobileConfigProvider.contextFor(algoSession, false)).Arc(36323006574642071L)
                        && !PrefsProvider.prefsFor(algoSession).prefs.getBoolean("dear_algo_composer_footer_nux_seen", false)
                        && StringUtils.contains(body, "\uf001", false)) {
                    showDearAlgoNux = true;
                    break;
                }
            }
            showDearAlgoEntry = false;
            // The Dear Algo entry needs a thread body with its own marker character and an
            // eligible session.
            for (Object o : visibleThreads) {
                ThreadItem thread = (ThreadItem) o;
                DearAlgoUseCase dearAlgo = model.dearAlgoUseCase;
                String body = thread.content.body.text;
                Checks.checkArgNotNull(body, 0);
                if (StringUtils.contains(body, "\uf002", false) && ComposerHelper.isEligible(dearAlgo.userSession)) {
                    showDearAlgoEntry = true;
                    break;
                }
            }
            // Only the first thread that qualifies for an AMA decides the nux
            showAmaNux = false;
            for (Object o : visibleThreads) {
                if (AmaHelper.shouldShowAma(((ThreadItem) o).content.body.text, model.flagB)) {
                    PrefsProvider prefsProvider = model.cardAttachmentHelper;
                    // Shows only if not dismissed, the AMA session is eligible, and either flagG
                    // is set or fewer than 2 impressions were counted. For example, with a count
                    // of 2 and flagG false it stays hidden.
                    showAmaNux = !prefsProvider.prefs.getBoolean("ama_composer_nux_dismissed", false)
                            && (model.flagG || prefsProvider.prefs.getInt("ama_composer_nux_impression_count", 0) < 2)
                            && AmaHelper.isAmaEligible(session);
                    break;
                }
            }
        } while (!flow.compareAndSet(oldState,
                ComposerState.copy(null, null, null, null, null, null, oldComposer, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, -1, -1, -257,
                -1889, 255, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, showDearAlgoNux, false, false, false, false, false, false, false, false, false, showDearAlgoEntry,
                showAmaNux, showIntro, showResponseTimeNotice, textOnlyComposer, false,
                false, false, false, false, false, false, false, false, false, false, false, false)));
    }

    /**
     * Rebuilds mention data for the threads and launches a job to resolve it; any earlier job is
     * cancelled first, so only the latest refresh runs.
     */
    public static final void refreshMentionSuggestions(NewThreadViewModel model) {
        TaskHandle job = model.stateRefA;
        if (job != null) {
            job.cancel(null);
        }
        StateFlowProvider items = model.itemList2;
        AudienceMode audienceMode = ComposerStateAccess.currentState(items).audienceMode;
        AudienceMode buddiesMode = AudienceMode.THREADS_BUDDIES;
        List listOfThreads = AdLookup.itemsOf(items);
        // Outside buddies mode, user tags are cleared on every thread that has them, and the state
        // is rewritten once afterwards.
        if (audienceMode != buddiesMode) {
            for (ThreadItem cy : (List<ThreadItem>) listOfThreads) {
                if (!cy.userTags.isEmpty()) {
                    updateThread(model, cy.threadId, new TagKey(102));
                }
            }
            StateStore flow = model.stateFlow;
            Object oldState;
            while (!flow.compareAndSet(oldState = flow.getValue(),
                    ComposerState.copy(null, null, null, null, null, null, (ComposerState) oldState, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, 0, 0, -1, -1, -1, -16777217, 255, false, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false))) {}
        } else {
            // Mentions per thread, keyed by their lower-case form
            AbstractMap mentionsByThread = GraphQLBooleanReader.toMutableMap(GraphQLBooleanReader.toMapKeys(listOfThreads));
            // Each thread's mentions map lower-case names to the first spelling seen, so "@Ana"
            // then "@ana" gives {"ana": "Ana"}. A match that is empty after trimming "@" is
            // skipped.
            for (ThreadItem cy : (List<ThreadItem>) listOfThreads) {
                HashMap mentions = new LinkedHashMap<>();
                Matcher matcher = QueryNormalizer.mentionMatcher(cy.content.body.text);
                while (matcher.find()) {
                    String group = matcher.group(1);
                    String name;
                    if (group == null || (name = StringUtils.trimLeading("@", group)) == null) {
                        name = "";
                    }
                    if (name.length() > 0) {
                        mentions.putIfAbsent(name.toLowerCase(Locale.ROOT), name);
                    }
                }
                mentionsByThread.put(cy.threadId, mentions);
            }
            // Mentions from all threads are merged, and the first value seen for each key wins.
            LinkedHashMap draftMentions = CoroutineUtils.newLinkedHashMap();
            Iterator iterator = mentionsByThread.values().iterator();
            while (iterator.hasNext()) {
                for (Map.Entry entry : (Set<Map.Entry>) ((AbstractMap) iterator.next()).entrySet()) {
                    draftMentions.putIfAbsent(entry.getKey(), entry.getValue());
                }
            }
            Set validTags = CollectionUtils2.keysOf(draftMentions);
            String draftTag = ComposerStateAccess.currentState(items).draftTag;
            // The selection is cleared when the mention keys and the lower-cased draft tag, or
            // null when there is none, do not hold the same elements.
            if (!CollectionUtils3.sameElements(validTags, draftTag != null ? CollectionHelper.toLowerKey(draftTag) : null)) {
                StateStore flow = model.stateFlow;
                Object oldState;
                while (!flow.compareAndSet(oldState = flow.getValue(), ComposerState.clearSelection((ComposerState) oldState))) {}
            }
            List listOfThreads2 = AdLookup.itemsOf(items);
            List flattenedUserTags = CoroutineUtils.newArrayList();
            for (ThreadItem cy : (List<ThreadItem>) listOfThreads2) {
                ListUtils.addAll(cy.userTags, flattenedUserTags);
            }
            AbstractCollection lowerCaseTags = CoroutineUtils.mutableView(flattenedUserTags);
            for (String tag : (List<String>) flattenedUserTags) {
                lowerCaseTags.add(tag.toLowerCase(Locale.ROOT));
            }
            Set threadTags = CollectionUtils3.toSet(lowerCaseTags);
            // Each thread keeps only the user tags whose lower-case form is among its own
            // mentions. A thread with no entry keeps none. For example, tags {"Ana", "bo"} and
            // mentions {"ana"} leave ["Ana"]; the thread is updated only when the list changed.
            Iterator threadIterator = BooleanConverter.itemsOf(items);
            while (threadIterator.hasNext()) {
                ThreadItem cy = (ThreadItem) threadIterator.next();
                String threadId = cy.threadId;
                AbstractMap validTagsForThread = (AbstractMap) mentionsByThread.get(threadId);
                Set keys;
                if (validTagsForThread == null || (keys = validTagsForThread.keySet()) == null) {
                    keys = EmptySets.EMPTY;
                }
                Set tags = cy.userTags;
                AbstractCollection filteredTags = new ArrayList<>();
                for (Object tag : tags) {
                    if (keys.contains(((String) tag).toLowerCase(Locale.ROOT))) {
                        filteredTags.add(tag);
                    }
                }
                RecipientSet newTags = ImmutableListFactory.copyOf(filteredTags);
                if (!Checks.areEqual(newTags, tags)) {
                    updateThread(model, threadId, new ThreadAction(newTags, 29));
                }
            }
            // The lookup job runs only when at least one mention exists; its handle goes into
            // stateRefA so the next call can cancel it.
            if (!draftMentions.isEmpty()) {
                CoroutineScope2 scope = ViewModelScopes.scopeOf(model);
                model.stateRefA = CollectionHelper.launchIn(new LaunchTask(model, draftMentions, mentionsByThread, threadTags, null), scope);
                return;
            }
        }
    }
}
