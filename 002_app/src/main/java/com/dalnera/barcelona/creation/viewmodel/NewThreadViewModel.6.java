/*
 * Holds the thread composer's view-model logic for editing thread text, attaching stickers and
 * cards, restoring saved photo tags, taking shared edit payloads and merging one thread into the
 * one before it. Most methods end by rewriting the shared composerState holder in a
 * compare-and-set loop: they read the current ComposerState, build a changed copy and retry if
 * another writer got in first. Per-thread side data sits in maps and caches keyed by thread id,
 * such as threadJobs, threadExtras, threadTextCache, threadStateRegistry and userTagCache. A
 * thread removed from the state must also be cleared from these, as the merge path does. Analytics
 * calls run only after a ParticipantInfo is found for the thread and the session and analytics
 * module pass their null checks.
 */
package com.dalnera.barcelona.creation.viewmodel;
import X.AltTextController;
import X.AnalyticsModule;
import X.AnimatedPickFunction;
import X.AudienceController;
import X.BaseViewModel;
import X.BlockedWords;
import X.CardEntryType;
import X.CardEventLogger;
import X.CardSourceType;
import X.CollectionHelper;
import X.CollectionUtils;
import X.CommunityController;
import X.ComposerAnalytics;
import X.ComposerEntryInfo;
import X.ComposerEventType;
import X.ComposerFeatureFlags;
import X.ComposerNavigator;
import X.ComposerOption;
import X.ComposerPolicies;
import X.ComposerState;
import X.ComposerStateAccess;
import X.DistinctAdder;
import X.DraftAutosaver;
import X.DraftLifecycleTracker;
import X.DraftSession;
import X.DraftSnapshot;
import X.DraftStore;
import X.DraftThread;
import X.EmptyItems;
import X.GifController;
import X.GroupingHelper;
import X.HashtagController;
import X.ImmutableItemList;
import X.ImmutableLists;
import X.ItemList;
import X.JobHelper;
import X.JobParent;
import X.LifecycleStateHolder;
import X.LinkAttachmentController;
import X.LinkMerger;
import X.LinkPreviewController;
import X.ListMerger;
import X.LocationController;
import X.MapHelper;
import X.MapSizing;
import X.MediaIds;
import X.MediaUploadCoordinator;
import X.MentionEditFunction;
import X.MentionSearchController;
import X.MentionSession;
import X.MobileConfigProvider;
import X.MusicController;
import X.NullChecks;
import X.NumberParser;
import X.OptionGroup;
import X.OptionIcon;
import X.OptionItem;
import X.OptionLabel;
import X.OptionSheetController;
import X.OptionSheetState;
import X.ParticipantInfo;
import X.PollController;
import X.PollEditor;
import X.PollOptionCache;
import X.PollOptions;
import X.PrivacySettings;
import X.PublishLauncher;
import X.QuoteController;
import X.ReplyController;
import X.ReplyTargetController;
import X.ScheduledPostController;
import X.SearchRequestFactory;
import X.ServerDraftState;
import X.SetOps;
import X.SpoilerController;
import X.StateFlowHolder;
import X.StateIterators;
import X.StickerController;
import X.StickerDetails;
import X.StickerLogger;
import X.StickerMetadata;
import X.StickerPayload;
import X.StringUtils;
import X.StyleRange;
import X.SupersedeReason;
import X.TagUpdateFunction;
import X.TaskScheduler;
import X.TextEditSession;
import X.TextJoiner;
import X.TextRange;
import X.TextSelection;
import X.ThreadEditorState;
import X.ThreadItem;
import X.ThreadJob;
import X.ThreadLoggingState;
import X.ThreadMedia;
import X.ThreadMediaController;
import X.ThreadStateRegistry;
import X.ThreadSuggestionController;
import X.ThreadTextAccess;
import X.ThreadTextCache;
import X.TopicController;
import X.TypeaheadDeleteReason;
import X.TypeaheadToken;
import X.UserTagCache;
import X.ViewModelScope;
import X.ViewModelScopes;
import android.app.Application;

import androidx.compose.runtime.MutableState;
import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.closethreads.mention.CloseThreadsMentionResultTransformer;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.animatedmedia.model.CuratedStickerSelection;
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.barcelona.creation.model.EditsSharePayload;
import com.dalnera.barcelona.creation.model.StockPick;
import com.dalnera.barcelona.creation.phototag.model.UserTag;
import com.dalnera.barcelona.creation.service.BarcelonaCreationLocalStorageIdProviderImpl;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.session.UserSession;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Instances hold the composer's controllers, use cases, caches and flags in public fields, and the
 * static helpers below take the instance as an explicit parameter.
 */
