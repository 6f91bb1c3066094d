/*
 * Static helpers for a thread composer view model whose state is a MutableStateFlow of
 * ComposerState holding thread items. They set and restore topic tags on threads, restore carousel
 * drafts and music tracks, track detected tags and added media, load link previews, and build the
 * publish or save-draft request, including a cross-posting JSON config. Most helpers find a thread
 * by a linear scan of the thread items and do nothing when no thread matches. Two sync helpers
 * copy text and selection between per-thread text field states and the thread text values. A flag
 * set during a text update makes both sync helpers return early while it is set.
 */
package com.dalnera.barcelona.creation.viewmodel;
import X.ThrowHelper;
import X.CoroutineUtils;
import X.IntConstants;
import X.BooleanHelper;
import X.CollectionHelper;
import X.StateFlowUtils;
import X.ComposerDelegate;
import X.ContextUtils;
import X.CoroutineUtils2;
import X.ThreadTextValue;
import X.AudienceType;
import X.BaseViewModel;
import X.EventLogger;
import X.ViewModelScopes;
import X.ViewModelCoroutineScope;
import X.TextStateUtils;
import X.ComposerStateAccess;
import X.ThreadMatchers;
import X.UploadIds;
import X.BooleanConverter;
import X.ComposerStateFlows;
import X.TagDetector;
import X.JobHelper;
import X.FeatureGate;
import X.SessionGate;
import X.CoroutineScopeHolder;
import X.SearchSessionHolder;
import X.UiController;
import X.TopicTagCache;
import X.AnalyticsFactory;
import X.ThreadItemHolder;
import X.AudienceEventLogger;
import X.PostPublisher;
import X.ShareNetwork;
import X.ShareSurface;
import X.CrosspostDestination;
import X.CrosspostAccount;
import X.AudienceMode;
import X.ComposerState;
import X.CrosspostManager;
import X.CrosspostConfig;
import X.ThreadItem;
import X.ThreadContent;
import X.MusicRestoreTask;
import X.PrefsProvider;
import X.EventBus;
import X.PublishJobHolder;
import X.MutableStateFlow;
import X.ComposerSession;
import X.AttachmentFilter;
import X.CollectionManager;
import X.Job;
import X.GraphUserItem;
import X.SearchSession;
import X.PublishInput;
import X.AnalyticsModule;
import X.LazyValue;
import X.TagMatch;
import X.ComposerTextState;
import X.ComposerTextEdit;
import X.CachedTopicTag;
import X.TopicTag;
import X.ComposerActions;
import X.ComposerUiHelper;
import X.ThreadConfig;
import X.MediaChangeLogger;
import X.ComposerModeStore;
import X.ComposerEntryPoint;
import X.TagMapper;
import X.EmptyCollections;
import X.LinkPreviewFetchTask;
import X.LinkPreviewCallback;
import X.ThreadValueUpdate;
import X.ReplyHandler;
import X.ThreadUpdateCallback;
import X.TopicTagIndexHolder;
import X.MentionStore;
import X.AutoTagController;
import X.SelectionLogger;
import X.LinkPreview;
import X.StringNormalizer;
import X.ShareInvoker;
import X.ContentItem;
import X.Preconditions;
import X.TopicSearchTask;
import X.CollectionUtils;
import X.TextCompare;
import X.IndexUtils;
import X.AttachmentSource;
import X.TagResolver;
import X.TagEvent;
import X.ContentAction;
import X.HintDialogHelper;
import X.MediaStore;
import X.TagSuggestionLogger;
import X.ThreadChangeSet;
import X.InboxCache;
import X.DraftCleaner;
import X.LinkPreviewLoader;
import X.ReplyPreviewController;
import X.PostDraft;
import X.ParticipantStore;
import X.ComposerPolicy;
import X.ParamReader;
import X.TagTracker;
import X.UploadManager;
import X.CardHelper;
import X.TopicTagDetectionTracker;
import X.ComposerFlags;
import X.ComposerRequest;
import X.StickerController;
import X.PublishController;
import X.EditorState;
import X.ScheduleTimeHelper;
import X.DraftDataStore;
import X.ComposerDraftData;
import X.MusicAttachment;
import X.MusicRestoreCallback;
import X.TopicTagPrefetcher;
import X.ThreadTextUpdate;
import X.ThreadTopicTagUpdate;
import X.CardPayload;
import X.DraftPayload;
import X.CoroutineBlock;
import X.StateFlowProvider;
import android.app.Application;

