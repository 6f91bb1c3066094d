/*
 * Builds and checks the composer state for a post made of several thread items, and runs a few
 * helper lookups and a music prefill step for the same view model. buildThreadState drops hidden
 * items and runs a chain of checks on the visible ones: readiness, text length, card resolution,
 * own messages, reactions, hints, markup count, media, draft attachments and attachment support.
 * It folds these into canPost, builds a new ComposerState, passes it through resolveAudience and
 * applies it on the view model. attachSharedMusic is a resumable routine that prefills music on
 * one item and can copy the result into pendingItems and stateFlow. The other helpers read the two
 * state flows, rebuild a city badge card and pick a feed media destination.
 */
package com.dalnera.barcelona.creation.viewmodel;
import X.ThrowHelper;
import X.CommonUtils;
import X.StateValues;
import X.ComposerSessionHelper;
import X.AudienceType;
import X.BaseViewModel;
import X.OverrideStore;
import X.UserUtils;
import X.ItemMatchers;
import X.IdGenerator;
import X.StateHelpers;
import X.FeatureGate;
import X.ThreadLoaderFactory;
import X.DestinationResult;
import X.ViewModelLambda;
import X.Continuation;
import X.CoroutineSingletons;
import X.MobileConfigProvider;
import X.FeedMediaStore;
import X.AudienceEventLogger;
import X.TextLimits;
import X.EntryPointUtils;
import X.ComposerState;
import X.ComposerStateUtils;
import X.ThreadItem;
import X.ItemLayout;
import X.ItemAttachment;
import X.ResultUtils;
import X.CityBadgeStore;
import X.AttachmentManager;
import X.ComposerStateFlow;
import X.AttachmentFilter;
import X.SelectionLogger;
import X.UserInfo;
import X.GraphUserItem;
import X.ImmutableItemList;
import X.LazyValue;
import X.AttachmentInfo;
import X.EventLogger;
import X.ViewModelContinuation;
import X.AudioController;
import X.ComposerModeStore;
import X.ComposerEntryPoint;
import X.ThreadConfig;
import X.ComposerUiHelper;
import X.ImmutableListFactory;
import X.FeedMedia;
import X.Preconditions;
import X.PendingSend;
import X.CollectionHelpers;
import X.StringUtils;
import X.IndexUtils;
import X.CardHelper;
import X.ItemType;
import X.AttachmentResult;
import X.DraftController;
import X.TagSuggestionLogger;
import X.ImpressionLogState;
import X.InboxCache;
import X.ThreadEditor;
import X.ParticipantStore;
import X.ThreadCache;
import X.MediaStateStore;
import X.ScheduleTimeHelper;
import X.ItemCardResolver;
import X.AutoTagController;
import X.RecipientGroup;
import X.HintItem;
import X.ReactionItem;
import X.ThreadStateFlow;
import android.app.Application;

