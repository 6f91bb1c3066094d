/*
 * Keeps the thread composer's state in one ComposerState held by stateFlow. It changes that state
 * through small operations. Each operation reads the current value, builds a modified copy and
 * retries compareAndSet until no other write has come in between. Alongside these updates it
 * refreshes the Close Threads roster as a suspending call that can resume at a saved label. It
 * also picks the supersede reason to report when a draft is cleared, logs composer-open and
 * discard events, and turns the composer into a single ghost post. Collaborators such as the
 * autosave tracker, use cases and repositories sit in public fields that the methods read
 * directly.
 */
package com.dalnera.barcelona.creation.viewmodel;

import X.ActionRunner;
import X.AnalyticsModule;
import X.AudienceAction;
import X.AudienceActionIds;
import X.AudienceController;
import X.AudienceType;
import X.AutoTagController;
import X.BaseRepository;
import X.BaseViewModel;
import X.BooleanHelpers;
import X.CaptionValue;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.CollectionUtils2;
import X.ComposerContextLogger;
import X.ComposerEntryPoint;
import X.ComposerItemType;
import X.ComposerLogger;
import X.ComposerModeStore;
import X.ComposerOriginType;
import X.ComposerSession;
import X.ComposerState;
import X.ComposerTracker;
import X.ContentController;
import X.Continuation;
import X.CoroutineLaunchers;
import X.CoroutineSingletons;
import X.DraftAction;
import X.DraftController;
import X.DraftEventLogger;
import X.DraftIds;
import X.DraftUseCaseFunction;
import X.EmptyItems;
import X.EventBuilder;
import X.GhostPostEvent;
import X.GhostPostLogger;
import X.GhostPostState;
import X.GhostPostTracker;
import X.ImmutableItemList;
import X.ItemAttachment;
import X.ItemExtras;
import X.ItemList;
import X.ItemSettings;
import X.ItemStyle;
import X.ListFactory;
import X.LoadSuggestionsContinuation;
import X.Logger;
import X.MobileConfigProvider;
import X.MutableUiState;
import X.Preconditions;
import X.PrefKeys;
import X.RepositoryJobs;
import X.ResultHelper;
import X.ResultUnwrapper;
import X.RosterEmpty;
import X.RosterError;
import X.RosterLoaded;
import X.RosterLoading;
import X.RosterState;
import X.ScheduleTimeHelper;
import X.ShareScope;
import X.SheetController;
import X.StateHandle;
import X.StateHelpers;
import X.StateUpdates;
import X.StickerUtils;
import X.StringReplacer;
import X.StringSplitter;
import X.StringTable;
import X.SupersedeReason;
import X.TaskHandle;
import X.ThreadInfo;
import X.ThreadItem;
import X.UserPreferences;
import X.ViewModelScopes;
import android.app.Application;

import androidx.compose.runtime.MutableState;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.barcelona.creation.model.EditsSharePayload;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

/**
 * View model for the composer. Its public fields carry its collaborators and a set of flags, and
 * the methods below read those fields directly. Composer state is written only through stateFlow.
 */
