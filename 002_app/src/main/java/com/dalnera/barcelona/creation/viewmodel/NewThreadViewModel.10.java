/*
 * Mutates the composer's ComposerState and its list of ThreadItem entries, and emits composer
 * analytics. Most writers read stateFlow, build a new state and retry with compareAndSet until no
 * other writer has changed it in between, so any state-building step inside those loops may run
 * more than once. In the counter and set writers, enabling finishes the new state with
 * ComposerState.finish, while disabling rebuilds it from the item list with rebuildThreadState.
 * updateThread is the central path: it replaces one item through a caller-supplied function, then
 * compares that item before and after in itemsFlow to clear editor text, notify typeahead, rerun
 * mention updates and refresh the composer. The other helpers toggle per-thread flags, counters
 * and set membership, start a new session, launch background loading or draft restore, and choose
 * which prompt to show.
 */
package com.dalnera.barcelona.creation.viewmodel;
import X.ThrowHelper;
import X.CollectionHelpers;
import X.IntConstants;
import X.NumberUtils;
import X.BooleanHelpers;
import X.EntryHelpers;
import X.ComposerDelegate;
import X.TextRange;
import X.BaseViewModel2;
import X.EventLogger;
import X.ViewModelScopes;
import X.CoroutineScope2;
import X.CollectionUtils2;
import X.AdLookup;
import X.ResultHelper;
import X.PrefsHelper;
import X.BooleanConverters;
import X.CacheEditor;
import X.LoggerHolder;
import X.AnalyticsFactory;
import X.AudienceEventLogger;
import X.ContentController;
import X.NamedTemplate;
import X.AccountSettings;
import X.ComposerState;
import X.ComposerStateUtils;
import X.AutoReshareSettingsResult;
import X.ThreadItem;
import X.ThreadHeader;
import X.ActionRunner;
import X.ThreadParticipant;
import X.LoadThreadsAction;
import X.PrefsProvider;
import X.DisclosureType;
import X.MutableUiState;
import X.ComposerSession;
import X.TypeaheadEventType;
import X.ComposerAnalytics;
import X.SurfaceType2;
import X.MapUtils;
import X.GraphUserItem;
import X.AnalyticsEventBuilder;
import X.ImmutableList2;
import X.AnalyticsModule;
import X.ThreadUpdateLambda;
import X.LazyValue;
import X.AttachmentInfo;
import X.DraftRestoreAction;
import X.ComposerUiHelper;
import X.ItemUpdater;
import X.ItemCopier;
import X.ThreadConfig;
import X.ThreadRules;
import X.ComposerModeStore;
import X.ComposerEntryPoint;
import X.ErrorMessageBuilder;
import X.ItemRefresher;
import X.SetFactory;
import X.ThreadFilter2;
import X.MentionStore;
import X.ToggleAction;
import X.ComposerSaveController;
import X.AccountSettingList;
import X.MediaItem3;
import X.Checks;
import X.CollectionUtils3;
import X.StringUtils;
import X.IndexUtils;
import X.CollectionSizer;
import X.TagResolver;
import X.ThreadStatus;
import X.SupersedeReason;
import X.DraftController;
import X.TagSuggestionLogger;
import X.InboxCache;
import X.DraftLogger;
import X.ThreadEditor;
import X.ParticipantStore;
import X.UploadManager;
import X.ThreadCache;
import X.ThreadAttachmentHolder;
import X.PublishController;
import X.ComposerTracker;
import X.AttachmentLoadCallback;
import X.StateFlowProvider;
import android.app.Application;

import androidx.compose.runtime.MutableState;
import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSearchRepository;
import com.dalnera.barcelona.closethreads.mention.CloseThreadsMentionResultTransformer;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.barcelona.creation.model.EditsSharePayload;
import com.dalnera.barcelona.creation.service.BarcelonaCreationLocalStorageIdProviderImpl;
import com.dalnera.barcelona.messaging.basketball.model.BasketballScoreCardModel;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

