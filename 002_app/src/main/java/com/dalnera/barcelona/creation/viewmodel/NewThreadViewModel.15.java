/*
 * Holds the state of a post composer in one shared state flow and changes it through
 * compare-and-set retry loops. Each loop reads the current ComposerState, builds a changed copy,
 * and retries if another writer swapped the value first. Audience actions, item selection, cursor
 * moves, item deletion and removal, publishing and the schedule menu all go through that flow.
 * After a change they often call the same helpers in a set order: refresh the composer state,
 * clear the dirty state, and for audience resets also persist it. Items are found by string key.
 * Logging and typeahead work is handed to the loggers and use-cases held in fields.
 */
package com.dalnera.barcelona.creation.viewmodel;

import X.AnalyticsModule;
import X.AttachmentInfo;
import X.AudienceAction;
import X.AudienceDefaults;
import X.AudienceMode;
import X.AudienceType;
import X.AutoTagController;
import X.AutoTagIdleState;
import X.BaseViewModel2;
import X.CollectionUtils2;
import X.CollectionUtils3;
import X.CommonUtils;
import X.ComposerConfig;
import X.ComposerEntryPoint;
import X.ComposerHelpers;
import X.ComposerLogger;
import X.ComposerNavigator;
import X.ComposerSession;
import X.ComposerSessionHelper;
import X.ComposerState;
import X.ComposerStateAccess;
import X.ComposerStateFlow;
import X.ComposerSuspendBlock;
import X.ComposerUtils;
import X.CoroutineLauncher;
import X.CoroutineScopeHolder;
import X.CoroutineTask;
import X.CoroutineUtils;
import X.DisclosureLogger;
import X.DisclosureSurface;
import X.DraftAutosaver;
import X.DraftIdLookup;
import X.DraftIdProvider;
import X.EditorTextValue;
import X.EditorUtils;
import X.EmptyItemList;
import X.EmptyValue;
import X.EventUtils;
import X.FilterUtils;
import X.HintDialogData;
import X.HintItem;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.ImpressionEvent;
import X.ImpressionLogState;
import X.ImpressionLogTask;
import X.IntConstants;
import X.IntroCardController;
import X.ItemUtils;
import X.JobUtils;
import X.LoggingEvent;
import X.MediaCounter;
import X.MediaHelper;
import X.MentionController;
import X.NullChecks;
import X.PublishLogger;
import X.QuoteType;
import X.ResourceProvider;
import X.ScheduleLogger;
import X.ScheduleMenuEvent;
import X.ScopeHandle;
import X.SelectionAction;
import X.SelectionLogger;
import X.SelectionSource;
import X.SpannedText;
import X.StateFlowProvider;
import X.TextComposition;
import X.TextParser;
import X.TextRangeFactory;
import X.ThreadItem;
import X.ThreadItemHolder;
import X.ThreadMode;
import X.TimeUtils;
import X.TokenCacheBinding;
import X.TokenCacheEntry;
import X.TokenCacheMaps;
import X.TokenCacheNode;
import X.TokenCacheStore;
import X.TokenTracker;
import X.TypeaheadDeleteReason;
import X.TypeaheadEventType;
import X.TypeaheadSelection;
import X.TypeaheadToken;
import X.ViewModelEvents;
import X.ViewModelScopes;
import X.VisibilityState;
import X.VotingBlockedEvent;
import android.app.Application;
import android.content.res.Resources;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSearchRepository;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.barcelona.tag.data.AutoTagSuggestionsRepository;
import com.dalnera.common.session.UserSession;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Most collaborators are public fields rather than constructor arguments, so each one must be set
 * before any method here runs.
 */