public final class NewThreadViewModel extends BaseViewModel {
    public int threadLimit;
    public int mediaLimit;
    public int textLimit;
    public int cursorPosition;
    public int retryCount;
    public long sessionStartTime;
    public Application application;
    public MutableState uiState;
    public LifecycleStateHolder lifecycleStateHolder;
    public PublishLauncher publishLauncher;
    public ComposerNavigator navigator;
    public CloseThreadsRosterRepository closeThreadsRosterRepository;
    public CloseThreadsMentionResultTransformer closeThreadsMentionResultTransformer;
    public TaskScheduler mainScheduler;
    public TaskScheduler backgroundScheduler;
    public ThreadStateRegistry threadStateRegistry;
    public DraftsPreviewRepository draftsPreviewRepository;
    public ServerDraftRepository serverDraftRepository;
    public MentionSearchController mentionSearchController;
    /**
     * Editor session read by getActiveEditor, whose non-null result makes handleEditsSharePayload
     * queue a shared payload directly.
     */
    public TextEditSession activeEditSession;
    /**
     * Shared payload waiting to be applied. Once it is set, further payloads only overwrite it, so
     * the latest one wins.
     */
    public EditsSharePayload pendingEditsSharePayload;
    /**
     * Shared payload held while the discard-draft dialog is shown. Later payloads overwrite it
     * instead of opening another dialog.
     */
    public EditsSharePayload deferredEditsSharePayload;
    /**
     * Its tagsByMedia map is filled by restoreUserTags under a key built from thread id and
     * current media id.
     */
    public UserTagCache userTagCache;
    public HashtagController hashtagController;
    public DraftSession draftSession;
    public LinkPreviewController linkPreviewController;
    public ThreadMediaController threadMediaController;
    public ComposerAttachmentEntrypointUseCase composerAttachmentEntrypointUseCase;
    public DraftLifecycleTracker draftLifecycleTracker;
    public DearAlgoUseCase dearAlgoUseCase;
    public DraftManagementUseCase draftManagementUseCase;
    public EditorTypeaheadUseCase editorTypeaheadUseCase;
    public ReplyController replyController;
    public QuoteController quoteController;
    public PollController pollController;
    public LocationController locationController;
    /**
     * Its entries are keyed by thread id and are cleared for a thread merged away.
     */
    public ThreadTextCache threadTextCache;
    public GifController gifController;
    public MediaAttachmentUseCase mediaAttachmentUseCase;
    public LinkAttachmentController linkAttachmentController;
    public TopicController topicController;
    public MuseDraftUseCase museDraftUseCase;
    public PodcastAttachmentUseCase podcastAttachmentUseCase;
    public PodcastDraftRestoreUseCase podcastDraftRestoreUseCase;
    public ReplyTargetController replyTargetController;
    public DraftStore draftStore;
    public AudienceController audienceController;
    public ThreadSuggestionController threadSuggestionController;
    public ScheduledPostController scheduledPostController;
    public StickerController stickerController;
    public MusicController musicController;
    public SharedMusicPrefillUseCase sharedMusicPrefillUseCase;
    public ThreadLoggingState threadLoggingState;
    public AltTextController altTextController;
    public SpoilerController spoilerController;
    public CommunityController communityController;
    public ComposerEntryInfo entryInfo;
    public ComposerFeatureFlags featureFlags;
    public MediaUploadCoordinator mediaUploadCoordinator;
    public UserSession userSession;
    public ComposerAnalytics analytics;
    public AnalyticsModule analyticsModule;
    public PrivacySettings privacySettings;
    public String composerSessionId;
    public String entryPoint;
    public String replyToId;
    public String quotedPostId;
    public String prefillText;
    /**
     * Maps a thread id to the job launched for its latest text edit. Each new edit removes the old
     * entry and stores the new job, so a thread has at most one entry.
     */
    public HashMap threadJobs;
    /**
     * Extra per-thread data keyed by thread id. The entry of a merged-away thread is removed.
     */
    public Map threadExtras;
    public MentionSession mentionSession;
    public Function1 resultCallback;
    public ImmutableItemList restoredItems;
    /**
     * Shared composer state. Every write here uses a compare-and-set retry loop, so the function
     * that builds the new state can run more than once per call.
     */
    public StateFlowHolder composerState;
    public DraftAutosaver draftAutosaver;
    public boolean isEditMode;
    /**
     * When false, checkThreadKeywords returns at once and leaves the warning flag untouched.
     */
    public boolean keywordCheckEnabled;
    /**
     * Gates the branch in handleEditsSharePayload that drops a loaded draft without asking the
     * user.
     */
    public boolean draftRestoreEnabled;
    public boolean isReply;
    public boolean isQuote;
    public boolean isRepost;
    /**
     * Chooses between launching a job for text processing and calling processThreadText inline.
     */
    public boolean asyncTextProcessing;