// Helpers that update thread items, composer state, item flags, prompts and analytics.
// Members declared elsewhere in the class that are used here:
//   public static final ComposerSession createComposerSession(ThreadStatus status, NewThreadViewModel model, String sessionId, boolean z)
//   public static final ComposerState buildThreadState(ThreadItem thread, ThreadItem updated, ComposerState state, NewThreadViewModel model, String threadId, List items)
//   public static final ComposerState rebuildThreadState(ComposerState state, NewThreadViewModel model, List items)
//   public static ComposerState currentState(NewThreadViewModel model)
//   public static Iterator itemIterator(NewThreadViewModel model)
//   public static ImmutableList2 currentItems(NewThreadViewModel model)
//   private final void submitThreadText(TextRange range, String threadId)
//   public static final void updateThreadWarning(ThreadItem thread, NewThreadViewModel model)
//   public static final void refreshComposer(NewThreadViewModel model)
//   public static final void resetCounters(NewThreadViewModel model)
//   public static final void showPrompt(NewThreadViewModel model, Integer level, Function0 function, ImmutableList2 items)
//   public static void applyDisclosure(NewThreadViewModel model, Object value, String threadId, int i)
//   public static final void syncCityBadge(NewThreadViewModel model, String threadKey)
//   public static final void applyEditorText(NewThreadViewModel model, String threadId, String text)
//   private final boolean isCommunityPromptCardValid(ThreadItem thread)
//   public static final boolean matchesTextFilter(NewThreadViewModel model, AttachmentInfo info)
//   public final void logComposerContext()
//   public final boolean canSubmitItems(ImmutableList2 items)
public final class NewThreadViewModel extends BaseViewModel2 {
    /**
     * Checked by resetComposer, which calls resetCounters only when this is above zero.
     */
    public int pendingCount;
    public int pendingSecondaryCount;
    /**
     * Incremented once on every resetComposerState call.
     */
    public int retryCount;
    public int draftCounter;
    public int caretPosition;
    public int openCount;
    public long lastUpdateTimeMs;
    public Application application;
    public MutableState composeState;
    /**
     * Used by logShareCardInsight, which passes it to Checks.checkNotNull before logging.
     */
    public EventLogger analyticsLogger;
    public ThreadConfig threadConfig;
    public DraftController draftController;
    public ComposerDelegate composerDelegate;
    public CloseThreadsRosterRepository rosterRepository;
    public CloseThreadsSearchRepository closeThreadsSearchRepository;
    public CloseThreadsMentionResultTransformer mentionResultTransformer;
    public UploadManager uploadManager;
    public ComposerEntryPoint composerEntryPoint;
    public PublishController mediaPickerHelper;
    public DraftsPreviewRepository draftsPreviewRepository;
    public ServerDraftRepository serverDraftRepository;
    public TagResolver tagResolver;
    /**
     * Replaced by resetComposer with a fresh session; its sessionId tags the self-disclosure
     * toggle and member-only reply analytics.
     */
    public ComposerSession composerSession;
    public EditsSharePayload editsSharePayload;
    /**
     * Held until applyPendingPayload moves it into editsSharePayload and clears it, so each
     * pending payload is moved over once.
     */
    public EditsSharePayload pendingEditsSharePayload;
    public ComposerModeStore composerModeStore;
    public ContentController contentController;
    public InboxCache inboxCache;
    public CashtagDraftRestoreUseCase cashtagDraftRestoreUseCase;
    public ComposerTracker composerTracker;
    public DearAlgoUseCase dearAlgoUseCase;
    public DraftManagementUseCase draftManagementUseCase;
    /**
     * Receives a TEXT_DELETED event from updateThread when an item's thread key changes.
     */
    public EditorTypeaheadUseCase editorTypeaheadUseCase;
    public TagSuggestionLogger tagSuggestionLogger;
    public MentionStore mentionStore;
    public ThreadEditor threadEditor;
    public MediaAttachmentUseCase mediaAttachmentUseCase;
    public ParticipantStore participantStore;
    public ThreadCache threadCache;
    public PodcastAttachmentUseCase podcastAttachmentUseCase;
    public PodcastDraftRestoreUseCase podcastDraftRestoreUseCase;
    public AudienceEventLogger audienceEventLogger;
    public ThreadFilter2 threadFilter;
    public DraftLogger draftLogger;
    public ComposerSaveController composerSaveController;
    /**
     * Consulted by updateThread through isBlocked when a new eligible participant appears on an
     * item without a header.
     */
    public ThreadRules threadRules;
    public UltraCarouselDraftRestoreUseCase ultraCarouselDraftRestoreUseCase;
    public ComposerUiHelper composerUiHelper;
    public PrefsProvider prefsProvider;
    public UserSession userSession;
    public MediaItem3 mediaItem;
    public AnalyticsModule analyticsModule;
    public GraphUserItem graphUserItem;
    public File cacheFile;
    public Boolean draftFlag;
    public Boolean cachedMusicFlag;
    public String lastSearchQuery;
    public String entrySource;
    public String activeThreadId;
    public String draftKey;
    public String communityId;
    public String audienceId;
    public String imageUrlKey;
    public String pendingCaption;
    public String captionText;
    public String draftText;
    public String linkUrl;
    public String pendingRequestId;
    public List cardAttachments;
    public Map attachmentsByKey;
    public LazyValue mediaHelper;
    public LazyValue canAdvanceFlow;
    /**
     * Holds the current ComposerState; every write to it here goes through a
     * getValue/compareAndSet retry loop rather than a plain set.
     */
    public MutableUiState stateFlow;
    /**
     * Read by updateThread before and after its state write to get the item's earlier and later
     * key, send params and status.
     */
    public StateFlowProvider itemsFlow;
    /**
     * Pushed back to the media picker's publisher by resetComposerState when that controller is
     * enabled.
     */
    public boolean publisherEnabled;
    /**
     * Set by maybeShowPrompt only on the retry-prompt path and cleared by resetComposerState.
     */
    public boolean promptShown;
    /**
     * When true, resetComposerState writes a boolean preference through prefsProvider.
     */
    public boolean metaAiNoticeShown;
    /**
     * When true, updateThread clears the item's editor text after its thread key changes.
     */
    public boolean canSelectItem;
    public long draftSavedAtMs;