public final class NewThreadViewModel extends BaseViewModel2 {
    /**
     * Raised once by each publish call that gets past the running-job guard, including calls that
     * then launch the cashtag coroutine.
     */
    public int publishAttempts;
    public long createdAtMs;
    public Application application;
    public ComposerConfig composerConfig;
    public CloseThreadsSearchRepository closeThreadsSearchRepository;
    public ComposerEntryPoint entryPoint;
    public TokenTracker tokenTracker;
    public ServerDraftRepository serverDraftRepository;
    public ComposerSession composerSession;
    public ComposerNavigator navigator;
    public DearAlgoUseCase dearAlgoUseCase;
    public DraftManagementUseCase draftManagementUseCase;
    public EditorTypeaheadUseCase editorTypeaheadUseCase;
    public ComposerLogger composerLogger;
    /**
     * Keeps the last session id, the last logged event and a per-session count, and logImpression
     * uses these to drop repeated impressions.
     */
    public ImpressionLogState impressionLogState;
    /**
     * Its tokens map is keyed by item key, and removeItem drops the entry for a removed item.
     */
    public TokenCacheStore tokenCacheStore;
    public PodcastAttachmentUseCase podcastAttachmentUseCase;
    public PodcastDraftRestoreUseCase podcastDraftRestoreUseCase;
    public ResourceProvider resourceProvider;
    public TextParser textParser;
    public DraftAutosaver draftAutosaver;
    public PublishLogger publishLogger;
    public AutoTagController autoTagController;
    public SelectionLogger selectionLogger;
    public UltraCarouselDraftRestoreUseCase ultraCarouselDraftRestoreUseCase;
    public MediaHelper mediaHelper;
    public IntroCardController introCardController;
    public UserSession userSession;
    public MentionController mentionController;
    public AnalyticsModule analyticsModule;
    public Boolean pendingToggleState;
    public String initialText;
    public String quotedPostId;
    public String replyTargetId;
    public String entrySource;
    /**
     * Keyed by item key, and removeItem drops the entry for a removed item.
     */
    public Map itemMetadata;
    /**
     * Looked up by item key in removeItem, which clears the selection, suggestions and results of
     * the cached binding for an item that is reset.
     */
    public Map tokenCacheEntries;
    /**
     * Holds the coroutine launched by publish when a draft contains cashtags. While it is active,
     * further publish calls return at once.
     */
    public CoroutineTask publishJob;
    /**
     * The one source of composer state. Every write uses compareAndSet, so a loop that loses a
     * race rebuilds its copy from the fresh value instead of overwriting another change.
     */
    public ComposerStateFlow stateFlow;
    /**
     * Read-side access to the same composer state, used for item lists and the current item key.
     */
    public StateFlowProvider stateProvider;
    public boolean hasLoggedOpen;
    public boolean hasLoggedFirstEdit;
    public boolean hasShownTagTip;
    public boolean hasShownAudienceNux;
    public boolean isRestoringDraft;
    public boolean isSubmitting;
    public boolean isQuotePost;
    public boolean isReplyPost;
    public boolean isEditMode;
    public boolean isScheduling;
    public boolean hasPendingAttachment;
    public boolean hasUserEdited;
    public boolean votingInProgress;