import androidx.compose.runtime.MutableState;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSearchRepository;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.barcelona.creation.model.EditsSharePayload;
import com.dalnera.barcelona.creation.service.BarcelonaCreationLocalStorageIdProviderImpl;
import com.dalnera.barcelona.glimmer.browse.GizmoPocketsRepository;
import com.dalnera.barcelona.local.data.CityBadgeCard;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NewThreadViewModel extends BaseViewModel {
    public int pendingCount;
    public int retryCount;
    public int caretPosition;
    public int draftCounter;
    /**
     * Upper bound on visible items: canAddMore holds only while the visible count is strictly
     * below this value.
     */
    public int maxItemCount;
    public int selectedIndex;
    public long lastUpdateTimeMs;
    public Application application;
    public MutableState composeState;
    public OverrideStore overrides;
    public AudioController audioController;
    public DraftController draftController;
    public ComposerSessionHelper sessionHelper;
    public TagSuggestionLogger tagSuggestionLogger;
    public CloseThreadsRosterRepository rosterRepository;
    public CloseThreadsSearchRepository closeThreadsSearchRepository;
    public MediaStateStore mediaStateStore;
    public ComposerEntryPoint entryPoint;
    public ServerDraftRepository serverDraftRepository;
    public EditsSharePayload editsSharePayload;
    public ComposerModeStore composerModeStore;
    public CardHelper cardHelper;
    public InboxCache inboxCache;
    public AttachmentManager attachmentManager;
    public EditorTypeaheadUseCase editorTypeaheadUseCase;
    public ImpressionLogState impressionLogState;
    public ThreadEditor threadEditor;
    public ParticipantStore participantStore;
    public MediaAttachmentUseCase mediaAttachment;
    public ThreadCache threadCache;
    public ScheduleTimeHelper scheduleTimeHelper;
    public MuseDraftUseCase museDraftUseCase;
    public PodcastDraftRestoreUseCase podcastDraftRestoreUseCase;
    /**
     * Read by buildThreadState: any visible item whose text is longer than maxLength blocks
     * posting.
     */
    public TextLimits textLimits;
    public AttachmentFilter attachmentFilter;
    public AutoTagController autoTagController;
    public SharedMusicPrefillUseCase sharedMusicPrefillUseCase;
    public SelectionLogger selectionLogger;
    public ThreadConfig threadConfig;
    public ComposerUiHelper composerUiHelper;
    public UltraCarouselDraftRestoreUseCase ultraCarouselDraftRestoreUseCase;
    public GizmoPocketsRepository gizmoPocketsRepository;
    public EventLogger eventLogger;
    public AudienceEventLogger audienceEventLogger;
    public UserSession userSession;
    public FeedMedia feedMedia;
    public GraphUserItem userItem;
    /**
     * Null until resolveAudience first needs it, then caches the config flag so the config is read
     * only once.
     */
    public Boolean communityAudienceEnabled;
    public String activeThreadId;
    public String sourceMediaId;
    public String draftKey;
    public String imageUrlKey;
    public String linkUrl;
    public String captionText;
    public String pendingCaption;
    public String entrySource;
    public List recentItems;
    public Map draftsByKey;
    public Map resultsByKey;
    public Map attachmentsByKey;
    public Set pendingKeys;
    public LazyValue permissionLauncher;
    public LazyValue attachmentFlow;
    /**
     * Item list kept apart from the state flow; attachSharedMusic replaces it with updated copies
     * after a music prefill.
     */
    public ImmutableItemList pendingItems;
    public ComposerStateFlow stateFlow;
    public ThreadStateFlow threadStateFlow;
    public boolean editSelectionEnabled;
    public boolean syncMusicAttachments;
    public boolean communityAudienceDisabled;
    /**
     * Chooses which attachment support check buildThreadState runs, and is also passed to
     * FeatureGate.isAllowed during the card scan.
     */
    public boolean strictAttachmentChecks;

    /**
     * Builds the next composer state from the full item list. Hidden items are kept in the stored
     * list but are left out of every check. oldItem and newItem matter only for preserveCaption,
     * and only when threadId equals the current state's threadId.
     */
    public static final ComposerState buildThreadState(
            ThreadItem oldItem,
            ThreadItem newItem,
            ComposerState composerState,
            NewThreadViewModel viewModel,
            String threadId,
            List items
    ) {
        // Every check below runs on this filtered list, so a hidden item can never block posting
        // or count toward maxItemCount.
        AbstractCollection visibleItems = CommonUtils.newArrayList();
        for (Object item : items) {
            if (!((ThreadItem) item).isHidden) {
                visibleItems.add(item);
            }
        }
        ImmutableItemList visibleList = ImmutableListFactory.create(visibleItems);

        // Every visible item has to be ready and within the text length limit
        boolean allReadyWithinLimit = true;
        for (ThreadItem item : (Iterable<ThreadItem>) visibleList) {
            if (!item.isReady()) {
                allReadyWithinLimit = false;
                break;
            }
        }
        if (allReadyWithinLimit) {
            // Length is checked only when every item is ready. Text exactly at maxLength passes:
            // with a limit of 500, 500 characters pass and 501 fail.
            for (ThreadItem item : (Iterable<ThreadItem>) visibleList) {
                TextLimits limits = viewModel.textLimits;
                String text = item.textState.value.text;
                if (text.length() > limits.maxLength) {
                    allReadyWithinLimit = false;
                    break;
                }
            }
        }

        ThreadItem firstItem = (ThreadItem) CollectionHelpers.firstOrNull(visibleList);
        // False for an empty visible list, so canAddAfterReady is then false even when canAddMore
        // holds.
        boolean allConnected = firstItem != null && firstItem.isReady();

        // First item whose card still has to be resolved before posting
        ThreadItem cardItem = null;
        for (ThreadItem item : (Iterable<ThreadItem>) visibleList) {
            if (!FeatureGate.isAllowed(item.textState.value.text, viewModel.strictAttachmentChecks) || item.isOwnMessage
                    || composerState.excludedIds.contains(item.threadId) || ItemCardResolver.resolveCard(item) == null) {
                continue;
            }
            // The session gate and config flag do not depend on the item. If either is off, no
            // item is picked and cardItemId stays null.
            UserSession session = viewModel.userSession;
            if (FeatureGate.isEnabledFor(session)
                    && ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafe(session, false)).Arc(36331377465192180L)) {
                cardItem = item;
                break;
            }
        }
        // A non-null id both blocks canPost and is written into the new state.
        String cardItemId = cardItem != null ? cardItem.threadId : null;

        // Any visible item flagged as the user's own message blocks posting.
        boolean noOwnMessages = true;
        for (ThreadItem item : (Iterable<ThreadItem>) visibleList) {
            if (item.isOwnMessage) {
                noOwnMessages = false;
                break;
            }
        }

        // Despite its name, this stays true only when no visible item has a ReactionItem among its
        // attachments. One reaction anywhere makes it false.
        boolean hasStickerReaction = true;
        loop_reactions:
        for (ThreadItem item : (Iterable<ThreadItem>) visibleList) {
            for (Object attachment : item.attachments) {
                if (attachment instanceof ReactionItem) {
                    hasStickerReaction = false;
                    break loop_reactions;
                }
            }
        }

        // Items without a recipientGroup pass. An item with one fails if its first non-dismissed
        // hint is blank and either has no action or is required, or if it has fewer than two
        // filled hints. Example: hints "A" and a dismissed "B" leave one filled hint, so the check
        // fails.
        boolean hintsValid = true;
        for (ThreadItem item : (Iterable<ThreadItem>) visibleList) {
            RecipientGroup group = item.recipientGroup;
            Boolean hasBlankHint = null;
            Integer filledHintCount = null;
            if (group != null) {
                ArrayList visibleHints = new ArrayList<>();
                for (Object next : group.items) {
                    if (!((HintItem) next).isDismissed) {
                        visibleHints.add(next);
                    }
                }
                // When takeOrNull returns null, hasBlankHint stays null and only the filled-hint
                // count decides.
                List firstHints = CollectionHelpers.takeOrNull(visibleHints, 1);
                if (firstHints != null) {
                    boolean blankFound = false;
                    for (Object next : firstHints) {
                        HintItem hint = (HintItem) next;
                        if (StringUtils.isBlank(hint.textState.value.text) && (hint.action == null || hint.isRequired)) {
                            blankFound = true;
                            break;
                        }
                    }
                    hasBlankHint = blankFound;
                }
                ArrayList filledHints = new ArrayList<>();
                for (Object next : group.items) {
                    HintItem hint = (HintItem) next;
                    if (!hint.isDismissed && (!StringUtils.isBlank(hint.textState.value.text) || hint.action != null && !hint.isRequired)) {
                        filledHints.add(next);
                    }
                }
                filledHintCount = filledHints.size();
            }
            // Comparing with Boolean.valueOf(true) treats a null hasBlankHint as not blank.
            if (Boolean.valueOf(true).equals(hasBlankHint) || filledHintCount != null && filledHintCount.intValue() < 2) {
                hintsValid = false;
                break;
            }
        }

        // Only items with a card are counted. More than one Markup attachment on such an item
        // blocks posting.
        boolean atMostOneMarkupStory = true;
        for (ThreadItem item : (Iterable<ThreadItem>) visibleList) {
            if (item.card != null) {
                int markupCount = 0;
                for (Object attachment : item.attachments) {
                    // The counter is guarded against wrapping past the int range before it is
                    // compared.
                    if (((ItemAttachment) attachment).getType() == ItemType.Markup && ++markupCount < 0) {
                        IndexUtils.throwCountOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                }
                if (markupCount > 1) {
                    atMostOneMarkupStory = false;
                    break;
                }
            }
        }

        // Every visible item with media must also pass isCommunityPromptCardValid.
        boolean allMediaValid = true;
        for (ThreadItem item : (Iterable<ThreadItem>) visibleList) {
            if (item.media != null && !viewModel.isCommunityPromptCardValid(item)) {
                allMediaValid = false;
                break;
            }
        }

        Long draftId = composerState.draftId;
        // A draft may not carry media, audio or links
        boolean draftAttachmentsValid = true;
        // Runs only when a draft id is set. Otherwise draftAttachmentsValid stays true.
        if (draftId != null) {
            for (ThreadItem item : (Iterable<ThreadItem>) visibleList) {
                if (item.media != null || item.audio != null || item.link != null) {
                    draftAttachmentsValid = false;
                    break;
                }
            }
        }

        Integer attachmentError = null;
        boolean attachmentsSupported = true;
        // In strict mode each item gets a result. A null result calls handleMissingParticipant but
        // does not block on its own; only an explicit false clears attachmentsSupported and sets
        // attachmentError to 5.
        if (viewModel.strictAttachmentChecks) {
            ArrayList supportResults = CommonUtils.newArrayListFor(visibleList);
            for (ThreadItem item : (Iterable<ThreadItem>) visibleList) {
                supportResults.add(viewModel.attachmentFilter.checkSupported(item));
            }
            if (supportResults.contains(null)) {
                viewModel.handleMissingParticipant();
            }
            for (Object result : supportResults) {
                if (Boolean.valueOf(false).equals(result)) {
                    attachmentsSupported = false;
                    attachmentError = 5;
                    break;
                }
            }
        } else {
            // The non-strict path uses isSupported, and the first unsupported item sets the same
            // error value 5.
            for (ThreadItem item : (Iterable<ThreadItem>) visibleList) {
                if (!viewModel.attachmentFilter.isSupported(item)) {
                    attachmentsSupported = false;
                    attachmentError = 5;
                    break;
                }
            }
        }

        // Adding is blocked while the state is sending or saving, even under the item limit.
        boolean canAddMore = visibleList.size() < viewModel.maxItemCount && !composerState.isSending && !composerState.isSaving;
        // Recomputed only when the thread matches, both items are given and their attachments
        // differ. Otherwise the current state's value is carried over.
        boolean preserveCaption = Preconditions.areEqual(threadId, composerState.threadId) && oldItem != null && newItem != null
                && !oldItem.attachments.equals(newItem.attachments)
                ? PodcastAttachmentUseCase.isAttachable(newItem) : composerState.preserveCaption;
        boolean isEditing = composerState.isEditing;
        boolean selectionChanged = isSelectionChanged(viewModel, draftId, visibleList, isEditing);
        // All checks must pass and the excluded, pending and failed id sets must be empty. While
        // editing, posting also needs editSelectionEnabled and a changed selection.
        boolean canPost = allReadyWithinLimit && noOwnMessages && hasStickerReaction && composerState.excludedIds.isEmpty()
                && composerState.pendingIds.isEmpty() && composerState.failedIds.isEmpty() && hintsValid
                && atMostOneMarkupStory && allMediaValid && draftAttachmentsValid && attachmentsSupported && cardItemId == null
                && (!isEditing || viewModel.editSelectionEnabled && selectionChanged);
        // Unlike visibleList, this holds every item including hidden ones, and becomes the new
        // state's item list.
        ImmutableItemList allItems = ImmutableListFactory.create(items);
        boolean canAddAfterReady = canAddMore && allConnected;

        // The new state is based on composerState and takes the computed values: attachment error,
        // card item id, the full list, canPost, selectionChanged, the two add flags,
        // preserveCaption and the attachment flag. The result then goes through resolveAudience.
        ComposerState cq = resolveAudience(ComposerState.create(null, null, null, null, null, null, composerState, null, null, null, null, null, null, null,
                null, null, null, null, null, attachmentError, null, null, null, null, null, null, null, null, null, null, null,
                cardItemId, null, null, null, null, null, null, null, null, allItems, null, null, null, null, null, null, 0, 0,
                1862270975, -4, -1, -12417, 239, false, false, false, false, false, false, false, false, false, false,
                false, canPost, selectionChanged, canAddAfterReady, canAddMore, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, preserveCaption, false, false, false, false, false, false, false, false, false, false, false,
                computeAttachmentFlag(viewModel, items, composerState.attachmentOptions)), viewModel);
        // Applied before the storage id check below, so the id reset happens after the view model
        // already holds the new state.
        viewModel.applyComposerState(cq);

        // Checks whether the previous state had any visible item with attachments.
        boolean hadAttachments = false;
        for (Object next : composerState.items) {
            ThreadItem item = (ThreadItem) next;
            if (!item.isHidden && !item.attachments.isEmpty()) {
                hadAttachments = true;
                break;
            }
        }
        // Any visible item in the new list that still has attachments ends the method here,
        // leaving the storage id unchanged.
        for (ThreadItem item : (List<ThreadItem>) items) {
            if (!item.isHidden && !item.attachments.isEmpty()) {
                return cq;
            }
        }
        // All attachments were removed: start a new local storage id
        if (hadAttachments) {
            // Reached only on the move from some attachments to none. Example: the old state had
            // one image and the new items have none, so a fresh id is generated.
            BarcelonaCreationLocalStorageIdProviderImpl.nextId = IdGenerator.newId();
        }
        return cq;
    }

    /**
     * Works out the community name, falls back from a community-only audience when there is no
     * community, and decides whether to suggest the community audience. It then copies these into
     * the state.
     */
    public static final ComposerState resolveAudience(ComposerState state, NewThreadViewModel viewModel) {
        String communityName;
        boolean hasCommunity;
        if (viewModel.communityAudienceDisabled) {
            communityName = null;
            hasCommunity = false;
        } else {
            AttachmentInfo info = ComposerStateUtils.findAttachment(state.items);
            communityName = null;
            // Only the first attachment info found in the items is used, and it must pass
            // matchesTextFilter.
            if (info != null && matchesTextFilter(viewModel, info)) {
                communityName = info.displayName;
                // A null or blank display name falls back to the username, which may itself be
                // null.
                if (communityName == null || StringUtils.isBlank(communityName)) {
                    communityName = info.username;
                }
            }
            hasCommunity = communityName != null;
        }
        AudienceType audience = state.audience;
        // A locked state keeps CommunityMembersOnly even when no community name was found.
        if (audience == AudienceType.CommunityMembersOnly && communityName == null && !state.isLocked) {
            audience = AudienceType.Anyone;
        }
        boolean suggestCommunity;
        // Suggesting needs no draft id and a community name. The config value is read once, then
        // served from communityAudienceEnabled.
        if (state.draftId == null && hasCommunity) {
            Boolean cached = viewModel.communityAudienceEnabled;
            boolean enabled;
            if (cached != null) {
                enabled = cached;
            } else {
                enabled = CommonUtils.getBoolean(CommonUtils.mobileConfig(viewModel.userSession), 36331188486499922L);
                viewModel.communityAudienceEnabled = enabled;
            }
            suggestCommunity = enabled;
        } else {
            suggestCommunity = false;
        }
        return ComposerState.copyWith(audience, state, null, null, communityName, null, null, null, -1538, -1, suggestCommunity);
    }

    /**
     * Passes null old item, new item and thread id, so preserveCaption is always carried over from
     * the given state.
     */
    public static final ComposerState rebuildThreadState(ComposerState state, NewThreadViewModel viewModel, List items) {
        return buildThreadState(null, null, state, viewModel, null, items);
    }

    /**
     * Casts the current stateFlow value. The flow must hold a ComposerState.
     */
    public static ComposerState getComposerState(NewThreadViewModel viewModel) {
        return (ComposerState) viewModel.stateFlow.getValue();
    }

    /**
     * Same as getComposerState, but reads threadStateFlow.
     */
    public static ComposerState getThreadState(NewThreadViewModel viewModel) {
        return (ComposerState) viewModel.threadStateFlow.getValue();
    }

    /**
     * Looks up the stored card by the current user's id and profile picture URL, which is null
     * when there is no picture. It returns a new card with the stored fields and str as the fourth
     * constructor argument, or null when nothing is stored.
     */
    public static final CityBadgeCard loadCityBadge(NewThreadViewModel viewModel, String str) {
        CityBadgeStore store = CityBadgeStore.getInstance(viewModel.userSession);
        UserInfo user = viewModel.userItem.user;
        String userId = UserUtils.getId(user);
        ImageUrl url = user.profilePicUrl;
        CityBadgeCard card = store.findCard(userId, url != null ? url.getUrl() : null);
        if (card != null) {
            String title = card.title;
            String subtitle = card.subtitle;
            CityBadgeModel badgeModel = card.badgeModel;
            int count = card.count;
            long timestampMs = card.timestampMs;
            boolean isPinned = card.isPinned;
            return new CityBadgeCard(badgeModel, title, subtitle, str, count, timestampMs, isPinned);
        }
        return null;
    }

    /**
     * Resolves a destination only when no composer mode is active and the entry point is neither
     * of the NO_THREAD values.
     */
    public static final DestinationResult resolveThreadDestination(NewThreadViewModel model, boolean fromBackground) {
        if (model.composerModeStore.activeMode == null) {
            ComposerEntryPoint entry = model.entryPoint;
            // Beyond that, any one of these is enough: a background call, a REQUIRES_THREAD entry,
            // or a source media id with no entry point or one that is not a session entry.
            if (entry != ComposerEntryPoint.NO_THREAD_PRIMARY && entry != ComposerEntryPoint.NO_THREAD_SECONDARY
                    && (fromBackground || entry == ComposerEntryPoint.REQUIRES_THREAD
                    || model.sourceMediaId != null && (entry == null || !EntryPointUtils.isSessionEntry(entry)))) {
                UserSession session = model.userSession;
                FeedMedia media = FeedMediaStore.forSession(session).getById(model.sourceMediaId);
                // Returns null when the media id is not in the session's feed media store.
                if (media != null) {
                    return ThreadLoaderFactory.create(session, media);
                }
            }
        }
        return null;
    }

    /**
     * Resumable routine. Label 0 starts the prefill; label 1 resumes after the prefill call
     * suspended. The in-progress flag for itemId is set before the prefill and cleared on every
     * later exit, success or failure.
     */
    public static final Enum attachSharedMusic(NewThreadViewModel model, String itemId, String musicId, Continuation continuation) {
        try {
            ViewModelContinuation frame = null;
            // Reuses the passed continuation as its frame only when it has $t 8 and the top bit of
            // its label set, and clears that bit. Otherwise it wraps the caller in a new frame.
            if (continuation instanceof ViewModelContinuation && ((ViewModelContinuation) continuation).$t == 8) {
                ViewModelContinuation resumed = (ViewModelContinuation) continuation;
                int label = resumed.label;
                if ((label & 0x80000000) != 0) {
                    resumed.label = label - Integer.MIN_VALUE;
                    frame = resumed;
                }
            }
            if (frame == null) {
                frame = new ViewModelContinuation(model, continuation, 8, 42);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            PendingSend pendingSend;
            Throwable failure;
            // Any label other than 0 or 1 is an illegal resume.
            if (label != 0) {
                if (label != 1) {
                    throw CommonUtils.illegalResumeState();
                }
                // On resume, the item id and pending send saved before suspending are restored
                // from the frame.
                pendingSend = (PendingSend) frame.savedPendingSend;
                itemId = (String) frame.savedId;
                try {
                    ResultUtils.throwOnFailure(result);
                } catch (Throwable t) {
                    failure = t;
                    model.setMusicPrefillInProgress(itemId, false);
                    throw failure;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                // With no music id it returns NONE at once, without ever setting the in-progress
                // flag.
                if (musicId == null) {
                    return AttachmentResult.NONE;
                }
                model.setMusicPrefillInProgress(itemId, true);
                try {
                    pendingSend = new PendingSend(model, itemId);
                    SharedMusicPrefillUseCase useCase = model.sharedMusicPrefillUseCase;
                    // Music is allowed only when composeState is true and the
                    // media_share_music_disabled override is not true.
                    boolean musicAllowed = StateValues.isTrue(model.composeState)
                            && !Preconditions.isTrue(model.overrides.get("media_share_music_disabled"));
                    ViewModelLambda callback = new ViewModelLambda(model, 13);
                    // Saved before the call so the label 1 path can restore them if prefill
                    // suspends.
                    frame.savedId = itemId;
                    frame.savedPendingSend = pendingSend;
                    frame.label = 1;
                    result = useCase.prefill(pendingSend, musicId, frame, callback, musicAllowed);
                    // When suspended, the flag stays set until the routine resumes and finishes.
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Throwable t) {
                    failure = t;
                    model.setMusicPrefillInProgress(itemId, false);
                    throw failure;
                }
            }
            AttachmentResult outcome;
            try {
                outcome = (AttachmentResult) result;
                // Syncing runs only when enabled and the prefill reports ATTACHED. Every other
                // outcome is returned as is.
                if (model.syncMusicAttachments && outcome == AttachmentResult.ATTACHED) {
                    ThreadItem sentItem = pendingSend.item;
                    List stored = model.pendingItems;
                    if (stored != null) {
                        Object storedMatch = null;
                        for (Object next : stored) {
                            if (ItemMatchers.matchesId(next, itemId)) {
                                storedMatch = next;
                                break;
                            }
                        }
                        ThreadItem storedItem = (ThreadItem) storedMatch;
                        // Syncs only when pendingSend's item still matches the stored entry in
                        // attachments, layout and locked flag.
                        if (storedItem != null && sentItem != null && sentItem.attachments.equals(storedItem.attachments)
                                && Preconditions.areEqual(sentItem.layout, storedItem.layout) && sentItem.locked == storedItem.locked) {
                            ComposerStateFlow flow = model.stateFlow;
                            Object currentMatch = null;
                            Iterator stateItems = StateHelpers.itemsIterator(flow);
                            while (stateItems.hasNext()) {
                                Object next = stateItems.next();
                                if (ItemMatchers.matchesId(next, itemId)) {
                                    currentMatch = next;
                                    break;
                                }
                            }
                            // The live item from stateFlow supplies the attachments, layout and
                            // locked flag copied into each stored item with the same thread id.
                            ThreadItem currentItem = (ThreadItem) currentMatch;
                            if (currentItem != null) {
                                AbstractCollection updated = CommonUtils.newArrayListFor(stored);
                                for (ThreadItem item : (List<ThreadItem>) stored) {
                                    if (item.threadId.equals(itemId)) {
                                        ImmutableItemList attachments = currentItem.attachments;
                                        ItemLayout layout = currentItem.layout;
                                        boolean locked = currentItem.locked;
                                        item = ThreadItem.copyWithAttachments(currentItem.origin, item, layout, attachments, locked);
                                    }
                                    updated.add(item);
                                }
                                model.pendingItems = ImmutableListFactory.create(updated);
                                Object expected;
                                ComposerState state;
                                ArrayList copiedItems;
                                // Retry until the state flow accepts the updated item list
                                do {
                                    // Each try re-reads the flow value and rebuilds a shallow copy
                                    // of its items. tryUpdateItems gets that value as expected and
                                    // the loop repeats until it returns true.
                                    expected = flow.getValue();
                                    state = (ComposerState) expected;
                                    List currentItems = state.items;
                                    copiedItems = CommonUtils.newArrayList();
                                    Iterator itemIterator = currentItems.iterator();
                                    while (itemIterator.hasNext()) {
                                        StateHelpers.addNext(copiedItems, itemIterator);
                                    }
                                } while (!tryUpdateItems(state, model, copiedItems, expected, flow));
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                failure = t;
                model.setMusicPrefillInProgress(itemId, false);
                throw failure;
            }
            // Reached after a normal result or after syncing, so the flag is cleared before the
            // outcome is returned.
            model.setMusicPrefillInProgress(itemId, false);
            return outcome;
        } catch (Throwable undeclared$) {
            // Every throwable caught here, including those rethrown above after the flag was
            // cleared, leaves through rethrow$.
            throw rethrow$(undeclared$);
        }
    }
}