    /**
     * Replaces the item whose itemId equals threadId with the result of function, then reacts to
     * what changed. The function receives the current item and may be invoked more than once,
     * because the state write retries whenever compareAndSet loses to another writer. If no item
     * matches, the state is stored back unchanged, yet refreshComposer still runs.
     */
    public static final void updateThread(NewThreadViewModel model, String threadId, Function1 function) {
        StateFlowProvider itemsFlow = model.itemsFlow;
        // Snapshot of the item before the update; its key, send params and status are compared
        // with the updated item afterwards.
        Iterator iterator = ResultHelper.iterate(itemsFlow);
        ImmutableList2 nullParams;
        Object found;
        do {
            boolean hasNext = iterator.hasNext();
            // nullParams is never assigned anything but null; it becomes previousParams when no
            // earlier item was found.
            nullParams = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((ThreadItem) found).itemId.equals(threadId));
        ThreadItem thread = (ThreadItem) found;
        // A missing item gives a null key, so any non-null key found after the update counts as a
        // change.
        String threadKey = thread != null ? CollectionUtils2.threadKeyOf(thread) : null;
        MutableUiState uiState = model.stateFlow;
        Object previous;
        ComposerState state;
        do {
            Object value;
            // Each retry starts from a fresh read, so the index and current item are recomputed
            // against the latest list.
            previous = value = uiState.getValue();
            state = (ComposerState) value;
            List items = state.items;
            Iterator it = items.iterator();
            int index = 0;
            while (true) {
                // index ends as -1 when no item matches; getOrNull then yields null and the state
                // is left as read.
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                if (((ThreadItem) it.next()).itemId.equals(threadId)) {
                    break;
                }
                index++;
            }
            ThreadItem current = (ThreadItem) CollectionUtils3.getOrNull(items, index);
            if (current != null) {
                // The function's result passes through ItemUpdater.update, with the original for
                // comparison, and then ItemCopier.copy before any checks.
                ThreadItem updated = ItemCopier.copy(ItemUpdater.update((ThreadItem) function.invoke(current), current));
                CommunityTemplateCardAttachment attachment = current.attachment;
                // The four 0/1 flags record whether the item carried a community template
                // attachment or a card (generic or basketball score) before the update, and
                // whether the update newly added one.
                int hadAttachment = 0;
                if (attachment != null) {
                    hadAttachment = 1;
                }
                int hadScoreCard;
                if (current.genericCard == null) {
                    BasketballScoreCardModel basketballScore = current.basketballScoreCard;
                    hadScoreCard = 0;
                    if (basketballScore != null) {
                        hadScoreCard = 1;
                    }
                } else {
                    hadScoreCard = 1;
                }
                CommunityTemplateCardAttachment updatedAttachment = updated.attachment;
                int addedAttachment;
                // addedAttachment is 1 only when the updated item has an attachment and the
                // current one had none; addedCard is worked out the same way for cards.
                if (updatedAttachment != null) {
                    addedAttachment = 1;
                    if (hadAttachment != 0) {
                        addedAttachment = 0;
                    }
                } else {
                    addedAttachment = 0;
                }
                int addedCard;
                if (updated.genericCard != null || updated.basketballScoreCard != null) {
                    addedCard = 1;
                    if (hadScoreCard != 0) {
                        addedCard = 0;
                    }
                } else {
                    addedCard = 0;
                }
                // Rejects updates that would add a card to an item that already had an attachment,
                // or an attachment to an item that already had a card; state then keeps its read
                // value and compareAndSet stores it back unchanged. Example: current has only a
                // generic card and the function adds an attachment, so hadScoreCard=1 and
                // addedAttachment=1, and the whole update is skipped.
                if ((hadAttachment == 0 || addedCard == 0) && (hadScoreCard == 0 || addedAttachment == 0)) {
                    AttachmentInfo info = updated.attachmentInfo;
                    block: {
                        String attachmentKey;
                        // attachmentKey comes from the text of active attachment info. When that
                        // text is null or blank, it falls back to the attachment's title, but only
                        // if the info key equals the attachment id; otherwise it is null. Blank
                        // text with no attachment skips the copy step entirely.
                        if (info != null && info.active) {
                            attachmentKey = info.text;
                            if (attachmentKey == null || StringUtils.isBlank(attachmentKey)) {
                                if (updatedAttachment == null) {
                                    break block;
                                }
                                attachmentKey = updatedAttachment.title;
                                if (!info.key.equals(updatedAttachment.id)) {
                                    attachmentKey = null;
                                }
                            }
                        } else {
                            attachmentKey = null;
                        }
                        // The item is passed through ThreadItem.copy whenever it has an attachment
                        // and is not the first item, has a cashtag or community, or has an
                        // attachmentKey that differs from the attachment title. Example: a first
                        // item with a matching title and no cashtag or community keeps its
                        // instance.
                        if (updatedAttachment != null && (index != 0 || updated.cashtag != null || updated.community != null
                                || !Checks.areEqual(attachmentKey, updatedAttachment.title))) {
                            updated = ThreadItem.copy(updated);
                        }
                    }
                    ThreadRules rules = model.threadRules;
                    ThreadHeader header = updated.header;
                    boolean needsRefresh;
                    // needsRefresh ends true only when three things hold: the updated item has no
                    // header, it gained an eligible participant whose id was not among the current
                    // item's eligible participants, and rules.isBlocked() returns true. Every
                    // other path reaches needsRefresh = false.
                    outer: {
                        inner: {
                            if (header == null) {
                                List participants = current.participants;
                                ArrayList eligible = new ArrayList<>();
                                for (Object participant : participants) {
                                    Object copy;
                                    Object participantCopy = copy = participant;
                                    if (ThreadRules.isEligible((ThreadParticipant) copy)) {
                                        eligible.add(participantCopy);
                                    }
                                }
                                // LinkedHashSet drops duplicate ids, so repeated participants
                                // count once.
                                LinkedHashSet userIds = new LinkedHashSet<>();
                                Iterator eligibleIterator = eligible.iterator();
                                while (eligibleIterator.hasNext()) {
                                    userIds.add(((ThreadParticipant) eligibleIterator.next()).getId());
                                }
                                ImmutableList2 threadParams = updated.participants;
                                // The instanceof test lets a non-Collection list fall through to
                                // iteration; an empty Collection goes straight to needsRefresh =
                                // false.
                                if (!(threadParams instanceof Collection) || !threadParams.isEmpty()) {
                                    Iterator targetIterator = threadParams.iterator();
                                    ThreadParticipant participantItem;
                                    do {
                                        if (!targetIterator.hasNext()) {
                                            break inner;
                                        }
                                        participantItem = (ThreadParticipant) targetIterator.next();
                                    } while (!ThreadRules.isEligible(participantItem) || userIds.contains(participantItem.getId()));
                                    boolean blocked = rules.isBlocked();
                                    needsRefresh = true;
                                    if (blocked) {
                                        break outer;
                                    }
                                }
                            }
                        }
                        needsRefresh = false;
                    }
                    ItemRefresher refresher = ItemRefresher.INSTANCE;
                    // Items with a header are always refreshed, with needsRefresh false;
                    // headerless items are refreshed only when needsRefresh is true.
                    if (header != null || needsRefresh) {
                        updated = refresher.refresh(updated, needsRefresh);
                    }
                    // Reference comparison: when every step returned the same instance, no new
                    // list or state is built.
                    if (current != updated) {
                        // The capacity hint comes from limitedSize with 10; the copy keeps every
                        // element in order and swaps only the element at index.
                        int size = CollectionSizer.limitedSize(items, 10);
                        ArrayList newItems = new ArrayList<>(size);
                        int position = 0;
                        for (Object item : items) {
                            int next = position + 1;
                            // position only goes negative after int overflow, which raises an
                            // index-overflow error before anything is written.
                            if (position < 0) {
                                IndexUtils.throwIndexOverflow();
                                throw ThrowHelper.createAndThrow();
                            }
                            if (position == index) {
                                item = updated;
                            }
                            newItems.add(item);
                            position = next;
                        }
                        // buildThreadState receives the old item, the new item and the new list to
                        // derive the next ComposerState.
                        state = buildThreadState(current, updated, state, model, threadId, newItems);
                    }
                }
            }
        } while (!uiState.compareAndSet(previous, state));
        // Looks the item up again after the write to compare it with the snapshot taken before.
        Iterator afterIterator = ResultHelper.iterate(itemsFlow);
        Object foundAfter;
        do {
            if (!afterIterator.hasNext()) {
                foundAfter = null;
                break;
            }
            foundAfter = afterIterator.next();
        } while (!((ThreadItem) foundAfter).itemId.equals(threadId));
        ThreadItem newThread = (ThreadItem) foundAfter;
        if (newThread != null) {
            String newKey = CollectionUtils2.threadKeyOf(newThread);
            // A changed thread key clears the editor text when canSelectItem is set, and always
            // sends TEXT_DELETED to typeahead with the old and new send params.
            if (newKey != null && !newKey.equals(threadKey)) {
                if (model.canSelectItem) {
                    applyEditorText(model, threadId, null);
                }
                EditorTypeaheadUseCase typeahead = model.editorTypeaheadUseCase;
                ImmutableList2 previousParams = thread != null ? thread.sendParams : nullParams;
                ImmutableList2 currentParams = newThread.sendParams;
                typeahead.onEvent(TypeaheadEventType.TEXT_DELETED, threadId, previousParams, currentParams);
            }
        }
        // updateThreadText runs only when the item existed both before and after and
        // BooleanConverters.toKey maps the two statuses to different values.
        if (thread != null && newThread != null && BooleanConverters.toKey(thread.getStatus()) != BooleanConverters.toKey(newThread.getStatus())) {
            model.updateThreadText(threadId);
        }
        // Runs on every call, including when nothing changed or the item was not found.
        refreshComposer(model);
    }