    /**
     * Applies one audience or composer action, then logs a select or unselect when buddies mode
     * was turned on or off. Whether buddies mode was on, and the selection source, are both
     * captured before the action runs. This lets the unselect log report the origin as it stood
     * before the change.
     */
    public final void onAudienceAction(AudienceAction action, Integer origin, String source) {
        ComposerStateFlow flow = stateFlow;
        AudienceMode previousMode = ComposerStateAccess.getState(flow).audienceMode;
        AudienceMode buddiesMode = AudienceMode.THREADS_BUDDIES;
        boolean wasBuddies = CommonUtils.areEqual(previousMode, buddiesMode);
        int originValue = ComposerStateAccess.getState(flow).selectionOrigin.intValue();
        SelectionSource selectionSource;
        // Maps the stored origin to a selection source: 0 and 3 give USER_SELECTED, 1 gives
        // REPLY_INHERITED, 2 gives POST_SETUP_HANDOFF, and any other value throws.
        if (originValue != 0) {
            if (originValue == 1) {
                selectionSource = SelectionSource.REPLY_INHERITED;
            } else if (originValue == 2) {
                selectionSource = SelectionSource.POST_SETUP_HANDOFF;
            } else {
                if (originValue != 3) {
                    throw CommonUtils.noWhenBranchMatched();
                }
                selectionSource = SelectionSource.USER_SELECTED;
            }
        } else {
            selectionSource = SelectionSource.USER_SELECTED;
        }
        // Dispatches on the action's ordinal. Each case that changes state rebuilds its copy
        // inside the retry loop, so a lost race never writes a stale copy.
        switch (action.ordinal()) {
            case 0:
                {
                    Object value;
                    ComposerState state;
                    AudienceMode currentMode;
                    AudienceMode nextMode;
                    // The swap also passes fixed flags, and it resets the origin only when the
                    // mode really changes. Starting from ONLY_ME, the mode becomes DEFAULT with
                    // the default origin. Any other mode is kept with its current origin.
                    do {
                        value = flow.getValue();
                        state = (ComposerState) value;
                        currentMode = state.audienceMode;
                        nextMode = currentMode;
                        // Leaving "only me" falls back to the default audience
                        if (currentMode == AudienceMode.ONLY_ME) {
                            nextMode = AudienceMode.DEFAULT;
                        }
                    } while (!flow.compareAndSet(value, ComposerState.copyAudience(nextMode, state,
                            currentMode == AudienceMode.ONLY_ME ? IntConstants.ORIGIN_DEFAULT : state.selectionOrigin, true, false)));
                    break;
                }
            case 1:
                {
                    Object value;
                    // The empty loop body just retries until the masked copy is swapped in.
                    while (!flow.compareAndSet(value = flow.getValue(), ComposerState.copyMasked((ComposerState) value, -262145))) {}
                    break;
                }
            case 2:
                {
                    Object value;
                    ComposerState state;
                    do {
                        value = flow.getValue();
                        state = (ComposerState) value;
                    } while (!flow.compareAndSet(value, ComposerState.copyAudience(AudienceMode.ONLY_ME, state, IntConstants.ORIGIN_DEFAULT, false, true)));
                    break;
                }
            case 3:
                {
                    Object value;
                    ComposerState state;
                    do {
                        value = flow.getValue();
                        state = (ComposerState) value;
                    } while (!flow.compareAndSet(value, ComposerState.copyAudienceMasked(AudienceMode.DEFAULT, state, IntConstants.ORIGIN_DEFAULT, -1048841)));
                    break;
                }
            case 4:
                // Cases 4 and 5 set the flag of the current item on or off. Case 4 passes true and
                // case 5 passes false.
                setItemFlag(this, getThreadState(this).currentItemKey, true);
                break;
            case 5:
                setItemFlag(this, getThreadState(this).currentItemKey, false);
                break;
            case 6:
                // Blocked while voting is in progress, in which case canEditAudience has already
                // emitted the blocked event.
                if (canEditAudience()) {
                    List items = ComposerStateAccess.getState(flow).items;
                    // Only the first item with an attachment that is not yet handled starts the
                    // pending flow; the break keeps it from starting more than once.
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ThreadItem item = ComposerStateAccess.nextItem(iterator);
                        if (!item.attachmentHandled && item.attachment != null) {
                            startPendingFlow(this);
                            break;
                        }
                    }
                    Object value;
                    ComposerState state;
                    boolean override;
                    do {
                        value = flow.getValue();
                        state = (ComposerState) value;
                        // For example: audience Anyone, reply controls unlocked and one mentioned
                        // user gives restricted true. The override is then true even without an
                        // earlier buddies override.
                        boolean restricted = state.audienceType != AudienceType.Anyone
                                || state.replyControlsLocked
                                || !state.mentionedUsers.isEmpty();
                        override = state.hasBuddiesOverride || restricted;
                    } while (!flow.compareAndSet(value, resolveAudience(ComposerState.copyForBuddies(buddiesMode, AudienceType.Anyone,
                            state, origin, ThreadMode.DEFAULT, -1048972, -71303169, override, false), this)));
                    notifyAudienceChanged(this);
                    UserSession session = userSession;
                    // The selection state is reset to the session's defaults only when the session
                    // config's boolean for this key is on.
                    if (CommonUtils.getBoolean(CommonUtils.getConfig(session, false), 36321907063536998L)) {
                        resetSelectionState(AudienceDefaults.forSession(session));
                    }
                    // Refresh comes before clearing the dirty state, and persisting comes last.
                    // Case 7 uses the same order, so the saved state matches the refreshed one.
                    refreshComposerState(this);
                    clearDirtyState(this);
                    persistComposerState(this);
                    break;
                }
                // Reached only when canEditAudience refused. Returning here also skips the
                // selection logging after the switch.
                return;
            case 7:
                {
                    Object value;
                    ComposerState state;
                    do {
                        value = flow.getValue();
                        state = (ComposerState) value;
                    } while (!flow.compareAndSet(value, resolveAudience(ComposerState.copyAudienceReset(AudienceMode.DEFAULT, state,
                            IntConstants.ORIGIN_DEFAULT, -393, -8388609), this)));
                    refreshComposerState(this);
                    clearDirtyState(this);
                    persistComposerState(this);
                    break;
                }
            case 8:
                // Changes no state, but the transition check after the switch still runs and finds
                // no change.
                break;
            case 9:
                {
                    Object value;
                    ComposerState state;
                    do {
                        value = flow.getValue();
                        // Resolves the audience first. A community post that has a community then
                        // gets a members-only audience on top of the resolved state.
                        state = resolveAudience((ComposerState) value, this);
                        if (state.isCommunityPost && state.community != null) {
                            state = ComposerState.copyAudienceType(AudienceMode.DEFAULT, AudienceType.CommunityMembersOnly, state, -1048586);
                        }
                    } while (!flow.compareAndSet(value, state));
                    // Reads the committed state after the swap, so the tap is logged only when
                    // members-only really took effect.
                    if (ComposerStateAccess.getState(flow).audienceType == AudienceType.CommunityMembersOnly) {
                        logMemberOnlyReplyTap(false);
                    }
                    break;
                }
            case 10:
                // Skipped completely when the audience type is locked, so no tap is logged either.
                if (!ComposerStateAccess.getState(flow).audienceTypeLocked) {
                    Object value;
                    ComposerState state;
                    do {
                        value = flow.getValue();
                        state = (ComposerState) value;
                    } while (!flow.compareAndSet(value, ComposerState.copyAudienceType(null, AudienceType.Anyone, state, -2)));
                    logMemberOnlyReplyTap(true);
                }
                break;
            case 11:
                // Cases 11 and 12 turn self-disclosure on or off for the current item, passing the
                // caller's source through.
                toggleSelfDisclosure(getThreadState(this).currentItemKey, true, source);
                break;
            case 12:
                toggleSelfDisclosure(getThreadState(this).currentItemKey, false, source);
                break;
            case 13:
                // Opens the schedule menu as a tap, so the separate tap event is logged too.
                openScheduleMenu(true);
                break;
            default:
                throw CommonUtils.noWhenBranchMatched();
        }
        // Entering buddies mode logs SELECT, with source USER_SELECTED when origin is 3 and
        // POST_SETUP_HANDOFF otherwise. Leaving it logs UNSELECT with the source captured before
        // the action. No log is written when the mode did not change.
        boolean isBuddies = CommonUtils.areEqual(ComposerStateAccess.getState(flow).audienceMode, buddiesMode);
        if (!wasBuddies) {
            if (isBuddies) {
                selectionLogger.log(SelectionAction.SELECT, origin.intValue() != 3 ? SelectionSource.POST_SETUP_HANDOFF : SelectionSource.USER_SELECTED);
            }
        } else if (!isBuddies) {
            selectionLogger.log(SelectionAction.UNSELECT, selectionSource);
        }
    }

    /**
     * Logs a composer impression asynchronously, at most once for each distinct consecutive event
     * within a session.
     */
    public final void logImpression(ImpressionEvent event) {
        ImpressionLogState logState = impressionLogState;
        String sessionId = composerSession.sessionId;
        String moduleName = analyticsModule.getModuleName();
        ComposerEntryPoint currentEntryPoint = entryPoint;
        // Without an entry point, the entry id sent with the impression is null.
        String entryId = currentEntryPoint != null ? ComposerSessionHelper.from(currentEntryPoint).id : null;
        int moduleMatch = CommonUtils.isMatch(sessionId, moduleName) ? 1 : 0;
        int count;
        // A new session id restarts counting. The count used here starts at 0, so the first event
        // of a session is logged with count 1.
        if (!sessionId.equals(logState.lastSessionId)) {
            logState.lastSessionId = sessionId;
            logState.impressionCount = moduleMatch;
            count = 0;
        } else {
            // The same event twice in a row within one session is dropped, but it can be logged
            // again after a different event.
            if (event == logState.lastEvent) {
                return;
            }
            count = logState.impressionCount;
            // At most ten impressions are logged per session
            if (count >= 10) {
                return;
            }
        }
        logState.lastEvent = event;
        // For example, with 4 impressions already in this session the new one is sent as 5. Once
        // the stored count reaches 10, the check above stops further logging.
        int newCount = logState.impressionCount = count + 1;
        CoroutineScopeHolder scope = logState.scope;
        CoroutineLauncher.launch(logState.context, new ImpressionLogTask(logState, event, sessionId, moduleName, entryId, null, newCount, moduleMatch), scope);
    }

    /**
     * Records a typeahead pick for the item with the given key. It does nothing when no item has
     * that key or when the item already has a pending selection.
     */
    public final void onTypeaheadSelected(TypeaheadSelection selection, String itemKey) {
        Iterator iterator = threadIterator(this);
        String attachmentId;
        Object match;
        do {
            boolean hasNext = iterator.hasNext();
            attachmentId = null;
            if (!hasNext) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!ItemUtils.hasKey(itemKey, match));
        ThreadItem item = (ThreadItem) match;
        if (item != null && item.pendingSelection == null) {
            recordSelection(this, selection, itemKey, 16);
            AttachmentInfo attachment = item.attachment;
            // The id passed is the item's attachment id, or null when the item has no attachment.
            refreshIntroCardPill(this, attachment != null ? attachment.id : attachmentId);
        }
    }

    /**
     * Deletes an item from the thread. It first logs a text-deleted typeahead event with the
     * item's tokens, or null tokens if no item matches. It then dismisses the active token if that
     * token belongs to this item.
     */
    public final void deleteItem(String itemKey) {
        StateFlowProvider provider = stateProvider;
        List items = ItemUtils.getItems(provider);
        EditorTypeaheadUseCase typeahead = editorTypeaheadUseCase;
        Iterator iterator = items.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!ItemUtils.hasKey(itemKey, match));
        ThreadItem item = (ThreadItem) match;
        ImmutableList2 tokens = item != null ? item.tokens : null;
        typeahead.logEvent(TypeaheadEventType.TEXT_DELETED, itemKey, tokens, null);
        TypeaheadToken activeToken = typeahead.activeToken;
        if (activeToken != null && itemKey.equals(activeToken.itemKey)) {
            EditorTypeaheadUseCase.dismissToken(TypeaheadDeleteReason.DELETED_TOKEN, activeToken, typeahead);
        }
        logShareCardInsight(itemKey);
        // A thread whose only item has this key goes through removeItem, which keeps one empty
        // item in its place.
        if (items.size() == 1 && ItemUtils.hasKey(itemKey, CollectionUtils3.single(items))) {
            removeItem(itemKey);
        } else {
            ViewModelEvents.post(this, itemKey, 86);
            List currentItems = ItemUtils.getItems(provider);
            // Focus moves only when the deleted item was the current one; otherwise the current
            // item stays.
            if (itemKey.equals(ComposerStateAccess.getProviderState(provider).currentItemKey)) {
                Iterator indexIterator = currentItems.iterator();
                // index ends as the deleted item's position, or -1 if its key is no longer in the
                // list.
                int index = 0;
                while (true) {
                    if (!indexIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (ItemUtils.hasKey(itemKey, indexIterator.next())) {
                        break;
                    }
                    index++;
                }
                ArrayList remaining = CommonUtils.newArrayList();
                Iterator filterIterator = currentItems.iterator();
                while (filterIterator.hasNext()) {
                    ComposerHelpers.addNextIfEligible(remaining, filterIterator);
                }
                // Taking the smaller of index and lastIndex keeps the pick in range. For example,
                // deleting the item at index 2 when lastIndex is 1 focuses the item at index 1.
                int lastIndex = CollectionUtils2.lastIndex(remaining, 1);
                // Focus moves to the item now at the deleted item's position
                ThreadItem nextItem = (ThreadItem) CollectionUtils3.getOrNull(remaining, index <= lastIndex ? index : lastIndex);
                if (nextItem != null) {
                    ComposerStateFlow flow = stateFlow;
                    Object value;
                    ComposerState state;
                    String nextKey;
                    do {
                        value = flow.getValue();
                        state = (ComposerState) value;
                        nextKey = nextItem.key;
                    } while (!flow.compareAndSet(value, ComposerState.withCurrentItem(state, nextKey)));
                    ViewModelEvents.post(this, nextKey, 87);
                }
            }
            // Only this branch notifies the tracker here; in the single-item branch removeItem
            // does it.
            tokenTracker.onItemRemoved(itemKey);
        }
        refreshComposerState(this);
        clearDirtyState(this);
    }

    /**
     * Removes an item by key and drops its token cache and metadata entries. Afterwards it cancels
     * the auto-tag job, sets the shared suggestion flow to idle and resets the attempt count. This
     * means no suggestions from the removed text survive.
     */
    public final void removeItem(String itemKey) {
        logShareCardInsight(itemKey);
        tokenCacheStore.tokens.remove(itemKey);
        itemMetadata.remove(itemKey);
        StateFlowProvider provider = stateProvider;
        // The only item is not dropped. It is swapped for an empty item with the same key, so
        // state kept under that key can be cleared rather than left behind.
        if (ItemUtils.getItems(provider).size() == 1 && ItemUtils.hasKey(itemKey, CollectionUtils3.single(ItemUtils.getItems(provider)))) {
            // The last item is replaced by an empty one with the same key
            ComposerStateFlow flow = stateFlow;
            Object value;
            ComposerState state;
            ThreadItem[] replacement;
            do {
                value = flow.getValue();
                state = (ComposerState) value;
                replacement = new ThreadItem[1];
                EditorTextValue emptyText = EditorUtils.createTextValue("");
                EmptyValue empty = EmptyValue.INSTANCE;
                VisibilityState visibility = VisibilityState.INITIAL;
                QuoteType quoteType = QuoteType.NONE;
                ThreadMode mode = ThreadMode.DEFAULT;
                // The new item has empty text, no quote, the default thread mode and initial
                // visibility. Every other optional field is null or the empty value.
                replacement[0] = new ThreadItem(null, emptyText, quoteType, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, itemKey, null,
                        null, null, null, empty, null, empty, empty, empty, empty, null, empty, empty, null, visibility, visibility, mode, true, false, false,
                        false, false, false, false, false, true);
            } while (!flow.compareAndSet(value, resolveAudience(ComposerState.copyItems(state, ImmutableListFactory.of(replacement), -268697601, -1), this)));
            // Clears the editor text for the key, then clears any cached typeahead binding for it
            // and resets the typeahead use-case. Nothing from the old text is left in the editor.
            applyEditorText(this, itemKey, null);
            TokenCacheEntry entry = (TokenCacheEntry) tokenCacheEntries.get(itemKey);
            if (entry != null) {
                TokenCacheNode node = entry.node;
                if (node != null) {
                    TokenCacheBinding binding = node.owner.binding;
                    binding.selection.setValue(null);
                    TokenCacheMaps maps = binding.maps;
                    maps.suggestions.clear();
                    maps.results.clear();
                }
            }
            editorTypeaheadUseCase.reset(null, null);
        } else {
            ComposerStateFlow flow = stateFlow;
            Object value;
            ComposerState state;
            ImmutableList2 remainingItems;
            do {
                value = flow.getValue();
                state = (ComposerState) value;
                List items = state.items;
                ArrayList kept = CommonUtils.newArrayList();
                // Keeps every item whose key differs, so all items sharing the removed key are
                // dropped in one pass.
                for (Object item : items) {
                    FilterUtils.addIfKeyDiffers(((ThreadItem) item).key, item, itemKey, kept);
                }
                // If nothing remains, for example when the list was empty or every item had this
                // key, a fresh empty item with a new id is added. The thread is never left without
                // an item.
                if (!kept.isEmpty()) {
                    remainingItems = ImmutableListFactory.copyOf(kept);
                } else {
                    ThreadItem[] replacement = new ThreadItem[1];
                    String newKey = CommonUtils.newId();
                    EditorTextValue emptyText = EditorUtils.createTextValue("");
                    EmptyValue empty = EmptyValue.INSTANCE;
                    VisibilityState visibility = VisibilityState.INITIAL;
                    QuoteType quoteType = QuoteType.NONE;
                    ThreadMode mode = ThreadMode.DEFAULT;
                    replacement[0] = new ThreadItem(null, emptyText, quoteType, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, newKey, null, null, null, null, empty, null, empty, empty, empty, empty, null, empty, empty, null, visibility, visibility, mode,
                            true, false, false, false, false, false, false, false, true);
                    remainingItems = ImmutableListFactory.of(replacement);
                }
            } while (!flow.compareAndSet(value, resolveAudience(ComposerState.withItems(state, remainingItems), this)));
        }
        // Runs after both branches, so the tracker is told of the removal whichever path was
        // taken.
        tokenTracker.onItemRemoved(itemKey);
        refreshComposerState(this);
        clearDirtyState(this);
        AutoTagController tagController = autoTagController;
        JobUtils.cancel(tagController.job);
        AutoTagSuggestionsRepository.getInstance(tagController.userSession).resultFlow.setValue(AutoTagIdleState.INSTANCE);
        tagController.attemptCount = 0;
    }

    /**
     * Shows the disclosure hint dialog for an item. It is shown only if the item exists and has no
     * AI disclosure yet. The title and action text come from string resources.
     */
    public final void showDisclosureDialog(String itemKey) {
        ResourceProvider provider = resourceProvider;
        ThreadItemHolder holder = ComposerStateAccess.getItemHolder(this, itemKey);
        ThreadItem item = holder.getItem();
        if (item != null && item.aiDisclosure == null) {
            Resources resources = provider.context.getResources();
            String title = resources.getString(2131953748);
            HintItem titleItem = new HintItem(null, title, 43, true);
            String action = resources.getString(2131953747);
            HintItem actionItem = new HintItem(null, action, 59, false);
            HintItem dismissItem = new HintItem(null, null, 63, false);
            holder.showDialog(new HintDialogData(5, dismissItem, titleItem, actionItem));
        }
    }

    /**
     * Logs an edit impression for the AI self-disclosure state of the current item, using the
     * composer session id. Nothing is logged when no item matches the current key.
     */
    public final void logDisclosureEditImpression(String source) {
        StateFlowProvider provider = stateProvider;
        Iterator iterator = ComposerUtils.itemIterator(provider);
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((ThreadItem) match).key.equals(ComposerStateAccess.getProviderState(provider).currentItemKey));
        ThreadItem item = (ThreadItem) match;
        if (item != null) {
            DisclosureLogger logger = ComposerHelpers.getDisclosureLogger(userSession);
            String key = item.key;
            logger.logImpression(DisclosureSurface.THREADS_POST, item.aiDisclosureState, null, source, "ig_gen_ai_self_disclosure_edit_impression", key, composerSession.sessionId);
        }
    }

    /**
     * Makes the item with this key the current one and stores its parsed text in the state. The
     * inner search runs again on every retry. When no item has the key, the outer loop ends
     * without writing anything.
     */
    public final void selectItem(String itemKey) {
        ComposerStateFlow flow = stateFlow;
        Object value;
        ComposerState state;
        ThreadItem item;
        do {
            value = flow.getValue();
            state = (ComposerState) value;
            Iterator iterator = state.items.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!itemKey.equals(((ThreadItem) match).key));
            item = (ThreadItem) match;
        } while (item != null && !flow.compareAndSet(value,
                ComposerState.copy(null, null, null, null, null, null, state, null, null, null, null, null, null, null, null, null,
                null, null, textParser.parse(item.textValue.text.content), null, null, null, null, null, itemKey, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                0, -1610612737, -1, -1, -1, 255, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false)));
    }

    /**
     * Puts a caret with no selection at position in the given item's text and makes that item
     * current. refreshEditorState runs afterwards even when the key was not found.
     */
    public final void setItemCursor(String itemKey, int position) {
        ComposerStateFlow flow = stateFlow;
        Object value;
        ComposerState state;
        do {
            value = flow.getValue();
            state = (ComposerState) value;
            ImmutableList2 items = state.items;
            boolean found = false;
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                if (ItemUtils.hasKey(itemKey, iterator.next())) {
                    found = true;
                    break;
                }
            }
            // When no item has the key, state is not replaced, and the swap writes back the same
            // value it read.
            if (found) {
                ArrayList updated = CommonUtils.newArrayListSized(items);
                for (ThreadItem item : (Iterable<ThreadItem>) items) {
                    if (itemKey.equals(item.key)) {
                        EditorTextValue textValue = item.textValue;
                        // Packing position as both ends, for example 5 and 5, gives an empty
                        // range: a caret at offset 5 with nothing selected.
                        long selection = TextRangeFactory.pack(position, position);
                        SpannedText text = textValue.text;
                        TextComposition composition = textValue.composition;
                        // Only the selection changes; the text and composition are kept from the
                        // old value.
                        item = ThreadItem.copyWithText(new EditorTextValue(text, composition, selection), item, -11);
                    }
                    updated.add(item);
                }
                state = ComposerState.withCurrentItem(buildThreadState(null, null, state, this, itemKey, updated), itemKey);
            }
        } while (!flow.compareAndSet(value, state));
        refreshEditorState(this, itemKey);
    }

    /**
     * Starts publishing, but returns at once while an earlier publish job is still running. If
     * resolvePendingDraft returns a draft and any item has cashtags, publishing continues in a
     * coroutine. Otherwise the pending payload is applied right away.
     */
    public final void publish(boolean confirmed) {
        CoroutineTask job = publishJob;
        if (job != null && job.isActive()) {
            return;
        }
        publishAttempts++;
        if (resolvePendingDraft(this, confirmed) != null) {
            ImmutableList2 items = currentItems(this);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                ThreadItem item = ComposerStateAccess.nextItem(iterator);
                NullChecks.checkNotNull(item);
                List tokens = item.tokens;
                // Items without tokens count as having an empty token list, so they never trigger
                // the cashtag path.
                if (tokens == null) {
                    tokens = EmptyItemList.INSTANCE;
                }
                if (EditorUtils.isNotEmpty(CashtagDraftRestoreUseCase.findCashtags(tokens))) {
                    ScopeHandle scope = ViewModelScopes.get(this);
                    // The job is stored, so a second publish call while it runs is ignored by the
                    // guard above.
                    publishJob = CoroutineUtils.launch(new ComposerSuspendBlock(this, null, 7, confirmed), scope);
                    return;
                }
            }
        }
        applyPendingPayload(this, confirmed);
    }

    /**
     * Opens the schedule menu unless the composer state is locked, in which case nothing is logged
     * or changed.
     */
    public final void openScheduleMenu(boolean fromTap) {
        ComposerStateFlow flow = stateFlow;
        if (!ComposerStateAccess.getState(flow).isLocked()) {
            DraftManagementUseCase useCase = draftManagementUseCase;
            int mediaCount = MediaCounter.count(currentItems(this));
            // The separate tap event is logged only for taps and only when the event is sampled.
            // Its draft id comes from the lookup, which can fall back to a provider.
            if (fromTap) {
                String draftId = DraftIdLookup.resolve(useCase.draftState.getDraftId(), new DraftIdProvider(useCase, 7));
                UserSession session = useCase.userSession;
                AnalyticsModule module = useCase.analyticsModule;
                ComposerEntryPoint useCaseEntryPoint = useCase.entryPoint;
                LoggingEvent event = EventUtils.wrap(ComposerUtils.getLogger(module, session).createEvent("barcelona_composer_creation_schedule_tap"), 58);
                if (CommonUtils.isSampled(event)) {
                    event.setString("draft_id", draftId);
                    event.setTimestamp(TimeUtils.now());
                    EventUtils.setModule(event, module);
                    ItemUtils.logWithExtras(ComposerUtils.getExtras(useCaseEntryPoint), event);
                }
            }
            ScheduleLogger scheduleLogger = ScheduleLogger.INSTANCE;
            String draftId = useCase.draftState.getDraftId();
            // A null draft id is sent as an empty string, so the menu-tap log always has a draft
            // id value.
            String safeDraftId = draftId == null ? "" : draftId;
            String sessionId = useCase.sessionProvider.getSessionId();
            UserSession session = useCase.userSession;
            AnalyticsModule module = useCase.analyticsModule;
            ComposerEntryPoint useCaseEntryPoint = useCase.entryPoint;
            scheduleLogger.log(ScheduleMenuEvent.SCHEDULE_MENU_TAP, useCaseEntryPoint, module, session, null, sessionId, safeDraftId, mediaCount);
            Object value;
            // Swaps in a schedule-state copy whose final flag is set to true, retrying until no
            // other writer interferes.
            while (!flow.compareAndSet(value = flow.getValue(), ComposerState.copyScheduleState((ComposerState) value, null, -1, -65537, -1, false, false, true))) {}
        }
    }

    /**
     * Returns false while voting is in progress, after emitting the voting-blocked event for the
     * UI; otherwise true. Callers such as the buddies case of onAudienceAction stop on false.
     */
    public final boolean canEditAudience() {
        if (hasVotingInProgress()) {
            applyComposerUpdate(VotingBlockedEvent.INSTANCE, this);
            return false;
        }
        return true;
    }
}