public final class NewThreadViewModel extends BaseViewModel {
    public int pendingCount;
    public int pendingLimit;
    public int draftCounter;
    public int retryCount;
    public int maxRetryCount;
    public Application application;
    public MutableState composerUiState;
    /**
     * Receives the pending Close Threads selection when refreshCloseThreadsRoster finds the roster
     * empty.
     */
    public StateHandle stateHandle;
    public ContentController contentController;
    public CloseThreadsRosterRepository rosterRepository;
    public DraftsPreviewRepository draftsPreviewRepository;
    public ServerDraftRepository serverDraftRepository;
    /**
     * Cleared by clearSharePayload, which also masks flag bits in the composer state.
     */
    public EditsSharePayload editsSharePayload;
    public ComposerModeStore composerModeStore;
    public SheetController sheetController;
    public ComposerLogger composerLogger;
    /**
     * Supplies the draft key, saved draft text, session and state providers that clearDraft uses
     * to choose a supersede reason.
     */
    public ComposerTracker autosaveController;
    public DearAlgoUseCase dearAlgoUseCase;
    public DraftManagementUseCase draftManagementUseCase;
    public GhostPostTracker ghostPostTracker;
    public PodcastAttachmentUseCase podcastAttachmentUseCase;
    public DraftController draftController;
    public ThreadInfo threadInfo;
    public AudienceController audienceController;
    public ScheduleTimeHelper scheduleTimeHelper;
    public UserPreferences userPreferences;
    public UserSession userSession;
    /**
     * Together with linkUrl, decides whether the composer counts as having content for the podcast
     * attachment check; a non-null value counts.
     */
    public String captionText;
    public String linkUrl;
    public AutoTagController autoTagController;
    public TaskHandle flowJob;
    public TaskHandle backgroundJob;
    public TaskHandle dismissJob;
    public MutableUiState mediaStateFlow;
    /**
     * Holds the current ComposerState. Every write in this class is a read-copy-compareAndSet
     * retry loop, so each new copy must be built from the value just read, or a concurrent update
     * would be lost.
     */
    public MutableUiState stateFlow;
    public ShareScope shareJob;
    public ShareScope syncJob;
    public ShareScope undoJob;
    public ShareScope navigationJob;
    public boolean composerOpened;
    public boolean draftRestored;
    public boolean mediaPickerOpen;
    public boolean postInFlight;
    public boolean shareSheetShown;
    public boolean topicPickerShown;
    public boolean attachmentsLoaded;
    /**
     * Cleared by dismissComposerSheet before the sheet listener is asked to dismiss.
     */
    public boolean composerSheetVisible;
    public boolean closeThreadsEligible;
    /**
     * Gates the fediverse NUX flag that enableGhostPost writes into the state.
     */
    public boolean fediverseNuxEligible;
    /**
     * Set the first time the config-flag-on path refreshes the roster, and never cleared here.
     * After that, the refresh repeats only while the roster is loading or errored.
     */
    public boolean hasShownCloseThreadsNux;