import androidx.compose.runtime.MutableState;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSearchRepository;
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.barcelona.creation.model.EditsSharePayload;
import com.dalnera.barcelona.creation.service.BarcelonaCreationLocalStorageIdProviderImpl;
import com.dalnera.barcelona.glimmer.browse.GizmoPocketsRepository;
import com.dalnera.barcelona.share.data.PostSingleThreadRepository;
import com.dalnera.barcelona.tag.model.TopicTagSearchResultModel;
import com.dalnera.common.session.UserSession;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Composer view model whose public fields hold injected collaborators, entry parameters and
 * mutable composer state, all read and written by the static helpers below.
 */
public final class NewThreadViewModel extends BaseViewModel {
    public int currentIndex;
    public int focusedIndex;
    public int retryCount;
    public int attemptCount;
    public int generation;
    /**
     * Incremented once for each selectTopicTag call that passes the feature check, and passed to
     * TopicSearchTask as that request's id.
     */
    public int topicTagRequestId;
    public long sessionStartTime;
    public Application application;
    public MutableState uiState;
    public EventLogger eventLogger;
    public ThreadConfig threadConfig;
    public ComposerDelegate composerDelegate;
    public MediaStore mediaStore;
    public CloseThreadsSearchRepository closeThreadsSearchRepository;
    public CardHelper cardHelper;
    public UploadManager uploadManager;
    public UploadManager secondaryUploadManager;
    public ComposerEntryPoint entryPoint;
    public AttachmentSource attachmentSource;
    public PublishController publishController;
    public DraftsPreviewRepository draftsPreviewRepository;
    public ServerDraftRepository serverDraftRepository;
    public TagResolver tagResolver;
    public DraftDataStore draftDataStore;
    public ComposerSession composerSession;
    public EditsSharePayload editsSharePayload;
    public ComposerModeStore composerModeStore;
    public StickerController stickerController;
    public PostPublisher postPublisher;
    public InboxCache inboxCache;
    public ReplyHandler replyHandler;
    public DraftManagementUseCase draftManagementUseCase;
    public TagSuggestionLogger tagSuggestionLogger;
    public TopicTagDetectionTracker topicTagDetectionTracker;
    public TopicTagIndexHolder topicTagIndexHolder;
    public ParticipantStore participantStore;
    public MediaAttachmentUseCase mediaAttachmentUseCase;
    public ComposerPolicy composerPolicy;
    public PodcastAttachmentUseCase podcastAttachmentUseCase;
    public HintDialogHelper hintDialogHelper;
    public AudienceEventLogger audienceEventLogger;
    public AttachmentFilter attachmentFilter;
    public ThreadUpdateCallback threadUpdateCallback;
    public ScheduleTimeHelper scheduleTimeHelper;
    public LinkPreviewLoader linkPreviewLoader;
    public SharedMusicPrefillUseCase sharedMusicPrefillUseCase;
    public CollectionManager collectionManager;
    public MentionStore mentionStore;
    public AutoTagController autoTagController;
    public DraftCleaner draftCleaner;
    public ReplyPreviewController replyPreviewController;
    public MediaChangeLogger mediaChangeLogger;
    public UltraCarouselDraftRestoreUseCase ultraCarouselDraftRestoreUseCase;
    public UiController uiController;
    public GizmoPocketsRepository gizmoPocketsRepository;
    public ComposerUiHelper composerUiHelper;
    public PrefsProvider prefsProvider;
    public PostSingleThreadRepository postSingleThreadRepository;
    public SelectionLogger selectionLogger;
    public AnalyticsFactory analyticsFactory;
    public EventBus eventBus;
    public UserSession userSession;
    public LinkPreview pendingLinkPreview;
    public LinkPreview currentLinkPreview;
    public AnalyticsModule analyticsModule;
    public GraphUserItem graphUserItem;
    public String threadId;
    public String replyToId;
    public String activeThreadId;
    public String sharedPostId;
    public String pendingDraftId;
    public String searchQuery;
    public String entryContext;
    public String entryModule;
    public String entryTarget;
    /**
     * Map of ComposerTextState per thread id, read by syncTextSelection and syncThreadText; a
     * thread with no entry is skipped by both.
     */
    public Map threadStates;
    public Map textFieldStates;
    public LazyValue lazyComposerConfig;
    public LazyValue lazyEditorState;
    /**
     * Current ComposerState, including the thread list; setShowPodcastLink writes it with a
     * compare-and-set retry loop so concurrent writers are not lost.
     */
    public MutableStateFlow composerStateFlow;
    public StateFlowProvider stateProvider;
    /**
     * True only while syncThreadText applies its text update; both sync helpers return at once
     * while it is set.
     */
    public boolean isApplyingTextUpdate;
    /**
     * Passed to TagDetector.detect as its strictness flag.
     */
    public boolean strictTagMatching;
    /**
     * Gates syncTextSelection and syncThreadText; when false, neither touches text state or
     * threads.
     */
    public boolean textStateSyncEnabled;
    /**
     * Job started by restoreTopicTag; each call cancels the previous one first, so at most one
     * such restore runs from this field.
     */
    public Job topicTagJob;