    /**
     * Moves the per-thread counter in counts by +1 when enabled and by -1 otherwise; a result of
     * zero or less removes the key instead of storing it. Example: a stored count of 1 with
     * enabled false gives 0, so threadId is removed from counts and the state is rebuilt from its
     * items. Enabling finishes the state with ComposerState.finish instead.
     */
    public static final void adjustCount(NewThreadViewModel model, String threadId, boolean enabled) {
        MutableUiState uiState = model.stateFlow;
        Object previous;
        ComposerState state;
        do {
            Object value;
            previous = value = uiState.getValue();
            ComposerState prev = (ComposerState) value;
            Map counts = prev.counts;
            int count = NumberUtils.toIntValue(CollectionUtils2.getCount(threadId, counts));
            int delta = -1;
            if (enabled) {
                delta = 1;
            }
            int next = count + delta;
            state = ComposerState.copy(prev, null, null, next > 0 ? BooleanConverters.withCount(threadId, Integer.valueOf(next), counts) : MapUtils.removeKey(threadId, counts), null,
                    -67108865, -1, 255);
        } while (!uiState.compareAndSet(previous, enabled ? ComposerState.finish(state) : rebuildThreadState(state, model, state.items)));
    }

    /**
     * Adds threadId to flaggedIds when enabled or removes it otherwise, then stores the result in
     * a compareAndSet retry loop; enabling finishes the state, while disabling rebuilds it from
     * its items.
     */
    public static final void updateFlaggedSet(NewThreadViewModel model, String threadId, boolean enabled) {
        MutableUiState uiState = model.stateFlow;
        Object previous;
        ComposerState state;
        do {
            Object value;
            previous = value = uiState.getValue();
            ComposerState prev = (ComposerState) value;
            Set set = prev.flaggedIds;
            state = ComposerState.copy(prev, null, null, null, enabled ? SetFactory.add(threadId, set) : SetFactory.remove(threadId, set), -33554433, -1, 255);
        } while (!uiState.compareAndSet(previous, enabled ? ComposerState.finish(state) : rebuildThreadState(state, model, state.items)));
    }