    // Suspending: refreshes the Close Threads roster and returns whether it is empty.
    public final Object refreshCloseThreadsRoster(Continuation cont) {
        LoadSuggestionsContinuation continuation;
        // The caller's continuation is reused only when it is this method's own kind (1) and its
        // label has the sign bit set; that bit is then cleared. Any other continuation is wrapped
        // in a new one, so a later resume re-enters this method at the saved label.
        if (cont instanceof LoadSuggestionsContinuation && ((LoadSuggestionsContinuation) cont).kind == 1) {
            continuation = (LoadSuggestionsContinuation) cont;
            int label = continuation.label;
            if ((label & 0x80000000) != 0) {
                continuation.label = label - Integer.MIN_VALUE;
            } else {
                continuation = LoadSuggestionsContinuation.create(this, cont, 1);
            }
        } else {
            continuation = LoadSuggestionsContinuation.create(this, cont, 1);
        }
        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry. Labels 1 and 2 mark a resume after the flag-on or flag-off
        // roster refresh suspended. Any other label is an invalid resume and throws.
        int label = continuation.label;
        if (label == 0) {
            ResultUnwrapper.throwOnFailure(result);
            // An ineligible caller gets false without the roster, stateHandle or stateFlow being
            // touched.
            if (!isCloseThreadsEligible()) {
                return false;
            }
        } else if (label != 1 && label != 2) {
            throw CollectionHelpers.resumeBeforeInvoke();
        }
        boolean threadsEmpty;
        try {
            boolean relaunch;
            // relaunch records whether a repository task is launched after the refresh. It is true
            // only on the flag-on path that actually refreshed.
            switch (label) {
                case 0: {
                    // With this config flag off, every call refreshes the roster and resumes at
                    // label 2.
                    boolean offlineModeFlag = CollectionHelpers.getBoolean(mobileConfig(this), 36329380306904331L);
                    CloseThreadsRosterRepository repo = rosterRepository;
                    if (!offlineModeFlag) {
                        continuation.label = 2;
                        if (repo.refreshRoster(continuation) == suspended) {
                            return suspended;
                        }
                        relaunch = false;
                    } else {
                        RosterState rosterState = (RosterState) repo.rosterState.getValue();
                        // With the flag on, the refresh is skipped once the NUX flag is set and
                        // the roster is neither loading nor errored. For example, a second call
                        // while the roster is loaded goes straight to reading its state.
                        if (hasShownCloseThreadsNux
                                && !Preconditions.areEqual(rosterState, RosterLoading.INSTANCE)
                                && !Preconditions.areEqual(rosterState, RosterError.INSTANCE)) {
                            relaunch = false;
                        } else {
                            // The flag is set before the refresh can suspend, so a refresh that
                            // later fails or is cancelled still counts as shown.
                            hasShownCloseThreadsNux = true;
                            continuation.label = 1;
                            if (repo.refreshRoster(continuation) == suspended) {
                                return suspended;
                            }
                            relaunch = true;
                        }
                    }
                    break;
                }
                case 1:
                    // A resume rethrows a failed refresh result. Because this runs inside the try,
                    // a non-cancellation failure is logged and treated as an empty roster.
                    ResultUnwrapper.throwOnFailure(result);
                    relaunch = true;
                    break;
                default:
                    ResultUnwrapper.throwOnFailure(result);
                    relaunch = false;
                    break;
            }
            if (relaunch) {
                BaseRepository repository = rosterRepository;
                // Launched only on the label-1 path, after the refresh has completed.
                RepositoryJobs.launchTask(repository, repository.scope, 32);
            }
            // Empty, error and loading states all count as empty, and a loaded roster is empty
            // only when its member list is. Any other state throws, and the catch below turns that
            // into true.
            RosterState rosterState = (RosterState) rosterRepository.rosterState.getValue();
            Preconditions.checkNotNull(rosterState, 0);
            if (!rosterState.equals(RosterEmpty.INSTANCE) && !rosterState.equals(RosterError.INSTANCE)
                    && !rosterState.equals(RosterLoading.INSTANCE)) {
                if (!(rosterState instanceof RosterLoaded)) {
                    throw CollectionHelpers.noWhenBranchMatched();
                }
                threadsEmpty = ((RosterLoaded) rosterState).members.isEmpty();
            } else {
                threadsEmpty = true;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Logger.error(NewThreadViewModel.class, "Failed to refresh Close Threads roster", e);
            threadsEmpty = true;
        }
        // An empty result leaves the audience untouched and records a pending selection in
        // stateHandle instead.
        if (threadsEmpty) {
            stateHandle.set("pending_close_threads_selection", true);
        } else {
            // When members exist, the audience is switched to Close Threads. The state copy's last
            // argument is then true only if the audience is THREADS_BUDDIES and the buddies are
            // not yet confirmed.
            handleAudienceAction(AudienceAction.MarkAsCloseThreads, AudienceActionIds.MARK_AS_CLOSE_THREADS, null);
            MutableUiState state = stateFlow;
            Object current;
            ComposerState composerState;
            boolean selectBuddies;
            do {
                current = state.getValue();
                composerState = (ComposerState) current;
                selectBuddies = composerState.audienceType == AudienceType.THREADS_BUDDIES
                        && !composerState.buddiesConfirmed;
            } while (!state.compareAndSet(current,
                    ComposerState.copyWithToggle(null, null, composerState, null, null, -1, -8388609, false, selectBuddies)));
        }
        // Returned boxed, like the early false above.
        return threadsEmpty;
    }

    /**
     * Chooses how the autosave tracker should supersede the draft, resets the composer, then
     * reports the reason if one was chosen. With no edits: DISCARDED if the saved text matches a
     * live item, else EXPLICIT_CANCEL. With edits and a match: DISCARDED. With edits, trackEdits
     * on and a non-blank item that differs from the saved text: DISCARDED. Otherwise
     * EXPLICIT_CANCEL, unless some item has changes from the original items, which means no
     * supersede.
     */
    public final void clearDraft() {
        ComposerTracker autosave = autosaveController;
        ComposerModeStore modeStore = autosave.modeStore;
        String draftText = modeStore.draftText;
        boolean isSameDraft = false;
        // A match needs the session's draft key to equal the mode store's key, and the saved text
        // to be non-null, non-blank and different from the string PrefKeys returns for 62. For
        // example, saved text "hi" plus a non-deleted item reading "hi" sets isSameDraft.
        if (Preconditions.areEqual(((ComposerSession) autosave.sessionProvider.invoke()).draftKey, modeStore.draftKey)
                && draftText != null && !StringSplitter.isBlank(draftText)
                && !PrefKeys.get(62).equals(draftText)) {
            ItemList itemList = ((ComposerState) autosave.stateProvider.invoke()).items;
            // The Collection check only skips the scan for a list known to be empty; an empty list
            // leaves isSameDraft false.
            if (!(itemList instanceof Collection) || !itemList.isEmpty()) {
                Iterator iter = itemList.iterator();
                while (iter.hasNext()) {
                    ThreadItem item = StateHelpers.nextItem(iter);
                    if (!item.isDeleted && draftText.equals(CollectionUtils2.itemText(item))) {
                        isSameDraft = true;
                        break;
                    }
                }
            }
        }

        SupersedeReason reason;
        if (!((ComposerState) autosave.stateProvider.invoke()).hasEdits) {
            reason = isSameDraft ? SupersedeReason.DISCARDED : SupersedeReason.EXPLICIT_CANCEL;
        } else if (isSameDraft) {
            reason = SupersedeReason.DISCARDED;
        } else {
            boolean hasChanged = false;
            if (autosave.trackEdits) {
                String currentText = autosave.modeStore.draftText;
                // A null saved text is compared as an empty string, so with no saved draft any
                // non-blank item counts as changed.
                if (currentText == null) {
                    currentText = "";
                }
                ItemList params = ((ComposerState) autosave.stateProvider.invoke()).items;
                if (!(params instanceof Collection) || !params.isEmpty()) {
                    Iterator iter = params.iterator();
                    while (iter.hasNext()) {
                        ThreadItem item = StateHelpers.nextItem(iter);
                        String itemText = CollectionUtils2.itemText(item);
                        if (!item.isDeleted && !StringSplitter.isBlank(itemText) && !currentText.equals(itemText)) {
                            hasChanged = true;
                            break;
                        }
                    }
                }
            }
            if (hasChanged) {
                reason = SupersedeReason.DISCARDED;
            } else {
                boolean closeThreads = CollectionHelpers.getBoolean(
                        CollectionHelpers.configFor(autosave.userSession, false), 36324660136135558L);
                String originalText = CollectionUtils2.textOf(autosave.originalItems);
                // EXPLICIT_CANCEL is the default here. The first non-deleted item with changes
                // from the original items sets the reason to null.
                reason = SupersedeReason.EXPLICIT_CANCEL;
                ItemList params = ((ComposerState) autosave.stateProvider.invoke()).items;
                if (!(params instanceof Collection) || !params.isEmpty()) {
                    Iterator iter = params.iterator();
                    while (iter.hasNext()) {
                        ThreadItem item = (ThreadItem) iter.next();
                        if (!item.isDeleted
                                && item.hasChangesFrom(CollectionUtils2.itemText(item), originalText, closeThreads, false)) {
                            reason = null;
                            break;
                        }
                    }
                }
            }
        }

        // The reason has already been computed from the state before this reset runs, so the
        // checks above see the pre-reset items and edit flag.
        resetComposerState(this, true, true);
        // A null reason means the tracker is not asked to supersede anything.
        if (reason != null) {
            autosave.supersede(reason);
        }
    }

    public final void dismissComposerSheet() {
        composerSheetVisible = false;
        sheetController.listener.dismiss();
    }

    @NeverInline
    public final void clearTransientState() {
        // Retries until the helper's compare-and-set succeeds, clearing the flag bits given by the
        // mask. This keeps a write that lands between the read and the set from being overwritten.
        MutableUiState state = stateFlow;
        Object current;
        do {
            current = state.getValue();
        } while (!StateUpdates.casClearedFlags((ComposerState) current, current, state, -25165825));
    }

    @NeverInline
    public final void refreshRecipients() {
        MutableUiState state = stateFlow;
        Object current;
        ComposerState newState;
        do {
            // The rebuild runs again on every retry from the freshly read state, so the derived
            // thread state always matches the items it was built from.
            current = state.getValue();
            newState = ComposerState.copyClearing((ComposerState) current, -32769);
        } while (!state.compareAndSet(current, rebuildThreadState(newState, this, newState.items)));
    }

    public final void removeSnippetItems() {
        MutableUiState state = stateFlow;
        Object current;
        ComposerState composerState;
        AbstractCollection filtered;
        // Drops every Snippets entry from itemTypes. The copy is written even when there was
        // nothing to remove, and an empty list stays empty.
        do {
            current = state.getValue();
            composerState = (ComposerState) current;
            List itemTypes = composerState.itemTypes;
            filtered = CollectionHelpers.newArrayList();
            for (Object itemType : itemTypes) {
                if (itemType != ComposerItemType.Snippets) {
                    filtered.add(itemType);
                }
            }
        } while (!state.compareAndSet(current, ComposerState.copyWithItemTypes(composerState, null, null,
                ListFactory.toList(filtered), null, -1, -1, -2, 255, false)));
    }

    @NeverInline
    public final void clearSharePayload() {
        // The payload lives outside stateFlow, so it is cleared on its own before the state's flag
        // bits are masked.
        editsSharePayload = null;
        MutableUiState state = stateFlow;
        Object current;
        do {
            current = state.getValue();
        } while (!ActionRunner.casMaskedState((ComposerState) current, current, state, -1025));
    }

    public final void ensureRecipientsLoaded() {
        MutableUiState state = stateFlow;
        // Loading starts only when no request is recorded and the recipient list is empty. Because
        // the requested flag is written before the launch, later calls skip.
        if (!StateHelpers.currentState(state).recipientsRequested && StateHelpers.currentState(state).recipients.isEmpty()) {
            Object current;
            while (!state.compareAndSet(current = state.getValue(),
                    ComposerState.copyWithFlags((ComposerState) current, -1, -1, 252, false, false, true))) {}
            // The loader coroutine starts in the view model scope only after the flag write has
            // succeeded.
            CoroutineLaunchers.launch(this, ViewModelScopes.get(this), 16);
        }
    }

    public final void logComposerOrigin() {
        ThreadInfo info = threadInfo;
        ComposerContextLogger logger = ComposerContextLogger.INSTANCE;
        // A reply target outranks a quoted post. With both set the origin is REPLY; with neither
        // it is ORIGINAL.
        ComposerOriginType origin = info.replyTarget != null ? ComposerOriginType.REPLY
                : info.quotedPost != null ? ComposerOriginType.QUOTE : ComposerOriginType.ORIGINAL;
        UserSession session = info.userSession;
        AnalyticsModule module = info.analyticsModule;
        logger.logComposerOpen(origin, info.entryPoint, module, session);
    }

    public final void logDiscardTap() {
        DraftManagementUseCase useCase = draftManagementUseCase;
        String draftId = useCase.draftSession.getDraftId();
        DraftEventLogger draftLogger = DraftEventLogger.INSTANCE;
        // The resolved id goes on the sampled event, while the draft logger below gets the raw id
        // taken from the draft session.
        String resolvedDraftId = DraftIds.resolve(draftId, new DraftUseCaseFunction(useCase, 3));
        UserSession session = useCase.userSession;
        AnalyticsModule module = useCase.analyticsModule;
        ComposerEntryPoint entryPoint = useCase.entryPoint;
        EventBuilder event = BooleanHelpers.wrapEvent(
                ResultHelper.loggerFor(module, session).createEvent("barcelona_composer_creation_discard_tap"), 51);
        // The discard event is filled in and sent only when it is sampled. The DISCARD_CHANGES
        // action below is logged on every call.
        if (CollectionHelpers.isSampled(event)) {
            event.setComposerSession(StickerUtils.composerSessionId());
            BooleanHelpers.setModule(event, module);
            event.addString("draft_id", resolvedDraftId);
            ActionRunner.logEvent(ResultHelper.entryPointTag(entryPoint), event);
        }
        draftLogger.logAction(DraftAction.DISCARD_CHANGES, entryPoint, module, session, null, draftId);
    }

    public final void refreshPodcastAttachment() {
        boolean hasContent = captionText != null || linkUrl != null;
        MutableUiState state = stateFlow;
        Object current;
        ComposerState composerState;
        PodcastAttachmentUseCase useCase;
        boolean available;
        boolean visible;
        // Availability and visibility are read again on each retry. The show decision uses the
        // first item (null when there are none), the content flag and the editing flag.
        do {
            current = state.getValue();
            composerState = (ComposerState) current;
            useCase = podcastAttachmentUseCase;
            available = useCase.isAttachmentAvailable();
            visible = useCase.isAttachmentVisible();
        } while (!state.compareAndSet(current,
                ComposerState.copy(null, null, null, null, null, null, composerState, null, null, null, null, null, null,
                useCase.currentAttachment(), null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, -1, -1,
                -1, -245761, 255, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, available, visible,
                useCase.shouldShowAttachment((ThreadItem) CollectionUtils.firstOrNull(composerState.items), hasContent,
                        composerState.isEditing), false, false, false, false,
                false, false, false, false, false)));
    }

    public final void applyDearAlgoToItems() {
        // The transformed list is computed once, before the loop, so a retry writes the same list
        // over whatever newer state it read.
        List entries = dearAlgoUseCase.applyTo(getComposerItemList(this));
        MutableUiState state = stateFlow;
        Object current;
        while (!state.compareAndSet(current = state.getValue(),
                ComposerState.copy(null, null, null, null, null, null, (ComposerState) current, null, null, null, null,
                null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, ListFactory.toImmutableList(entries), null, null,
                null, null, null,
                null, 0, 0, -268435457, -1, -1, -1, 255, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false))) {}
    }

    public final void clearComposerFlags() {
        MutableUiState state = stateFlow;
        Object current;
        // Same retry pattern as clearTransientState, applied through a different helper and mask.
        do {
            current = state.getValue();
        } while (!ActionRunner.casMaskedState((ComposerState) current, current, state, -193));
    }

    public final void markEditsShareFlag() {
        MutableUiState state = stateFlow;
        Object current;
        // Sets the flag pair in a single compare-and-set, retrying until no concurrent write gets
        // in between.
        while (!state.compareAndSet(current = state.getValue(),
                ComposerState.copyWithPair((ComposerState) current, -1025, true, false))) {}
    }

    public final void enableGhostPost() {
        // Runs first so its write to the items lands before the list is read again below. The
        // stripping therefore works on the already transformed captions.
        applyDearAlgoToItems();
        List list = getComposerItemList(this);
        Preconditions.checkNotNull(list, 0);
        AbstractCollection collection = CollectionHelpers.newArrayListFor(list);
        // Strip the placeholder character from every caption
        for (ThreadItem item : (List<ThreadItem>) list) {
            CaptionValue caption = item.caption;
            String text = caption.annotatedText.text;
            Preconditions.checkNotNull(text, 0);
            // Only captions containing the string are copied, keeping their composition and
            // selection. Other items are added unchanged, in their original order.
            if (StringSplitter.contains(text, "\uf002", false)) {
                String stripped = StringReplacer.replace(text, "\uf002", "", false);
                long selection = caption.selection;
                item = ThreadItem.copyWithCaption(CaptionValue.create(caption.composition, stripped, selection), item);
            }
            collection.add(item);
        }
        MutableUiState state = stateFlow;
        Object current;
        while (!state.compareAndSet(current = state.getValue(),
                ComposerState.copy(null, null, null, null, null, null, (ComposerState) current, null, null, null, null,
                null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, ListFactory.toImmutableList(collection), null,
                null, null, null,
                null, null, 0, 0, -268435457, -1, -1, -1, 255, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false))) {}
        // Only the first non-deleted item is used. The whole item list is replaced by a single
        // ghost item, so any later items drop out of the composer state.
        Iterator iterator = getItemIterator(this);
        while (iterator.hasNext()) {
            ThreadItem item = (ThreadItem) iterator.next();
            if (!item.isDeleted) {
                GhostPostTracker tracker = ghostPostTracker;
                String itemId = item.itemId;
                CaptionValue caption = item.caption;
                boolean locked = item.isLocked;
                ItemSettings settings = item.settings;
                ItemList media = item.media;
                ItemList tags = item.tags;
                ItemAttachment attachment = item.attachment;
                ItemExtras extras = item.extras;
                ItemList links = item.links;
                EmptyItems empty = EmptyItems.INSTANCE;
                ItemStyle style = ItemStyle.PLAIN;
                GhostPostState ghostState = GhostPostState.ACTIVE;
                // The ghost item keeps the id, caption, settings, lock, media, tags, attachment,
                // extras and links. Everywhere else it gets empty lists, PLAIN styles and the
                // ACTIVE ghost state.
                ThreadItem ghostItem = new ThreadItem(null, caption, settings, null, null, null, null, null, null, null,
                        null, null, null, null,
                        null, null, null, null, null, attachment, extras, null, null, null, null, null, null, null,
                        null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        itemId,
                        null, null, null, null, empty, null, empty, media, empty, tags, null, links, empty, null,
                        style, style, ghostState, true, false,
                        false, false, false, false, locked, false, true);
                MutableUiState ghostStateFlow = stateFlow;
                Object ghostCurrent;
                ComposerState composerState;
                ImmutableItemList ghostItems;
                boolean fediverseNuxFlag;
                do {
                    ghostCurrent = ghostStateFlow.getValue();
                    composerState = (ComposerState) ghostCurrent;
                    ghostItems = ListFactory.listOf(new ThreadItem[]{ghostItem});
                    fediverseNuxFlag = false;
                    // The fediverse NUX shows only when eligible, not dismissed in preferences,
                    // and the config check returns false. It is recomputed on every retry.
                    if (fediverseNuxEligible
                            && !userPreferences.preferences.getBoolean("ghost_post_fediverse_nux_dismissed", false)) {
                        UserSession session = userSession;
                        Preconditions.checkNotNull(session, 0);
                        fediverseNuxFlag = !((MobileConfigUnsafeContext) MobileConfigProvider.get(session, false))
                                .Arc(36330685978405907L);
                    }
                } while (!ghostStateFlow.compareAndSet(ghostCurrent,
                        withDerivedState(ComposerState.copy(null, null, null, null, null, null, composerState, null,
                        null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, ghostItems, null, null, null, null,
                        null, ghostState, 0, 0, -268435457, -2051, -33607681, -67108865, 255, false, false, false,
                        false, false,
                        false, false, false, false, false, false, false, false, false, false, false, fediverseNuxFlag,
                        false, false,
                        false, false, false, false, false, false, false, false, false, false, false, false, false,
                        false, false, false, false, true, false, false, false, false, false, false, false, false, false,
                        false, false, false, false, false, false, false, false, false, false, false), this)));
                // Runs after the state write: refresh the composer, hide the sheet and notify,
                // then log the toggle-on event and return.
                refreshComposerState(this);
                dismissComposerSheet();
                notifyComposerChanged(this);
                GhostPostEvent event = GhostPostEvent.COMPOSER_TOGGLE_GHOST_POST_ON;
                GhostPostLogger logger = GhostPostLogger.INSTANCE;
                UserSession session = tracker.userSession;
                logger.log(event, tracker.module, session);
                return;
            }
        }
        // Reached when the list is empty or every item is deleted. By then, the caption stripping
        // above has already been written to stateFlow.
        String message = StringTable.get(0);
        throw new NoSuchElementException(message);
    }
}