    /**
     * Restores a topic tag from the first thread that carries one: it prefetches by name and
     * launches a task for that tag. When no thread has a tag, the tag id is cleared instead.
     */
    public static final void restoreTopicTag(NewThreadViewModel model) {
        // Cancels the prior restore before scanning, so a late result from an earlier call cannot
        // keep running next to the new one.
        JobHelper.cancel(model.topicTagJob);
        Iterator iterator = ComposerStateFlows.threadIterator(model.composerStateFlow);
        Object found;
        // Stops at the first thread whose topicTag is non-null; found ends as null when the list
        // is exhausted, including an empty list.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((ThreadItem) found).topicTag == null);
        ThreadItem thread = (ThreadItem) found;
        if (thread != null) {
            TopicTag topicTag = thread.topicTag;
            if (topicTag != null) {
                String tagId = topicTag.id;
                prefetchTopicTag(model, topicTag.name);
                ViewModelCoroutineScope scope = ViewModelScopes.scopeOf(model);
                model.topicTagJob = CollectionHelper.launchJob(ComposerActions.createTask(topicTag, model, tagId, null, 17), scope);
                return;
            }
        }
        // Reached when no thread carries a topic tag, so the model's tag id is reset to null.
        setTopicTagId(model, null);
    }

    /**
     * Hands the draft payload for one thread id to threadUpdateCallback, bound to this view
     * model's coroutine scope.
     */
    public static final void applyDraftPayload(NewThreadViewModel model, DraftPayload payload, String threadId) {
        model.threadUpdateCallback.apply(payload, threadId, ViewModelScopes.scopeOf(model), true, false);
    }