    /**
     * Acts only when an item matching threadId exists; otherwise nothing changes and no warning is
     * updated.
     */
    public static final void setItemFlag(NewThreadViewModel model, String threadId, boolean enabled) {
        Iterator iterator = itemIterator(model);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!AdLookup.matchesId(found, threadId));
        ThreadItem thread = (ThreadItem) found;
        if (thread != null) {
            // The item is toggled through updateThread first; the pending flag is then written to
            // the state in a separate compareAndSet loop.
            updateThread(model, threadId, new ToggleAction(enabled, 5));
            MutableUiState uiState = model.stateFlow;
            Object value;
            while (!uiState.compareAndSet(value = uiState.getValue(), ComposerState.withPending((ComposerState) value, enabled))) {}
            // Uses the item captured before updateThread ran, with its disclosure set from
            // enabled, so the warning sees the new flag even though the snapshot is older.
            updateThreadWarning(ThreadItem.withDisclosure(thread, enabled), model);
        }
    }

    /**
     * Starts a new composer session. Earlier items, when given, are reported as superseded, the
     * tracker leaves editing mode and logs an edit event, and a fresh ACTIVE session replaces
     * composerSession.
     */
    public static final void resetComposer(NewThreadViewModel model, List list) {
        ComposerTracker tracker = model.composerTracker;
        if (list != null) {
            ComposerTracker.reportSuperseded(SupersedeReason.SUPERSEDED, tracker, list);
        }
        tracker.isEditing = false;
        tracker.logger.log("composer_user_edited_text");
        String noThreadKey = null;
        String newSessionId = CollectionHelpers.newSessionId();
        model.composerSession = createComposerSession(ThreadStatus.ACTIVE, model, newSessionId, false);
        // Counters are reset only when something is pending.
        if (model.pendingCount > 0) {
            resetCounters(model);
        }
        ThreadItem selectedThread = PrefsHelper.selectedThread(model.stateFlow);
        // Syncs the city badge with the selected thread's key, or with null when no thread is
        // selected.
        syncCityBadge(model, selectedThread != null ? CollectionUtils2.threadKeyOf(selectedThread) : noThreadKey);
    }

    public static final void launchPendingSubmissions(NewThreadViewModel model, AttachmentLoadCallback callback) {
        List list = currentItems(model);
        ArrayList newList = CollectionHelpers.newList();
        // Pairs each item's itemId with its attachment holder; items without a holder are skipped.
        for (ThreadItem thread : (List<ThreadItem>) list) {
            ThreadAttachmentHolder attachmentHolder = thread.attachmentHolder;
            if (attachmentHolder != null) {
                String key = thread.itemId;
                newList.add(new NamedTemplate(key, attachmentHolder));
            }
        }
        // No coroutine is launched when no item has a holder.
        if (!newList.isEmpty()) {
            CoroutineScope2 scope = ViewModelScopes.scopeOf(model);
            CollectionHelpers.launch(new LoadThreadsAction(newList, callback, model, null, 18), scope);
        }
    }

    /**
     * Stops before showing any prompt if an item with a community attachment has an invalid prompt
     * card; an empty list passes this check.
     */
    public static final void maybeShowPrompt(NewThreadViewModel model, ImmutableList2 params) {
        if (!(params instanceof Collection) || !params.isEmpty()) {
            for (ThreadItem thread : (Iterable<ThreadItem>) params) {
                if (thread.attachment != null && !model.isCommunityPromptCardValid(thread)) {
                    return;
                }
            }
        }
        // When the user-context gate is on, the PROMPT level is shown. Otherwise the RETRY level
        // is shown only if canSubmitItems accepts the items, and only that path sets promptShown.
        if (CollectionHelpers.isEnabled(CollectionHelpers.getUserContext(model.userSession), 36321769623207070L)) {
            showPrompt(model, IntConstants.PROMPT, null, params);
        } else if (model.canSubmitItems(params)) {
            showPrompt(model, IntConstants.RETRY, null, params);
            model.promptShown = true;
            return;
        }
    }

    /**
     * Does nothing when the current state is empty. Otherwise a pending share payload is moved
     * into editsSharePayload before the draft restore coroutine is launched with the restore flag.
     */
    public static final void applyPendingPayload(NewThreadViewModel model, boolean restore) {
        if (!currentState(model).isEmpty()) {
            EditsSharePayload payload = model.pendingEditsSharePayload;
            if (payload != null) {
                model.editsSharePayload = payload;
                model.pendingEditsSharePayload = null;
            }
            CoroutineScope2 scope = ViewModelScopes.scopeOf(model);
            CollectionHelpers.launch(new DraftRestoreAction(model, null, 8, restore), scope);
        }
    }

    /**
     * Clears the composer for a new attempt. It bumps retryCount, clears promptShown, sets the
     * content flow to loading with no value, clears the selected draft id and the static cached
     * storage id, and resets the content controller.
     */
    public static final void resetComposerState(NewThreadViewModel model, boolean z, boolean z1) {
        model.retryCount++;
        model.promptShown = false;
        model.contentController.flow.setLoading(true);
        ContentController content = model.contentController;
        content.flow.set(null);
        model.draftsPreviewRepository.setSelectedId(null);
        PublishController controller = model.mediaPickerHelper;
        boolean publisherEnabled = model.publisherEnabled;
        // The saved publisherEnabled value is pushed back only when the media picker controller is
        // enabled.
        if (controller.enabled) {
            controller.publisher.setEnabled(publisherEnabled);
        }
        // ActionRunner.run is started in the view-model scope only when z is true, before the
        // content is reset.
        if (z) {
            ActionRunner.run(model, ViewModelScopes.scopeOf(model), 15);
        }
        content.reset();
        BarcelonaCreationLocalStorageIdProviderImpl.cachedId = null;
        if (model.metaAiNoticeShown) {
            // Written through an editor obtained from prefsProvider and committed with apply.
            CacheEditor editor = CollectionUtils2.editorOf(model.prefsProvider);
            editor.putBoolean("meta_ai_response_time_notice_seen", true);
            editor.apply();
        }
        // z1 controls whether the composer context is logged after the reset.
        if (z1) {
            model.logComposerContext();
        }
    }

    /**
     * Logs the share-card metric when the matching item has a share card; nothing is logged for a
     * missing item or one without a share card.
     */
    private final void logShareCardInsight(String threadId) {
        Iterator iterator = itemIterator(this);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!AdLookup.matchesId(found, threadId));
        ThreadItem thread = (ThreadItem) found;
        if (thread != null) {
            EventLogger logger = analyticsLogger;
            Checks.checkNotNull(logger);
            if (thread.shareCard != null) {
                logger.log("insights_metric_share_card");
            }
        }
    }

    private final void updateThreadText(String threadId) {
        List list = currentItems(this);
        Iterator iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (AdLookup.matchesId(iterator.next(), threadId)) {
                break;
            }
            index++;
        }
        ThreadItem thread = (ThreadItem) CollectionUtils3.getOrNull(list, index);
        if (thread != null) {
            TextRange range = thread.textRange;
            // Mention updates receive the item's range as both the old and new value, plus a
            // callback bound to this item's index.
            TextRange updatedRange = mentionStore.updateMentions(range, range, threadId, new ThreadUpdateLambda(this, index, 26));
            // The text is resubmitted only when mention updating changed its value, so an
            // unchanged range causes no submit.
            if (!Checks.areEqual(updatedRange.text.value, range.text.value)) {
                submitThreadText(updatedRange, threadId);
            }
        }
    }

    /**
     * Logs at error level under the view-model's tag, with a message built from threadId.
     */
    public static final void logError(String threadId, Throwable e) {
        LoggerHolder.INSTANCE.log(IntConstants.ERROR, "NewThreadViewModel", e, ErrorMessageBuilder.build(threadId, 29));
    }

    /**
     * Adds or removes threadId in memberIds with the same retry and finish-or-rebuild pattern as
     * updateFlaggedSet, using copyExtended instead of copy.
     */
    private final void updateSetMember(String threadId, boolean enabled) {
        MutableUiState uiState = stateFlow;
        Object previous;
        ComposerState state;
        do {
            Object value;
            previous = value = uiState.getValue();
            ComposerState prev = (ComposerState) value;
            Set set = prev.memberIds;
            state = ComposerState.copyExtended(prev, enabled ? SetFactory.add(threadId, set) : SetFactory.remove(threadId, set), null, null, null, -134217729, -1, -1, 255,
                    false);
        } while (!uiState.compareAndSet(previous, enabled ? ComposerState.finish(state) : rebuildThreadState(state, this, state.items)));
    }

    /**
     * Applies self-disclosure to the first item matching threadId and stops there; a null matching
     * item ends the loop with no change and no logging.
     */
    private final void toggleSelfDisclosure(String threadId, boolean enabled, String sourceName) {
        String source = sourceName;
        Iterator iterator = itemIterator(this);
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!AdLookup.matchesId(item, threadId)) {
                continue;
            }
            if (item != null) {
                DisclosureType disclosure;
                // enabled maps to SELF_DISCLOSURE_FLOW and disabled to NONE; that value goes to
                // the item and the analytics event, and the boolean goes to the state.
                if (enabled) {
                    disclosure = DisclosureType.SELF_DISCLOSURE_FLOW;
                } else {
                    disclosure = DisclosureType.NONE;
                }
                applyDisclosure(this, disclosure, threadId, 32);
                MutableUiState uiState = stateFlow;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(), ComposerState.withSelfDisclosure((ComposerState) value, enabled))) {}
                ComposerAnalytics analytics = PrefsHelper.analyticsFor(userSession);
                // A null sourceName falls back to the analytics module's name.
                String moduleName = sourceName == null ? analyticsModule.getModuleName() : source;
                analytics.logToggle(SurfaceType2.THREADS_POST, disclosure, enabled, moduleName, "ig_toggle_gen_ai_self_disclosure", threadId, composerSession.sessionId);
            }
            break;
        }
    }

    /**
     * Logs a member-only reply tap for the first attachment info in the current items; with none,
     * nothing is logged.
     */
    private final void logMemberOnlyReplyTap(boolean enabled) {
        ComposerState state = currentState(this);
        Checks.checkNotNull(state);
        AttachmentInfo info = ComposerStateUtils.firstAttachment(state.items);
        if (info != null) {
            UserSession session = userSession;
            AnalyticsModule module = analyticsModule;
            String sessionId = composerSession.sessionId;
            String canonicalTag = info.text;
            boolean isViewerMember = matchesTextFilter(this, info);
            CollectionHelpers.prepareAnalytics(session, module, sessionId);
            AnalyticsEventBuilder event = BooleanHelpers.withModuleId(AnalyticsFactory.create(module, session).newEvent("threads_composer_member_only_reply_tap"), 757);
            // The event's fields are filled and sent only when shouldLog accepts it.
            if (CollectionHelpers.shouldLog(event)) {
                CollectionUtils2.attachModule(event, module);
                event.putBoolean("is_enabled_before_tap", enabled);
                event.putBoolean("is_enabled_after_tap", EntryHelpers.box(enabled));
                // The canonical tag is the attachment info text, converted with toFbid.
                event.putLong("community_canonical_tag_fbid", BooleanHelpers.toFbid(canonicalTag));
                event.putBoolean("is_viewer_community_member", isViewerMember);
                event.putString("composer_session_id", sessionId);
                event.log();
            }
        }
    }

    /**
     * Returns true as soon as one account setting is flagged; an empty list, or one with nothing
     * flagged, gives false.
     */
    public static final boolean hasAnyFlag(AutoReshareSettingsResult result) {
        AccountSettingList items = result.items;
        if (!(items instanceof Collection) || !items.isEmpty()) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                if (((AccountSettings) iterator.next()).flagged) {
                    return true;
                }
            }
        }
        return false;
    }
}