    /**
     * Applies a mention edit to one thread, reports the text change, then processes the new text
     * either as a launched job or inline.
     */
    private final void applyTextEdit(TextRange textRange, String threadId) {
        updateThread(this, threadId, new MentionEditFunction(0, textRange, this));
        onThreadTextChanged(threadId);
        // This branch always returns, so the inline processThreadText call below runs only when
        // async processing is off. If threadJobs is null here, no processing is started at all.
        if (asyncTextProcessing) {
            AbstractMap jobs = threadJobs;
            if (jobs != null) {
                // Suggestions pending for the thread are cancelled before the replacement job is
                // launched.
                threadSuggestionController.cancel(threadId);
                // The previous job for this thread becomes the parent of the new one.
                JobParent parent = JobHelper.parentOf((ThreadJob) jobs.remove(threadId));
                ViewModelScope scope = ViewModelScopes.of(this);
                // The factory gets the jobs map, the view model, the thread id, the parent job and
                // the value 10. The launched job is stored back under the same id.
                jobs.put(threadId, CollectionHelper.launch(SearchRequestFactory.create(jobs, this, threadId, parent, 10), scope));
            }
            return;
        }
        // Inline path: looks up the thread by id in the current state and processes it with a null
        // third argument.
        processThreadText(this, ComposerStateAccess.findThread(this, threadId), null);
    }

    /**
     * Clears every selection in an option sheet, but only if something is selected. If nothing is
     * selected, or the state is null, no new state is written and nothing is published.
     */
    public static final void clearSelections(OptionSheetController controller) {
        OptionSheetState value = (OptionSheetState) controller.stateFlow.getValue();
        if (value != null) {
            ItemList groups = value.groups;
            // An empty group list has nothing to clear, so the search is skipped.
            if (!(groups instanceof Collection) || !groups.isEmpty()) {
                l1: for (OptionGroup group : (Iterable<OptionGroup>) groups) {
                    // A group flagged selected triggers the reset at once. Otherwise its items are
                    // scanned for a selected one.
                    if (!group.selected) {
                        ItemList items = group.items;
                        if (items instanceof Collection && items.isEmpty()) {
                            continue;
                        }
                        Iterator iterator = items.iterator();
                        // Runs until a selected item is found, which falls through to the reset,
                        // or until the items run out, which moves on to the next group. Example:
                        // groups [A: items x unselected, y selected] leads to a reset when y is
                        // reached.
                        do {
                            if (!iterator.hasNext()) {
                                continue l1;
                            }
                        } while (!((OptionItem) iterator.next()).selected);
                    }
                    // Something is selected: rebuild every group with all items unselected.
                    AbstractCollection newGroups = CollectionUtils.newSizedList(groups);
                    for (OptionGroup group1 : (Iterable<OptionGroup>) groups) {
                        List list = group1.items;
                        AbstractCollection newItems = CollectionUtils.newSizedList(list);
                        for (OptionItem item : (List<OptionItem>) list) {
                            OptionLabel label = item.label;
                            OptionIcon icon = item.icon;
                            boolean enabled = item.enabled;
                            boolean visible = item.visible;
                            // Each item keeps its icon, label, enabled and visible values. Only
                            // its selected flag becomes false.
                            newItems.add(new OptionItem(icon, label, false, enabled, visible));
                        }
                        // The group copy takes the new unselected item list in place of the old
                        // items.
                        newGroups.add(OptionGroup.copy(group1, null, null, null, null, ImmutableLists.copyOf(newItems), null, 3007, false));
                    }
                    ItemList newGroupList = ImmutableLists.copyOf(newGroups);
                    boolean expanded = value.expanded;
                    String title = value.title;
                    NullChecks.checkNotNullValue(newGroupList);
                    OptionSheetState state = new OptionSheetState(title, newGroupList, expanded);
                    // The new state is written to the controller's mutable state before publish is
                    // called.
                    controller.mutableState.setValue(state);
                    OptionSheetController.publish(controller);
                    return;
                }
            }
        }
    }