    /**
     * Finds the thread with the given id by linear scan and restores the carousel payload into it;
     * an unknown id is a no-op.
     */
    public static final void restoreCarouselDraft(NewThreadViewModel model, CardPayload payload, String threadId) {
        Iterator iterator = threadItems(model);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!ThreadMatchers.hasId(found, threadId));
        ThreadItem thread = (ThreadItem) found;
        if (thread != null) {
            model.ultraCarouselDraftRestoreUseCase.restore(thread, payload);
        }
    }

    /**
     * Applies one TopicTag to every thread. When the result has a tag id, a cache hit for that id
     * replaces the passed cachedTag, but only if the cache feature is enabled. The name comes from
     * the result, or from cachedTag when the result has none. Example: tagId "t1", tagName null, a
     * cached entry named "food" with the feature on gives the tag name "food". Afterwards only the
     * first thread is refreshed, the name is prefetched, and the tag id is stored.
     */
    public static final void applyTopicTag(NewThreadViewModel model, TopicTagSearchResultModel result, CachedTopicTag cachedTag) {
        String tagId = result.tagId;
        if (tagId != null) {
            CachedTopicTag cached = TopicTagCache.getInstance(model.userSession).get(tagId);
            if (cached != null && FeatureGate.isTopicTagCacheEnabled(model.userSession)) {
                cachedTag = cached;
            }
        }
        // A null name with no cachedTag stays null; prefetchTopicTag then skips, but the tag id is
        // still stored.
        String tagName = result.tagName;
        if (tagName == null) {
            if (cachedTag != null) {
                tagName = cachedTag.name;
            } else {
                tagName = null;
            }
        }
        TopicTag topicTag = TagMapper.toTopicTag(cachedTag, model.userSession, tagId, tagName);
        MutableStateFlow stateFlow = model.composerStateFlow;
        Iterator iterator = ComposerStateFlows.threadIterator(stateFlow);
        while (iterator.hasNext()) {
            // Each thread gets its own update object, built around the same TopicTag instance.
            updateThread(model, ComposerStateAccess.nextThreadItem(iterator).id, new ThreadTopicTagUpdate(model, topicTag, 5));
        }
        ThreadItem firstThread = ComposerStateFlows.firstThread(stateFlow);
        if (firstThread != null) {
            refreshThread(model, firstThread.id);
        }
        prefetchTopicTag(model, tagName);
        setTopicTagId(model, tagId);
    }

    /**
     * Does nothing unless TagMapper is enabled for the session. A non-empty tag id, an existing
     * first thread, audience mode THREADS_BUDDIES and a non-default post type route the choice
     * through an async TopicSearchTask without applying it here. In every other case the tag is
     * applied to all threads at once. A follow-up task for the first thread is then launched only
     * when the tag id is non-empty and a thread exists.
     */
    public static final void selectTopicTag(NewThreadViewModel model, TopicTagSearchResultModel result, CachedTopicTag cachedTag) {
        if (TagMapper.isEnabled(model.userSession)) {
            int requestId = ++model.topicTagRequestId;
            String tagId = result.tagId;
            Object target = CollectionUtils.firstOrNull(currentComposerState(model).threads);
            MutableStateFlow stateFlow;
            ViewModelCoroutineScope scope;
            CoroutineBlock task;
            // The stateFlow assignment inside the condition runs only after the tag id and target
            // checks pass; the else branch never reads it.
            if (tagId != null && tagId.length() != 0 && target != null && ComposerStateAccess.currentState(stateFlow = model.composerStateFlow).audienceMode == AudienceMode.THREADS_BUDDIES
                    && ComposerStateAccess.currentState(stateFlow).postType != IntConstants.DEFAULT) {
                scope = ViewModelScopes.scopeOf(model);
                task = new TopicSearchTask(cachedTag, result, model, tagId, null, requestId, 0);
            } else {
                applyTopicTag(model, result, cachedTag);
                // Null or empty tag id, or no threads: the tag was still applied above, but no
                // task is launched.
                if (tagId == null || tagId.length() == 0 || target == null) {
                    return;
                }
                scope = ViewModelScopes.scopeOf(model);
                task = ComposerActions.createTask(target, model, tagId, null, 8);
            }
            CoroutineUtils.launch(task, scope);
        }
    }

    /**
     * Sets showPodcastLink in composer state and keeps two related flags consistent. When show is
     * true, the link preview is hidden and podcastAttached becomes true. Otherwise
     * linkPreviewVisible keeps its value and podcastAttached keeps its current value. The whole
     * computation reruns if compareAndSet fails because another writer changed the state in
     * between.
     */
    public static final void setShowPodcastLink(NewThreadViewModel model, Boolean show) {
        MutableStateFlow stateFlow = model.composerStateFlow;
        Object expected;
        ComposerState state;
        boolean linkPreviewVisible;
        boolean podcastAttached;
        do {
            Object value;
            expected = value = stateFlow.getValue();
            state = (ComposerState) value;
            boolean showLink = BooleanConverter.isTrue(show);
            linkPreviewVisible = showLink ? false : state.linkPreviewVisible;
            if (!state.podcastAttached) {
                podcastAttached = false;
                // In a do-while, continue jumps straight to the compareAndSet condition, so this
                // path writes podcastAttached as false rather than skipping the write.
                if (!showLink) {
                    continue;
                }
            }
            podcastAttached = true;
        } while (!stateFlow.compareAndSet(expected, ComposerState.copy(null, state, show, null, null, null, -1, -1, -917505, linkPreviewVisible, podcastAttached)));
        // Logs the explicit value when given; a null show logs the use case's default for whether
        // the link is shown.
        model.eventLogger.logBoolean("composer_show_podcast_link", show != null ? show.booleanValue() : model.podcastAttachmentUseCase.isLinkShownByDefault());
    }

    /**
     * Builds the payloads and request, then either publishes or saves a draft. Any pending publish
     * job for the session is cancelled first. Each call gets a fresh random request id. Composer
     * flags are read from the current state, and cross-post config is added when the state is
     * eligible. Any throwable, checked ones included, is rethrown through rethrowUnchecked.
     */
    public static final void publishThreads(NewThreadViewModel model, Integer publishMode, Function0 onComplete, PublishInput input) {
        try {
            List payloads = buildThreadPayloads(model, input);
            UserSession session = model.userSession;
            CoroutineUtils2.cancel(PublishJobHolder.getInstance(session).job);
            String requestId = CoroutineUtils.randomUuid();
            String searchQuery = model.searchQuery;
            EditorState defaultEditorState = null;
            SearchSession searchSession;
            List sessionIds;
            String serpSessionIds;
            // Search session ids are attached only when the composer has a search query and a
            // current search session exists. The list is sent as its string form.
            if (searchQuery != null && (searchSession = SearchSessionHolder.current) != null && (sessionIds = CollectionUtils.listOfNotNull(searchSession.get("serp_session_id"))) != null) {
                serpSessionIds = sessionIds.toString();
            } else {
                serpSessionIds = null;
            }
            String topicTagMediaId = ParamReader.read("topic_tag_media_id");
            String rankingInfoToken = ParamReader.read("ranking_info_token");
            String sharedPostId = model.sharedPostId;
            StateFlowProvider stateProvider = model.stateProvider;
            AudienceType audienceType = ComposerStateAccess.stateOf(stateProvider).audienceType;
            boolean isReply = ComposerStateAccess.stateOf(stateProvider).isReply;
            AudienceMode audienceMode = ComposerStateAccess.stateOf(stateProvider).audienceMode;
            boolean isQuote = ComposerStateAccess.stateOf(stateProvider).isQuote;
            boolean scheduled;
            // Editing never counts as scheduled; otherwise the state's isScheduled flag is copied.
            if (!ThreadMatchers.isEditing(stateProvider)) {
                boolean stateScheduled = ComposerStateAccess.stateOf(stateProvider).isScheduled;
                scheduled = true;
                if (!stateScheduled) {
                    scheduled = false;
                }
            } else {
                scheduled = false;
            }
            Boolean showPodcastLink = ComposerStateAccess.stateOf(stateProvider).showPodcastLink;
            // A null value in state falls back to the stored podcast-link preference.
            Boolean resolvedShowPodcastLink = showPodcastLink == null ? model.podcastAttachmentUseCase.prefs.getShowPodcastLink() : showPodcastLink;
            ComposerFlags flags = new ComposerFlags(audienceMode, audienceType, resolvedShowPodcastLink, isReply, isQuote, scheduled);
            ComposerEntryPoint entryPoint = model.entryPoint;
            String sessionId = model.composerSession.sessionId;
            String entryContext = model.entryContext;
            String entryModule = model.entryModule;
            String entryTarget = model.entryTarget;
            String replyToId = model.replyToId;
            AnalyticsModule analyticsModule = model.analyticsModule;
            // Only the four external-share entry points get a source app id of 305; every other
            // entry point, and a null entry point, gives null.
            Integer sourceAppId = entryPoint != null && (entryPoint == ComposerEntryPoint.EXTERNAL_SHARE_TEXT || entryPoint == ComposerEntryPoint.EXTERNAL_SHARE_LINK
                    || entryPoint == ComposerEntryPoint.EXTERNAL_SHARE_PHOTO || entryPoint == ComposerEntryPoint.EXTERNAL_SHARE_VIDEO)
                    ? Integer.valueOf(305) : null;
            int payloadCount = payloads.size();
            String crosspostConfig;
            // The cross-posting payload is only built when the composer state allows it.
            if (!ComposerStateAccess.stateOf(stateProvider).isCrosspostEligible()) {
                crosspostConfig = null;
            } else {
                // The manager's enabled flag is set and the manager refreshed before its
                // destinations and config are read below.
                CrosspostManager crosspostManager = CrosspostManager.getInstance(session);
                boolean crosspostEnabled = isCrosspostEnabled(ComposerStateAccess.stateOf(stateProvider), model);
                StateFlowUtils.setValue(crosspostManager.enabledFlow, crosspostEnabled);
                CrosspostManager.refresh(crosspostManager);
                ComposerDraftData firstPayload = (ComposerDraftData) CollectionUtils.firstOrNull(payloads);
                // Masking uiMode with 0x30 keeps only Android's night-mode bits before they are
                // tested.
                boolean darkMode = BooleanHelper.isNightMode(ContextUtils.getConfiguration(model.application).uiMode & 0x30);
                List destinations = crosspostManager.destinations();
                // The loop sets sharesToInstagramStory to 1 on the first Instagram story
                // destination. The labeled break leaves it 0 when none match. An empty collection
                // skips the scan.
                boolean isCollection = destinations instanceof Collection;
                int sharesToInstagramStory = 0;
                findStory: {
                    if (!isCollection || !destinations.isEmpty()) {
                        Iterator iterator = destinations.iterator();
                        CrosspostDestination destination;
                        do {
                            if (!iterator.hasNext()) {
                                break findStory;
                            }
                            destination = (CrosspostDestination) iterator.next();
                        } while (destination.network != ShareNetwork.INSTAGRAM || destination.surface != ShareSurface.STORY);
                        sharesToInstagramStory = 1;
                    }
                }
                // hasMedia is 0 only with no shared post and a first payload that is missing or
                // has no video, photo or link attachment. Example: a text-only post with no shared
                // post gives 0.
                int hasMedia = sharedPostId == null && (firstPayload == null || firstPayload.video == null && firstPayload.photo == null && firstPayload.linkAttachment == null) ? 0 : 1;
                SessionGate renderGate = new SessionGate(session, 164);
                ShareInvoker renderInvoker = new ShareInvoker(session, 3);
                String renderedUploadId;
                // Text-only posts shared to an Instagram story get a client-rendered image.
                if (sharesToInstagramStory != 0 && hasMedia == 0 && SessionGate.isEnabled(renderGate)) {
                    // The invoker runs and a new upload id is created; that id is later sent as
                    // client_rendered_png_upload_id.
                    renderInvoker.invoke();
                    renderedUploadId = UploadIds.newUploadId();
                } else {
                    renderedUploadId = null;
                }
                // Without a config value, crosspostConfig stays null even though the state was
                // eligible.
                CrosspostConfig config = (CrosspostConfig) crosspostManager.configFlow.getValue();
                if (config != null) {
                    JSONArray array = new JSONArray();
                    // One JSON entry per account and destination pair, each with app, surface and
                    // account_id. Network ordinal 0 maps to "instagram" and 1 to "facebook".
                    // Surface ordinal 0 maps to "story" and 1 to "feed". Any other ordinal throws.
                    for (CrosspostAccount account : (Iterable<CrosspostAccount>) config.accounts) {
                        for (CrosspostDestination destination : (List<CrosspostDestination>) CrosspostManager.destinationsFor(account, crosspostManager)) {
                            String accountId = account.accountId;
                            boolean autoShare = config.autoShare;
                            JSONObject object = CollectionHelper.newJSONObject();
                            ShareNetwork network = destination.network;
                            int networkOrdinal = network.ordinal();
                            String app;
                            if (networkOrdinal != 0) {
                                if (networkOrdinal != 1) {
                                    throw CoroutineUtils.noWhenBranchMatched();
                                }
                                app = "facebook";
                            } else {
                                app = "instagram";
                            }
                            JSONObject withApp = object.put("app", app);
                            ShareSurface surface = destination.surface;
                            int surfaceOrdinal = surface.ordinal();
                            String surfaceName;
                            if (surfaceOrdinal != 0) {
                                if (surfaceOrdinal != 1) {
                                    throw CoroutineUtils.noWhenBranchMatched();
                                }
                                surfaceName = "feed";
                            } else {
                                surfaceName = "story";
                            }
                            JSONObject entry = withApp.put("surface", surfaceName).put("account_id", accountId);
                            // Facebook feed destinations use their own autoShareEnabled; every
                            // other destination keeps the config-wide autoShare flag.
                            if (network == ShareNetwork.FACEBOOK && surface == ShareSurface.FEED) {
                                autoShare = destination.autoShareEnabled;
                            }
                            // Auto-shared entries carry a validation_bypass array with the single
                            // value AUTO_CROSS_SHARE_SETTING.
                            if (autoShare) {
                                List bypass = Collections.singletonList("AUTO_CROSS_SHARE_SETTING");
                                entry.put("validation_bypass", new JSONArray(bypass));
                            }
                            Preconditions.checkNotNullExpression(entry);
                            array.put(entry);
                        }
                    }
                    // An empty array, for example a config with no accounts, sends no cross-post
                    // config at all.
                    if (array.length() != 0) {
                        // putOpt leaves out client_rendered_png_upload_id when no image was
                        // rendered.
                        crosspostConfig = CollectionHelper.newJSONObject().put("crosspost_session_id", crosspostManager.sessionId).put("is_dark_mode", darkMode)
                                .put("destinations", array).putOpt("client_rendered_png_upload_id", renderedUploadId).toString();
                    } else {
                        crosspostConfig = null;
                    }
                } else {
                    crosspostConfig = null;
                }
            }
            Integer count = payloadCount;
            ComposerRequest request = new ComposerRequest(entryPoint, flags, analyticsModule, publishMode, sourceAppId, count, sharedPostId, sessionId, entryContext, entryModule, entryTarget, requestId, replyToId, serpSessionIds, topicTagMediaId, rankingInfoToken, crosspostConfig);
            String storageId = BarcelonaCreationLocalStorageIdProviderImpl.localStorageId;
            // Any mode other than SAVE_DRAFT publishes. The editor state is attached only when a
            // session config boolean is on, and is null otherwise.
            if (publishMode != IntConstants.SAVE_DRAFT) {
                EditorState editorState = CoroutineUtils.getBoolean(CoroutineUtils.getConfig(session, false), 36324376668293723L) ? (EditorState) model.lazyEditorState.getValue()
                        : defaultEditorState;
                model.postPublisher.publish(request, editorState, storageId, payloads, onComplete);
            } else {
                PostPublisher publisher = model.postPublisher;
                // A draft is saved only when there are payloads, none has an error, and the built
                // draft has no error. Otherwise the method returns without saving or publishing.
                if (!payloads.isEmpty() && PostPublisher.findError(publisher, payloads) == null) {
                    PostDraft draft = PostPublisher.createDraft(payloads);
                    if (PostPublisher.findDraftError(draft) == null) {
                        PostPublisher.saveDraft(draft, publisher, request, storageId, payloads, false);
                        return;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Wraps a value and its field selector in a ThreadValueUpdate and applies it to the thread
     * with the given id.
     */
    public static void updateThreadValue(NewThreadViewModel model, Object value, String threadId, int field) {
        updateThread(model, threadId, new ThreadValueUpdate(value, field));
    }

    /**
     * A null tag name is ignored; otherwise a prefetch is launched in the view model's scope.
     */
    public static final void prefetchTopicTag(NewThreadViewModel model, String tagName) {
        if (tagName != null) {
            TopicTagPrefetcher.launch(model, tagName, ViewModelScopes.scopeOf(model), 12);
        }
    }

    /**
     * Finds the thread by id and collects its MusicAttachment items, using an empty list when the
     * thread has no content. It then launches one MusicRestoreTask per attachment whose track
     * lacks both audio ids. All tasks share one callback for this thread id and run in the use
     * case's scope. An unknown thread id launches nothing.
     */
    public static final void restoreMusicTracks(NewThreadViewModel model, String threadId) {
        Iterator iterator = threadItems(model);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!ThreadMatchers.hasId(found, threadId));
        ThreadItem thread = (ThreadItem) found;
        if (thread != null) {
            UltraCarouselDraftRestoreUseCase restoreUseCase = model.ultraCarouselDraftRestoreUseCase;
            MusicRestoreCallback callback = new MusicRestoreCallback(model, threadId);
            ThreadContent content = thread.content;
            Iterable items = content != null ? content.items : EmptyCollections.EMPTY_LIST;
            ArrayList musicAttachments = CoroutineUtils.newArrayList();
            for (Object item : items) {
                if (item instanceof MusicAttachment) {
                    musicAttachments.add(item);
                }
            }
            // Tracks without any audio id still need to be fetched.
            ArrayList missingTracks = CoroutineUtils.newArrayList();
            Iterator attachmentIterator = musicAttachments.iterator();
            while (attachmentIterator.hasNext()) {
                Object attachment;
                Object candidate = attachment = attachmentIterator.next();
                MusicTrackModel track = ((MusicAttachment) attachment).track;
                String clusterId = track.audioClusterId;
                // Either non-empty id is enough to skip a track. Example: cluster id "" and asset
                // id "a1" is skipped, but both null is queued.
                if (clusterId != null && clusterId.length() != 0) {
                    continue;
                }
                String assetId = track.audioAssetId;
                if (assetId != null && assetId.length() != 0) {
                    continue;
                }
                missingTracks.add(candidate);
            }
            AbstractCollection jobs = CoroutineUtils.newArrayListWithCapacity(missingTracks);
            for (Object attachment : missingTracks) {
                CoroutineScopeHolder scope = restoreUseCase.scope;
                jobs.add(CollectionHelper.launchJob(new MusicRestoreTask(attachment, callback, restoreUseCase, null, 20), scope));
            }
        }
    }

    /**
     * Detects a topic tag in the text; a null text counts as no tag. The tracker's current tag is
     * reset when the composer session id changes, so a tag from an earlier session is not logged
     * as removed. The new match is compared by reference with the tracked one. On any change,
     * TAG_REMOVED is logged for the old tag, then TAG_DETECTED for the new one, and the new match
     * is stored.
     */
    public static final void detectTopicTag(NewThreadViewModel model, String text) {
        TopicTagDetectionTracker tracker = model.topicTagDetectionTracker;
        String sessionId = model.composerSession.sessionId;
        TagMatch detected;
        if (text != null) {
            detected = TagDetector.detect(model.topicTagIndexHolder.index, text, model.strictTagMatching);
        } else {
            detected = null;
        }
        Preconditions.checkNotNull(sessionId);
        if (!sessionId.equals(tracker.sessionId)) {
            tracker.sessionId = sessionId;
            tracker.currentTag = null;
        }
        if (detected != null) {
            TagTracker.track(detected);
        } else {
            detected = null;
        }
        TagMatch previous = tracker.currentTag;
        // Reference comparison: a new TagMatch object for the same tag still counts as a change
        // and logs both events.
        if (detected != previous) {
            if (previous != null) {
                TopicTagDetectionTracker.log(TagEvent.TAG_REMOVED, tracker, previous, sessionId);
            }
            if (detected != null) {
                TopicTagDetectionTracker.log(TagEvent.TAG_DETECTED, tracker, detected, sessionId);
            }
            tracker.currentTag = detected;
        }
    }

    /**
     * Logs an ADD event for each content item added since the thread's pending change set was
     * recorded. Removing the change set first means a second call for the same thread logs
     * nothing. Items whose ids are already in knownIds are skipped. Example: items [a, b, c] with
     * knownIds {a} log b at index 1 and c at index 2, each with a total of 3.
     */
    public static final void logAddedContent(NewThreadViewModel model, String threadId) {
        MediaChangeLogger changeLogger = model.mediaChangeLogger;
        ThreadItemHolder holder = ComposerStateAccess.threadItemHolder(model, threadId);
        ThreadChangeSet changeSet = (ThreadChangeSet) changeLogger.pendingChanges.remove(threadId);
        if (changeSet != null) {
            ThreadItem thread = holder.get();
            if (thread != null) {
                ThreadContent content = thread.content;
                if (content != null) {
                    List items = content.items;
                    int index = 0;
                    for (Object item : items) {
                        int nextIndex = index + 1;
                        // A negative index means the int counter overflowed; that case throws
                        // instead of logging a bad position.
                        if (index < 0) {
                            IndexUtils.throwIndexOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                        ContentItem contentItem = (ContentItem) item;
                        if (!changeSet.knownIds.contains(contentItem.getId())) {
                            ContentAction action = ContentAction.ADD;
                            MediaChangeLogger.log(changeSet.source, action, contentItem, changeLogger, null, null, threadId, index, items.size());
                        }
                        index = nextIndex;
                    }
                }
            }
        }
    }

    /**
     * Cancels the loader's previous job and increments its request id on every call. A null url
     * therefore only cancels and advances the id, without starting a fetch. For a non-null url, a
     * fetch task is launched with the request id and two callbacks bound to this model.
     */
    public static final void loadLinkPreview(NewThreadViewModel model, String url) {
        LinkPreviewLoader loader = model.linkPreviewLoader;
        LinkPreview current = model.currentLinkPreview;
        LinkPreviewCallback onPreviewLoaded = new LinkPreviewCallback(model, 4);
        LinkPreviewCallback onPreviewFailed = new LinkPreviewCallback(model, 5);
        JobHelper.cancel(loader.job);
        int requestId = ++loader.requestId;
        if (url != null) {
            // The current preview is reused when it points at the same normalized url.
            LinkPreview reusable = current == null || !Preconditions.areEqual(StringNormalizer.normalize(current.metadata.url), StringNormalizer.normalize(url)) ? null : current;
            CoroutineScopeHolder scope = loader.scope;
            loader.job = CollectionHelper.launchJob(new LinkPreviewFetchTask(loader, reusable, url, null, onPreviewLoaded, onPreviewFailed, requestId), scope);
        }
    }

    /**
     * Copies the thread's selection into the text field state, but only when sync is enabled, no
     * text update is being applied, and both the field state and thread exist. The field's text
     * must also already equal the thread text. Mismatched text is left for syncThreadText.
     */
    public static final void syncTextSelection(NewThreadViewModel model, String threadId) {
        if (model.textStateSyncEnabled && !model.isApplyingTextUpdate) {
            ComposerTextState textState = (ComposerTextState) model.textFieldStates.get(threadId);
            if (textState != null) {
                Iterator iterator = threadItems(model);
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!ThreadMatchers.hasId(found, threadId));
                ThreadItem thread = (ThreadItem) found;
                if (thread != null) {
                    ThreadTextValue textValue = thread.textValue;
                    if (TextCompare.contentEquals(textState.getText(), textValue.content.text)) {
                        long selection = textState.getSelection();
                        long threadSelection = textValue.selection;
                        // The edit is committed only when the selections differ, and endEdit runs
                        // in finally so the edit is closed even if setting the selection or
                        // committing throws.
                        if (selection != threadSelection) {
                            ComposerTextEdit edit = textState.startEdit();
                            try {
                                edit.setSelection(threadSelection);
                                textState.commitEdit(edit);
                            } finally {
                                textState.endEdit();
                            }
                            return;
                        }
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * The reverse of syncTextSelection: when the field's text differs from the thread text, a new
     * text value is built from the field's text and selection and applied to the thread.
     * onThreadTextSynced is then called with the new text. Equal text, missing state, or disabled
     * sync does nothing.
     */
    public static final void syncThreadText(NewThreadViewModel model, String threadId) {
        if (model.textStateSyncEnabled && !model.isApplyingTextUpdate) {
            ComposerTextState textState = (ComposerTextState) model.textFieldStates.get(threadId);
            if (textState != null) {
                Iterator iterator = threadItems(model);
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!ThreadMatchers.hasId(found, threadId));
                ThreadItem thread = (ThreadItem) found;
                if (thread != null) {
                    ThreadTextValue textValue = thread.textValue;
                    if (!TextCompare.contentEquals(textState.getText(), textValue.content.text)) {
                        ThreadTextValue newValue = ComposerStateAccess.newTextValue(TextStateUtils.textOf(textState), textState.getSelection());
                        ThreadTextUpdate update = new ThreadTextUpdate(model, newValue, threadId, 7);
                        // Guards against re-entrant syncs while the thread text is being replaced.
                        model.isApplyingTextUpdate = true;
                        try {
                            update.invoke();
                        } finally {
                            // Cleared in finally, so a failing update does not leave both sync
                            // helpers disabled.
                            model.isApplyingTextUpdate = false;
                        }
                        onThreadTextSynced(model, threadId, newValue.content.text);
                        return;
                    }
                }
                return;
            }
        }
    }
}