    /**
     * Maps the attachment's entry point, by ordinal, to an analytics entry type and logs the card
     * attach. Ordinal 6 returns without logging, and any ordinal above 6 throws.
     */
    public static final void logCommunityTemplateCardAttached(CommunityTemplateCardAttachment attachment, NewThreadViewModel model, String threadId) {
        CardEntryType entryType;
        switch (attachment.entryPoint.ordinal()) {
            case 0:
                entryType = CardEntryType.MAGIC_WORD;
                break;
            case 1:
                entryType = CardEntryType.ATTACHMENT_ENTRYPOINT_BAR;
                break;
            case 2:
                entryType = CardEntryType.COMMUNITY_PAGE_PLACEHOLDER;
                break;
            case 3:
                entryType = CardEntryType.FEED_POST_ADD_YOURS;
                break;
            case 4:
                entryType = CardEntryType.INTRO_CARD_VIEWER;
                break;
            case 5:
                entryType = CardEntryType.FEED_UNIT_PLACEHOLDER;
                break;
            case 6:
                return;
            default:
                throw CollectionUtils.noWhenBranchMatched();
        }
        // Logging happens only when the thread has participant info. Without it the method ends
        // silently.
        ParticipantInfo info = model.getParticipantInfo(threadId);
        if (info != null) {
            UserSession session = model.userSession;
            AnalyticsModule module = model.analyticsModule;
            String cardId = attachment.cardId;
            NullChecks.checkNotNull(session);
            NullChecks.checkNotNullValue(module);
            // The card id is sent as a number. If the parser gives null for it, no event is
            // logged.
            Long parsedCardId = NumberParser.parseLong(cardId);
            if (parsedCardId != null) {
                CardEventLogger.logAttach(CardSourceType.INTRO_CARD, entryType, info, null, module, session, null, parsedCardId);
            }
        }
    }

    /**
     * A pick is first offered as a community card sticker with an empty string argument. Only when
     * that returns false is the media applied to the thread and the selection logged.
     */
    public static final void onAnimatedMediaPicked(AnimatedMediaPickerResult result, NewThreadViewModel model, Boolean b, String threadId) {
        if (!tryAddCommunityCardSticker(result, model, result.communitySticker, "")) {
            updateThread(model, threadId, new AnimatedPickFunction(1, b, result, model));
            model.logStickerSelection(result, threadId);
        }
    }

    /**
     * Logs a sticker-select event only for curated picks. It also requires that the stickerId from
     * the thread's participant info equals the selection's stickerId, with a null info
     * contributing null to that comparison.
     */
    private final void logStickerSelection(AnimatedMediaPickerResult result, String threadId) {
        CuratedStickerSelection selection = result.curatedSelection;
        if (selection != null) {
            ParticipantInfo info = getParticipantInfo(threadId);
            if (NullChecks.areEqual(info != null ? info.stickerId : null, selection.stickerId)) {
                UserSession session = userSession;
                AnalyticsModule module = analyticsModule;
                String mediaId = result.mediaId;
                NullChecks.checkNotNull(session);
                NullChecks.checkNotNullValue(module);
                ComposerEventType eventType = ComposerEventType.STICKER_SELECT;
                String packId = selection.packId;
                String stickerId = selection.stickerId;
                boolean isFeatured = selection.isFeatured;
                String packName = selection.packName;
                // Pack id, sticker id, featured flag and pack name go into the metadata. Ranking
                // and section fields go into the details object built below.
                StickerMetadata metadata = new StickerMetadata(packId, stickerId, isFeatured, packName);
                String searchQuery = selection.searchQuery;
                Integer rank = selection.rank;
                Integer sectionIndex = selection.sectionIndex;
                String sectionId = selection.sectionId;
                String sectionName = selection.sectionName;
                String categoryId = selection.categoryId;
                StickerDetails details = new StickerDetails(rank, sectionIndex, searchQuery, sectionId, sectionName, categoryId);
                int position = selection.position;
                String source = selection.source;
                // The payload carries the picked media id plus the selection's position and
                // source.
                StickerPayload payload = new StickerPayload();
                payload.mediaId = mediaId;
                payload.position = position;
                payload.source = source;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                StickerLogger.log(eventType, payload, details, metadata, module, session);
            }
        }
    }

    /**
     * Writes one composer option into the state. The masks passed to withOption are handed on as
     * given.
     */
    public static final void applyComposerOption(ComposerOption option, NewThreadViewModel model) {
        StateFlowHolder stateFlow = model.composerState;
        Object value;
        // Retry until the update is applied atomically.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ComposerState.withOption(option, null, null, (ComposerState) value, -65537, -1))) {}
    }

    /**
     * Restores saved photo tags from a draft snapshot onto the live threads. Draft threads whose
     * id no longer matches a live thread are skipped, and tags whose media is gone are dropped.
     */
    public static final void restoreUserTags(DraftSnapshot snapshot, NewThreadViewModel model) {
        for (DraftThread draftThread : (Iterable<DraftThread>) snapshot.threads) {
            // Linear search of the current state's threads for the draft thread's id. found is
            // null when the search fails.
            Iterator iterator = StateIterators.threadIterator(model.composerState);
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((ThreadItem) found).id.equals(draftThread.threadId));
            ThreadItem thread = (ThreadItem) found;
            if (thread != null) {
                List tags = draftThread.userTags;
                if (!tags.isEmpty()) {
                    List mediaItems = thread.mediaItems;
                    // Indexes the thread's media by getId, which is the id the saved tags refer
                    // to.
                    AbstractMap mediaById = MapSizing.newLinkedMap(MapSizing.capacityFor(mediaItems));
                    for (Object media : mediaItems) {
                        mediaById.put(((ThreadMedia) media).getId(), media);
                    }
                    // Groups the saved tags by their saved media id. A LinkedHashMap keeps the
                    // groups in first-seen order.
                    LinkedHashMap tagsByMedia = CollectionUtils.newLinkedMap();
                    for (Object tag : tags) {
                        ComposerStateAccess.addTo(GroupingHelper.getOrCreateList(((UserTag) tag).mediaId, tagsByMedia), tag);
                    }
                    AbstractCollection restoredTags = CollectionUtils.newList();
                    Iterator entries = CollectionUtils.entryIterator(tagsByMedia);
                    while (entries.hasNext()) {
                        Map.Entry entry = CollectionUtils.nextEntry(entries);
                        Object key = entry.getKey();
                        List value = (List) entry.getValue();
                        ThreadMedia media = (ThreadMedia) mediaById.get(key);
                        // A group whose media is not found in this thread is dropped without any
                        // error.
                        if (media != null) {
                            // Re-point the saved tags at the media's current id.
                            String mediaId = MediaIds.idOf(media);
                            AbstractCollection remappedTags = CollectionUtils.newSizedList(value);
                            for (UserTag tag : (List<UserTag>) value) {
                                String userId = tag.userId;
                                ResultUserInfo user = tag.user;
                                float x = tag.x;
                                float y = tag.y;
                                // A new tag is built from the same user, user id and coordinates,
                                // but with the media's current id.
                                remappedTags.add(new UserTag(user, userId, mediaId, x, y));
                            }
                            restoredTags.addAll(remappedTags);
                            UserTagCache cache = model.userTagCache;
                            String threadId = thread.id;
                            CollectionUtils.checkNotNulls(threadId, mediaId, remappedTags);
                            // The cache entry for each media is replaced by the remapped list,
                            // under the key of thread id and current media id.
                            cache.tagsByMedia.put(ComposerStateAccess.keyOf(threadId, mediaId), remappedTags);
                        }
                    }
                    // If every group was dropped, the thread is not updated.
                    if (!restoredTags.isEmpty()) {
                        // Regroups by the remapped media id to count tags per media. Example:
                        // saved tags t1 and t2 on media a and t3 on media b, with only a still
                        // present, give restoredTags [t1', t2'] and counts {idOf(a): 2}, while t3
                        // is dropped.
                        LinkedHashMap groupedTags = CollectionUtils.newLinkedMap();
                        for (Object tag : restoredTags) {
                            ComposerStateAccess.addTo(GroupingHelper.getOrCreateList(((UserTag) tag).mediaId, groupedTags), tag);
                        }
                        LinkedHashMap tagCounts = MapSizing.newLinkedMapLike(groupedTags);
                        Iterator groupEntries = CollectionUtils.entryIterator(groupedTags);
                        while (groupEntries.hasNext()) {
                            Map.Entry entry = CollectionUtils.nextEntry(groupEntries);
                            MapHelper.put(entry.getKey(), tagCounts, ComposerStateAccess.sizeOf(entry.getValue()));
                        }
                        // The thread update receives both the per-media counts and the flat list
                        // of restored tags.
                        updateThread(model, thread.id, new TagUpdateFunction(4, tagCounts, restoredTags));
                    }
                }
            }
        }
    }

    /**
     * Takes a shared edit payload and decides where it goes. If one is already pending or
     * deferred, it replaces that one and returns. With an active editor, it is queued as pending.
     * When a draft is loaded, the draft is either dropped and a new draft started, or a discard
     * dialog is shown. With no draft loaded, the composer is reset first.
     */
    public static final void handleEditsSharePayload(EditsSharePayload payload, NewThreadViewModel model) {
        if (model.pendingEditsSharePayload != null) {
            model.pendingEditsSharePayload = payload;
            return;
        }
        if (model.deferredEditsSharePayload != null) {
            model.deferredEditsSharePayload = payload;
            return;
        }
        StateFlowHolder stateFlow;
        // Active-editor path: the payload is queued and the state is marked by the loop at the
        // end, without touching the draft.
        if (model.getActiveEditor() != null) {
            model.pendingEditsSharePayload = payload;
            stateFlow = model.composerState;
        } else {
            stateFlow = model.composerState;
            if (ComposerStateAccess.currentState(stateFlow).draftLoaded) {
                ComposerState state = getDraftState2(model);
                // The silent drop needs the draft restore flag and a draft with content. It also
                // requires that the draft is not restricted for the session, is not posting, and
                // that no server draft operation is in progress.
                if (model.draftRestoreEnabled && state.hasContent()) {
                    UserSession session = model.userSession;
                    if (!ComposerPolicies.isRestricted(state, session) && !state.isPosting() && !((ServerDraftState) model.serverDraftRepository.state.getValue()).inProgress) {
                        DraftSnapshot snapshot = getDraftState(model);
                        // A server-backed snapshot never takes this branch. Otherwise the draft
                        // must have media, or an edit count under a limit read from mobile config
                        // for the session.
                        if ((snapshot == null || !snapshot.isServerDraft)
                                && (state.hasMedia || state.editCount < CollectionUtils.getLong(MobileConfigProvider.get(session, false), 36598223783136742L))) {
                            // The current draft is replaced by the shared payload.
                            model.cancelAutosave();
                            // Order here: cancel autosave, queue the payload, end draft tracking
                            // as superseded, reset the session, clear the static storage id, then
                            // start a fresh draft. This branch returns before the pending-share
                            // loop below.
                            model.pendingEditsSharePayload = payload;
                            model.draftLifecycleTracker.end(SupersedeReason.SUPERSEDED);
                            model.draftSession.reset();
                            BarcelonaCreationLocalStorageIdProviderImpl.currentId = null;
                            model.startNewDraft(false);
                            return;
                        }
                    }
                }
                // When the draft cannot be dropped silently, the payload waits in the deferred
                // slot while the user is asked to discard. The state loop is not reached.
                model.deferredEditsSharePayload = payload;
                model.showDiscardDraftDialog();
                return;
            }
            // No draft loaded: the payload is queued, the composer is reset with arguments true
            // and false, and tracking ends as superseded before the state is marked.
            model.pendingEditsSharePayload = payload;
            resetComposer(model, true, false);
            model.draftLifecycleTracker.end(SupersedeReason.SUPERSEDED);
        }
        Object value;
        // Reached only from the active-editor and no-draft paths. It marks the state as having a
        // pending share.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ComposerState.withPendingShare((ComposerState) value))) {}
    }

    /**
     * Appends a removed thread's text, styles, mentions, stock picks and links to the previous
     * thread, deletes the removed thread from the state, then refocuses and revalidates the
     * previous one.
     */
    public static final void mergeThreadIntoPrevious(ThreadItem removedThread, ThreadItem previousThread, NewThreadViewModel model) {
        String previousText = ThreadTextAccess.textOf(previousThread);
        String removedText = ThreadTextAccess.textOf(removedThread);
        // Becomes 1 when checkTextPair accepts the two texts, else 0. It later limits which
        // threads stay removable.
        int minThreadCount = CollectionUtils.checkTextPair(previousText, removedText) ? 1 : 0;
        String trimmedPrevious = StringUtils.trimEnd(previousText).toString();
        String trimmedRemoved = StringUtils.trimStart(removedText).toString();
        int length = trimmedPrevious.length();
        String separator;
        // One space is inserted only when both trimmed parts are non-empty, so a join never starts
        // or ends with the separator.
        if (length != 0 && trimmedRemoved.length() != 0) {
            separator = " ";
        } else {
            separator = "";
        }
        String mergedText = TextJoiner.join(trimmedPrevious, separator, trimmedRemoved);
        // Example: previous "Hi  " trims to "Hi" (length 2), removed "  there" trims to "there"
        // with removedLeading 2, the result is "Hi there" and joinOffset is 3. The shift is 3 - 2
        // = 1, so a style starting at index 2 of the removed text moves to index 3.
        int joinOffset = length + separator.length();
        int removedLeading = removedText.length() - trimmedRemoved.length();
        int shift = joinOffset - removedLeading;
        // The caret of the merged text is placed at the join point, the start of the appended
        // text.
        TextRange textRange = ComposerStateAccess.newTextRange(mergedText, TextSelection.of(joinOffset, joinOffset));
        List previousRanges = previousThread.styleRanges;
        AbstractCollection keptRanges = CollectionUtils.newList();
        for (Object o : previousRanges) {
            StyleRange range = (StyleRange) o;
            // Previous ranges are kept only if they end within the trimmed text. A range reaching
            // into the trimmed trailing part is dropped.
            if (range.start + range.length <= length) {
                keptRanges.add(o);
            }
        }
        List removedRanges = removedThread.styleRanges;
        AbstractCollection movedRanges = CollectionUtils.newList();
        for (Object o : removedRanges) {
            // Removed-thread ranges starting inside the trimmed leading part are dropped. The rest
            // are moved by shift.
            if (((StyleRange) o).start >= removedLeading) {
                movedRanges.add(o);
            }
        }
        AbstractCollection shiftedRanges = CollectionUtils.newSizedList(movedRanges);
        for (StyleRange range : (AbstractCollection<StyleRange>) movedRanges) {
            shiftedRanges.add(StyleRange.copy(range, null, range.start + shift, 0, 509));
        }
        ImmutableItemList mergedRanges = ListMerger.concat(shiftedRanges, keptRanges);
        List previousMentions = remapTokens(mergedText, previousThread.mentions, 0);
        // Removed mentions are offset in code points, not UTF-16 units: code points up to
        // joinOffset in the merged text minus code points of the trimmed leading part. Surrogate
        // pairs are therefore counted once.
        ImmutableItemList mergedMentions = ListMerger.concat(remapTokens(mergedText, removedThread.mentions, mergedText.codePointCount(0, joinOffset) - removedText.codePointCount(0, removedLeading)), previousMentions);
        Collection previousPicks = previousThread.stockPicks;
        ImmutableItemList mergedPicks;
        // Picks stay null only when both threads have none. Otherwise the two lists are joined and
        // deduplicated.
        if (previousPicks == null && removedThread.stockPicks == null) {
            mergedPicks = null;
        } else {
            Collection firstPicks = previousPicks == null ? EmptyItems.INSTANCE : previousPicks;
            Iterable secondPicks = removedThread.stockPicks;
            AbstractCollection allPicks = SetOps.plus(secondPicks == null ? EmptyItems.INSTANCE : secondPicks, firstPicks);
            HashSet seen = CollectionHelper.newHashSet();
            ArrayList distinctPicks = CollectionUtils.newList();
            for (Object o : allPicks) {
                StockPick pick = (StockPick) o;
                // The dedupe key is canonicalId when present, else id, and only the first pick
                // seen for a key is kept.
                String key = pick.canonicalId;
                if (key == null) {
                    key = pick.id;
                }
                DistinctAdder.addIfAbsent(key, o, seen, distinctPicks);
            }
            mergedPicks = ImmutableLists.fromList(distinctPicks);
        }
        ThreadItem mergedThread = ThreadItem.copy(textRange, previousThread, null, null, null, null, null, mergedMentions, mergedRanges, mergedPicks, ImmutableLists.fromIterable(LinkMerger.merge(previousThread.links, removedThread.links)),
                -3, -536870915, 231);
        String removedId = removedThread.id;
        // The removed thread's media is removed before the state is rewritten.
        model.removeThreadMedia(removedId);
        StateFlowHolder stateFlow = model.composerState;
        Object expected;
        ComposerState rebuilt;
        String previousId;
        // Each retry rebuilds the thread list from the freshly read state, so a lost
        // compare-and-set never reuses a stale list.
        do {
            Object value;
            expected = value = stateFlow.getValue();
            ComposerState current = (ComposerState) value;
            List threads = current.threads;
            AbstractCollection remaining = CollectionUtils.newList();
            Iterator iterator = threads.iterator();
            while (iterator.hasNext()) {
                ThreadItem thread = ComposerStateAccess.nextThread(iterator);
                String id = thread.id;
                // The removed thread is dropped, and the previous thread is replaced by the merged
                // copy in the same position.
                if (!id.equals(removedId)) {
                    if (id.equals(previousThread.id)) {
                        thread = mergedThread;
                    }
                    remaining.add(thread);
                }
            }
            ArrayList updatedThreads = CollectionUtils.newSizedList(remaining);
            for (ThreadItem thread : (AbstractCollection<ThreadItem>) remaining) {
                boolean removable;
                // When no more threads remain than minThreadCount, a thread stays removable only
                // if it has text. Example: minThreadCount 1 with one empty thread left makes it
                // not removable.
                if (remaining.size() <= minThreadCount) {
                    int textLength = ThreadTextAccess.textOf(thread).length();
                    removable = false;
                    if (textLength > 0) {
                        removable = true;
                    }
                } else {
                    removable = true;
                }
                updatedThreads.add(ThreadItem.withRemovable(thread, removable));
            }
            rebuilt = rebuildThreadState(current, model, updatedThreads);
            previousId = previousThread.id;
        } while (!stateFlow.compareAndSet(expected, resolveAudience(ComposerState.withFocusedThread(rebuilt, previousId), model)));
        EditorTypeaheadUseCase typeaheadUseCase = model.editorTypeaheadUseCase;
        TypeaheadToken token = typeaheadUseCase.activeSession;
        // An open typeahead session on the removed thread is logged as a deleted token.
        if (token != null && removedId.equals(token.threadId)) {
            EditorTypeaheadUseCase.logTypeaheadEvent(TypeaheadDeleteReason.DELETED_TOKEN, token, typeaheadUseCase);
        }
        // Per-thread caches for the removed id are cleared, since the thread no longer exists in
        // the state.
        model.threadTextCache.entries.remove(removedId);
        model.threadExtras.remove(removedId);
        model.threadStateRegistry.remove(removedId);
        focusThread(model, previousId, null);
        ThreadEditorState editorState = model.getThreadEditorState(previousId);
        // If the merged thread has a poll editor, its option selection is cleared and its option
        // cache emptied.
        if (editorState != null) {
            PollEditor pollEditor = editorState.pollEditor;
            if (pollEditor != null) {
                PollOptions options = pollEditor.state.optionsState;
                options.selection.setValue(null);
                PollOptionCache cache = options.cache;
                cache.keys.clear();
                cache.values.clear();
            }
        }
        // The cursor goes to the join offset. Text, thread count, attachment state and validation
        // are then refreshed in that order.
        model.setCursorPosition(previousId, joinOffset);
        model.onThreadTextChanged(previousId);
        updateThreadCount(model);
        updateAttachmentState(model);
        validateComposer(model);
    }

    /**
     * Sets the composer's keyword warning flag for one thread. Nothing changes while keyword
     * checking is disabled.
     */
    public static final void checkThreadKeywords(ThreadItem thread, NewThreadViewModel model) {
        if (model.keywordCheckEnabled) {
            // A thread whose id is in the dismissed set never raises the warning.
            boolean dismissed = getThreadState(model).dismissedThreadIds.contains(thread.id);
            String text = ThreadTextAccess.textOf(thread);
            boolean hasAttachment = thread.hasAttachment;
            boolean showWarning = false;
            NullChecks.checkParameter(text, 0);
            // Matching runs against the normalized text, not the raw thread text.
            String normalized = CollectionHelper.normalize(text);
            List words = BlockedWords.words;
            matched: {
                // An empty word list leaves showWarning false.
                if (!(words instanceof Collection) || !words.isEmpty()) {
                    Iterator iterator = words.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break matched;
                        }
                    } while (!StringUtils.contains(normalized, (String) iterator.next(), false));
                    // A match raises the warning only for a thread with no attachment that has not
                    // been dismissed.
                    if (!hasAttachment && !dismissed) {
                        showWarning = true;
                    }
                }
            }
            StateFlowHolder stateFlow = model.composerState;
            Object value;
            // The flag is written on every enabled call, including false, so a warning clears once
            // the text no longer matches.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    ComposerState.copy(null, null, null, null, null, null, (ComposerState) value, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, 0, 0, -1, -524289, -1, -1, 255, false, false, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false, false, false, false, showWarning, false, false,
                    false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                    false, false, false, false, false, false, false))) {}
        }
    }
}
