/*
 * Adapts several unrelated flow collectors to one Emitter: the tag chosen at construction picks
 * which branch of emit handles each value, and the four Object fields hold that branch's
 * collaborators, cast as needed. Tags 1 and 6 hand off to hand-written suspending state machines,
 * one that tracks scroll position and one that forwards agent messages. The other tags update
 * shared state cells through compareAndSet retry loops, launch tasks or fire callbacks. Before
 * each suspension the suspending paths save their locals into a frame object, and on resume they
 * read them back according to the frame's label.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.actions.BrowserDeviceClipboard;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class HatchStateCollector implements Emitter {
    /**
     * Selects the branch of emit; any value outside 0 to 6 falls into the final link-event branch.
     */
    public final int tag;
    public final Object scope;
    public final Object source;
    public final Object target;
    public final Object callback;

    /**
     * Arguments are stored under different field names: the source argument lands in callback,
     * callback in scope and scope in source, while target keeps its own. Each emit branch reads
     * the fields, so callers must pass collaborators in this positional order.
     */
    public HatchStateCollector(int tag, Object source, Object target, Object scope, Object callback) {
        super();
        this.tag = tag;
        this.callback = source;
        this.target = target;
        this.scope = callback;
        this.source = scope;
    }

    /**
     * Sends to downstream, as drafts, the agent attachments that follow the item whose key matches
     * snapshot.key, each key at most once, after awaiting pending for each one. Example: with keys
     * [a, b, c] and snapshot key b, keyIndex is 1, so only c at index 2 can be sent. If the key is
     * absent, keyIndex is -1 and nothing is sent.
     */
    public final Object emitAgentMessages(ItemSnapshot snapshot, ContinuationHandle continuation) {
        ResumeFrame frame;
        int label;
        // A frame is reused only when it belongs to this method (tag 1) and has the sign bit of
        // label set. Clearing that bit restores the saved state number; any other continuation
        // gets wrapped in a fresh frame.
        if (continuation instanceof ResumeFrame && (frame = (ResumeFrame) continuation).tag == 1 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new ResumeFrame(this, continuation, 1);
        }
        Object result = frame.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int state = frame.label;
        int nextIndex = 0;
        int keyIndex;
        Iterator iterator;
        Emitter downstream;
        Function0 fallbackText;
        PendingResult pending;
        Set seenKeys;
        int index = 0;
        ChatItem item = null;
        // 0: take the next item, 1: advance the index, 2: handle the awaited result
        int step;
        // Label 0 is the first entry. A linear search finds the position of the key item before
        // the main loop starts, and the loop then walks a second iterator over the same list.
        if (state == 0) {
            ResultUtils.throwOnFailure(result);
            List items = snapshot.items;
            Iterator search = items.iterator();
            keyIndex = 0;
            while (true) {
                if (!search.hasNext()) {
                    keyIndex = -1;
                    break;
                }
                if (RuntimeChecks.areEqual(((ChatItem) search.next()).getKey(), snapshot.key)) {
                    break;
                }
                keyIndex++;
            }
            // seenKeys comes from a field, not from the snapshot, so keys recorded here persist
            // across every value this collector receives.
            seenKeys = (Set) source;
            pending = (PendingResult) target;
            fallbackText = (Function0) scope;
            downstream = (Emitter) callback;
            iterator = items.iterator();
            index = 0;
            step = 0;
        } else if (state != 1) {
            if (state != 2) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            nextIndex = frame.nextIndex;
            keyIndex = frame.keyIndex;
            iterator = (Iterator) frame.iterator;
            downstream = (Emitter) frame.downstream;
            fallbackText = (Function0) frame.fallbackText;
            pending = (PendingResult) frame.pending;
            seenKeys = (Set) frame.seenKeys;
            ResultUtils.throwOnFailure(result);
            step = 1;
        } else {
            index = frame.index;
            nextIndex = frame.nextIndex;
            keyIndex = frame.keyIndex;
            item = (ChatItem) frame.item;
            iterator = (Iterator) frame.iterator;
            downstream = (Emitter) frame.downstream;
            fallbackText = (Function0) frame.fallbackText;
            pending = (PendingResult) frame.pending;
            seenKeys = (Set) frame.seenKeys;
            ResultUtils.throwOnFailure(result);
            step = 2;
        }
        while (true) {
            switch (step) {
                case 0:
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        // nextIndex is computed before any suspension and saved in the frame, so a
                        // resumed call can advance without recomputing it.
                        nextIndex = index + 1;
                        // index only goes negative after int overflow past Integer.MAX_VALUE
                        // items, and that case is turned into an exception.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw ErrorUtils.createAndThrow();
                        }
                        item = (ChatItem) next;
                        if (item instanceof ChatAttachmentItem) {
                            ChatAttachmentItem attachment = (ChatAttachmentItem) item;
                            // seenKeys.add runs before the position test. An agent item at or
                            // before the key item is therefore still marked seen, and a later call
                            // with the same key will not emit it even if it then falls after the
                            // key item.
                            if (attachment.message.senderType == SenderType.AGENT && !attachment.hidden && seenKeys.add(attachment.key) && keyIndex >= 0 && keyIndex < index) {
                                // Every live local is stored in the frame before awaiting, because
                                // on suspension this method returns and the stack is gone.
                                frame.seenKeys = seenKeys;
                                frame.pending = pending;
                                frame.fallbackText = fallbackText;
                                frame.downstream = downstream;
                                frame.iterator = iterator;
                                frame.item = item;
                                frame.keyIndex = keyIndex;
                                frame.nextIndex = nextIndex;
                                frame.index = index;
                                frame.label = 1;
                                // The awaited value is read as a boolean in the third step. If the
                                // await completes without suspending, execution continues directly
                                // to that step.
                                result = DeferredAwaiter.await(frame, pending);
                                if (result == suspended) {
                                    return suspended;
                                }
                                step = 2;
                                continue;
                            }
                            step = 1;
                            continue;
                        }
                        step = 1;
                        continue;
                    }
                    // The iterator is exhausted; the call completes with Unit.
                    return Unit.INSTANCE;
                case 1:
                    index = nextIndex;
                    step = 0;
                    continue;
                default:
                    // A false awaited result skips the item without sending anything.
                    if (CommonHelpers.unboxBoolean(result)) {
                        ChatAttachmentItem attachment = (ChatAttachmentItem) item;
                        ChatMessage message = attachment.message;
                        String text = MessageTexts.textOf(message);
                        String sanitized = TextSanitizer.sanitize(text);
                        Object draft;
                        // When the sanitized text is non-blank, a plain draft carries it under the
                        // attachment key.
                        if (!StringUtils.isBlank(sanitized)) {
                            String key = attachment.key;
                            MessageDraft messageDraft = new MessageDraft();
                            draft = messageDraft;
                            messageDraft.id = key;
                            messageDraft.text = sanitized;
                        } else {
                            // A message with no text and no attached content is skipped
                            if (StringUtils.isBlank(text)) {
                                // The item is skipped only when the raw text is blank and both the
                                // attachments and media lists are null or empty. Example: raw text
                                // that is non-blank but sanitizes to blank still produces a
                                // fallback draft.
                                List attachments = message.attachments;
                                if (attachments == null || attachments.isEmpty()) {
                                    List media = message.media;
                                    if (media == null || media.isEmpty()) {
                                        step = 1;
                                        continue;
                                    }
                                }
                            }
                            String key = attachment.key;
                            // The fallback text is fetched anew for each fallback draft.
                            String fallback = (String) fallbackText.invoke();
                            MessageDraftWithFallback withFallback = new MessageDraftWithFallback();
                            draft = withFallback;
                            withFallback.id = key;
                            withFallback.fallbackText = fallback;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        frame.seenKeys = seenKeys;
                        frame.pending = pending;
                        frame.fallbackText = fallbackText;
                        frame.downstream = downstream;
                        frame.iterator = iterator;
                        // The item is cleared because resuming at label 2 only advances and never
                        // reads it.
                        frame.item = null;
                        frame.keyIndex = keyIndex;
                        frame.nextIndex = nextIndex;
                        frame.index = index;
                        frame.label = 2;
                        // If downstream suspends, resumption re-enters at label 2. Otherwise the
                        // loop advances at once.
                        if (downstream.emit(draft, frame) == suspended) {
                            return suspended;
                        }
                        step = 1;
                        continue;
                    }
                    step = 1;
                    continue;
            }
        }
    }

    /**
     * Reacts to each scroll update: it turns auto-scroll off when the user moves up, turns it back
     * on when the first visible item is settled, and while auto-scroll is on it asks the list
     * state to go to the last item through A05. It then records the list's current first index and
     * offset in the two IntHolder fields.
     */
    public final Object restoreScrollPosition(ValuePair update, ContinuationHandle continuation) {
        try {
            boolean ownFrame;
            // Tag 15 marks frames created by this method; a frame with another tag is wrapped
            // rather than reused.
            if (continuation instanceof SuspendFrame) {
                int frameTag = ((SuspendFrame) continuation).tag;
                ownFrame = frameTag == 15;
            } else {
                ownFrame = false;
            }
            SuspendFrame frame;
            if (ownFrame) {
                frame = (SuspendFrame) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                } else {
                    frame = SuspendFrame.create(this, continuation, 15);
                }
            } else {
                frame = SuspendFrame.create(this, continuation, 15);
            }
            Object result = frame.result;
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            int state = frame.label;
            done: {
                Throwable failure;
                failed: {
                    // Label 1 resumes after the A05 call. A normal result ends at the done path,
                    // and a cancellation falls through to the activity check below.
                    if (state != 0) {
                        if (state != 1) {
                            throw CommonHelpers.resumeBeforeInvoke();
                        }
                        try {
                            try {
                                ResultUtils.throwOnFailure(result);
                                break done;
                            } catch (CancellationException e) {
                                // Handled below by checking the coroutine is still active
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // update.first is a triple of the layout, a boolean that is true while the
                        // user is scrolling, and a pair holding the first visible index and its
                        // pixel offset.
                        ValueTriple snapshot = (ValueTriple) update.first;
                        ListLayout layout = (ListLayout) snapshot.first;
                        boolean userScrolling = CommonHelpers.unboxBoolean(snapshot.second);
                        ValuePair position = (ValuePair) snapshot.third;
                        int firstIndex = CommonHelpers.unboxInt(position.first);
                        int firstOffset = CommonHelpers.unboxInt(position.second);
                        IntHolder savedIndex = (IntHolder) target;
                        // Example: a saved position of (5, 120) followed by an update of (5, 80),
                        // or any update with an index below 5, counts as scrolling up.
                        int previousIndex = savedIndex.value;
                        // Scrolling back up turns auto-scroll off
                        if (firstIndex < previousIndex || firstIndex == previousIndex && firstOffset < ((IntHolder) source).value) {
                            CommonHelpers.setBooleanState(((AutoScrollState) callback).enabled, false);
                        }
                        // The new position is saved before the checks below, so the next update
                        // compares against it even if this call returns early.
                        savedIndex.value = firstIndex;
                        ((IntHolder) source).value = firstOffset;
                        MeasuredListLayout measured = (MeasuredListLayout) layout;
                        List visibleItems = measured.visibleItems;
                        boolean isCollection = visibleItems instanceof Collection;
                        boolean firstVisible = false;
                        check: {
                            // An empty list leaves firstVisible false. Otherwise the visible items
                            // are searched for one whose index equals the reported first index.
                            if (!isCollection || !visibleItems.isEmpty()) {
                                Iterator iterator = visibleItems.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break check;
                                    }
                                } while (((MeasuredListItem) (ListItemInfo) iterator.next()).index != firstIndex);
                                firstVisible = true;
                            }
                        }
                        // Auto-scroll is re-enabled only when the user is not scrolling, the first
                        // index is among the visible items, and Avx() returns false.
                        if (!userScrolling && firstVisible && !((LazyListState) scope).Avx()) {
                            CommonHelpers.setBooleanState(((AutoScrollState) callback).enabled, true);
                        }
                        // These early returns leave the holders at the values read from the
                        // layout; they skip the A01/A02 overwrite at the end.
                        if (!StateReads.readBoolean(((AutoScrollState) callback).enabled) || userScrolling || !firstVisible) {
                            return Unit.INSTANCE;
                        }
                        int total = measured.totalItemsCount;
                        if (total <= 0) {
                            return Unit.INSTANCE;
                        }
                        LazyListState listState = (LazyListState) scope;
                        if (!listState.Avx()) {
                            return Unit.INSTANCE;
                        }
                        // Example: totalItemsCount 10 gives target index 9 with offset 0.
                        int lastIndex = total - 1;
                        try {
                            try {
                                frame.label = 1;
                                if (listState.A05(frame, lastIndex, 0) == suspended) {
                                    return suspended;
                                }
                                break done;
                            } catch (CancellationException e) {
                                // Handled below by checking the coroutine is still active
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Reached after a CancellationException. If the coroutine is still active it
                    // is treated as success; otherwise ensureActive throws and the failure path
                    // runs.
                    try {
                        CoroutineChecks.ensureActive(frame);
                        break done;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // On failure the holders are still refreshed from A01() and A02() before the
                // exception is rethrown, so the saved position matches the list either way.
                IntHolder savedIndex = (IntHolder) target;
                LazyListState listState = (LazyListState) scope;
                savedIndex.value = listState.A01();
                ((IntHolder) source).value = listState.A02();
                throw failure;
            }
            // On success the holders are overwritten with the list state's values from A01() and
            // A02().
            IntHolder savedIndex = (IntHolder) target;
            LazyListState listState = (LazyListState) scope;
            savedIndex.value = listState.A01();
            ((IntHolder) source).value = listState.A02();
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Rethrows the exception unchanged, checked or not, without wrapping it.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object emit(Object t, ContinuationHandle cont) {
        // Each case casts t to the type its branch expects. Cases 1 and 6 return the suspending
        // result, and every other case returns Unit.
        switch (tag) {
            case 0:
                {
                    // Launches a task built from callback, target and the value into the task
                    // scope, then clears one field of the list controller's state.
                    TaskScope taskScope = (TaskScope) scope;
                    CommonHelpers.launchIn(StateTask.create(callback, target, t, null, 26), taskScope);
                    StateCell stateFlow = ((ListController) source).stateFlow;
                    Object current;
                    ListViewState listViewState;
                    LoadState loadState;
                    PagingInfo paging;
                    ItemList itemList;
                    PageState pageState;
                    Integer header;
                    // A retry loop that reads the current state and swaps in a copy whose third
                    // argument is null. It repeats whenever another writer changed the value
                    // between the read and the compareAndSet.
                    do {
                        current = stateFlow.getValue();
                        listViewState = (ListViewState) current;
                        loadState = listViewState.loadState;
                        paging = listViewState.paging;
                        itemList = listViewState.itemList;
                        pageState = listViewState.pageState;
                        header = listViewState.header;
                    } while (!stateFlow.compareAndSet(current, ListViewState.copy(listViewState.status, paging, null, loadState, header, itemList, pageState, listViewState.meta)));
                    break;
                }
            case 1:
                return restoreScrollPosition((ValuePair) t, cont);
            case 2:
                {
                    // Ordinal 0 picks the string in target and ordinal 1 the string in scope; any
                    // other ordinal throws.
                    int ordinal = ((SourceChoice) t).ordinal();
                    Object chosen;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw CommonHelpers.noWhenBranchMatched();
                        }
                        chosen = scope;
                    } else {
                        chosen = target;
                    }
                    String value = (String) chosen;
                    TaskScope taskScope = (TaskScope) callback;
                    SuspendTask.launch(source, value, taskScope, 37);
                    break;
                }
            case 3:
                {
                    String str = (String) t;
                    // A null string does nothing. Otherwise the overlay is rendered, the target
                    // function runs and the string is published.
                    if (str != null) {
                        OverlayRenderer renderer = (OverlayRenderer) source;
                        InteractiveDrawableContainer container = (InteractiveDrawableContainer) scope;
                        renderer.render((Context) callback, container, str);
                        CommonHelpers.invokeFunction(target);
                        renderer.owner.session.events.publish(str);
                        // pendingFlow is cleared only if it still holds this same string, so a
                        // newer value set meanwhile is kept.
                        renderer.cache.pendingFlow.compareAndSet(str, null);
                    }
                    break;
                }
            case 4:
                {
                    AttachmentRef attachmentRef = (AttachmentRef) t;
                    BrowserSession session = (BrowserSession) source;
                    HatchBrowserController controller = session.controller;
                    // There are three outcomes. With no controller and a task action, a controller
                    // is created; with an existing controller and a task action, only the
                    // presentation is updated; with a null ref and no controller, the view is
                    // dismissed. Any other combination changes nothing.
                    if (controller == null && attachmentRef instanceof BrowserTaskAction) {
                        HatchChatClient client = (HatchChatClient) target;
                        BrowserTaskPresentation presentation = ((BrowserTaskAction) attachmentRef).presentation;
                        BrowserHost host = (BrowserHost) scope;
                        // The new controller starts with every flag off, progress at 0, the empty
                        // address and visible set to true. It gets its own scope under a
                        // SupervisingJob, combined with the client's coroutine context.
                        HatchBrowserController browser = new HatchBrowserController();
                        browser.chatClient = client;
                        browser.presentation = presentation;
                        browser.host = host;
                        LaunchScope browserScope = (LaunchScope) (browser.coroutineScope = ScopeBuilder.create(new SupervisingJob(null, 0), ObjectHelpers.coroutineContextOf(client)));
                        browser.job = JobFactory.newJob();
                        Boolean off = false;
                        browser.disposed = ObjectHelpers.atomicFlag(false);
                        browser.requestCounter = new AtomicInteger(0);
                        browser.pageCounter = new AtomicInteger(0);
                        browser.history = (browser.navigationTracker = new NavigationTracker()).history;
                        browser.loading = ObjectHelpers.readOnly(browser.loadingState = ObjectHelpers.mutableState(off));
                        browser.pageLoaded = ObjectHelpers.readOnly(browser.pageLoadedState = ObjectHelpers.mutableState(off));
                        browser.progress = ObjectHelpers.readOnly(browser.progressState = ObjectHelpers.mutableState(0));
                        browser.canGoBack = ObjectHelpers.readOnly(browser.canGoBackState = ObjectHelpers.mutableState(off));
                        browser.canGoForward = ObjectHelpers.readOnly(browser.canGoForwardState = ObjectHelpers.mutableState(off));
                        browser.fullscreen = ObjectHelpers.readOnly(browser.fullscreenState = ObjectHelpers.mutableState(off));
                        PageAddress emptyAddress = PageAddresses.EMPTY;
                        browser.address = ObjectHelpers.readOnly(browser.addressState = new ValueState(emptyAddress));
                        browser.paused = ObjectHelpers.readOnly(browser.pausedState = ObjectHelpers.mutableState(off));
                        browser.visible = ObjectHelpers.readOnly(browser.visibleState = StateFactories.booleanState(true));
                        Integer mode = ChannelModes.DEFAULT_MODE;
                        EventChannel eventChannel = (EventChannel) (browser.eventChannel = new EventChannel(mode, 0, 1));
                        browser.events = new ChannelStream(null, eventChannel);
                        browser.pendingRequests = Containers.create();
                        browser.actionCounter = new AtomicInteger(0);
                        browser.error = ObjectHelpers.readOnly(browser.errorState = ObjectHelpers.mutableState(off));
                        HatchBrowserRepository repository = new HatchBrowserRepository();
                        repository.chatClient = client;
                        repository.presentation = presentation;
                        repository.host = host;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        browser.repository = repository;
                        HatchNoiseNetworkClient networkClient = client.networkClient;
                        String sessionId = presentation.sessionId;
                        BrowserDeviceClipboard clipboard = new BrowserDeviceClipboard();
                        clipboard.networkClient = networkClient;
                        clipboard.sessionId = sessionId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        browser.clipboard = clipboard;
                        browser.subscriptions = ObjectHelpers.newCollection();
                        browser.active = true;
                        browser.retryCounter = new AtomicInteger(0);
                        browser.lastAddress = new ValueState(emptyAddress);
                        // The controller is registered with the client and started in its own
                        // scope before it is stored on the session.
                        client.registerController(browser);
                        ControllerTask task = new ControllerTask(browser, null, 4);
                        StartMode start = StartMode.DEFAULT;
                        CoroutineLauncher.launch(start, task, browserScope);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        session.controller = browser;
                        StateCell stateFlow = session.stateFlow;
                        Object current;
                        boolean isVisible;
                        boolean isSyncComplete;
                        boolean isRefreshing;
                        boolean isInitializing;
                        boolean isLoading;
                        do {
                            current = stateFlow.getValue();
                            BrowserViewState viewState = (BrowserViewState) current;
                            isVisible = viewState.isVisible;
                            isSyncComplete = viewState.isSyncComplete;
                            isRefreshing = viewState.isRefreshing;
                            isInitializing = viewState.isInitializing;
                            isLoading = viewState.isLoading;
                        } while (!stateFlow.compareAndSet(current, new BrowserViewState(presentation, isVisible, false, isSyncComplete, isRefreshing, isInitializing, isLoading, false)));
                        // onStart runs right away only when the session option flag is set. The
                        // session task is launched in either case.
                        if (session.options.flag) {
                            browser.onStart();
                        }
                        TaskScope taskScope = (TaskScope) callback;
                        CoroutineLauncher.launch(start, SessionTask.create(browser, session, null, 32), taskScope);
                        break;
                    }
                    // A controller already exists here, so only the presentation changes. Unlike
                    // the creation path, the dismissed flag is kept as it was.
                    if (attachmentRef instanceof BrowserTaskAction) {
                        StateCell stateFlow = session.stateFlow;
                        Object current;
                        BrowserTaskPresentation presentation;
                        boolean isVisible;
                        boolean isDismissed;
                        boolean isSyncComplete;
                        boolean isRefreshing;
                        boolean isInitializing;
                        boolean isLoading;
                        do {
                            current = stateFlow.getValue();
                            BrowserViewState viewState = (BrowserViewState) current;
                            presentation = ((BrowserTaskAction) attachmentRef).presentation;
                            isVisible = viewState.isVisible;
                            isDismissed = viewState.isDismissed;
                            isSyncComplete = viewState.isSyncComplete;
                            isRefreshing = viewState.isRefreshing;
                            isInitializing = viewState.isInitializing;
                            isLoading = viewState.isLoading;
                        } while (!stateFlow.compareAndSet(current, new BrowserViewState(presentation, isVisible, isDismissed, isSyncComplete, isRefreshing, isInitializing, isLoading, false)));
                        break;
                    }
                    // With no ref and no controller, the presentation is cleared, the view is
                    // marked not visible and dismissed, and the sync and loading flags are kept.
                    if (attachmentRef == null && controller == null) {
                        StateCell stateFlow = session.stateFlow;
                        Object current;
                        boolean isSyncComplete;
                        boolean isRefreshing;
                        boolean isInitializing;
                        boolean isLoading;
                        do {
                            current = stateFlow.getValue();
                            BrowserViewState viewState = (BrowserViewState) current;
                            isSyncComplete = viewState.isSyncComplete;
                            isRefreshing = viewState.isRefreshing;
                            isInitializing = viewState.isInitializing;
                            isLoading = viewState.isLoading;
                        } while (!stateFlow.compareAndSet(current, new BrowserViewState(null, false, true, isSyncComplete, isRefreshing, isInitializing, isLoading, false)));
                    }
                    break;
                }
            case 5:
                {
                    ParticipantResult participantResult = (ParticipantResult) t;
                    Presenter presenter = participantResult.presenter;
                    boolean awaitingPresenter = participantResult.awaitingPresenter;
                    boolean resetJobs = participantResult.resetJobs;
                    boolean refresh;
                    // refresh is decided before the state update because afterwards stateOf would
                    // already report the new presenter. It is true only when a presenter arrives
                    // while the panel has none.
                    if (presenter != null) {
                        Presenter currentPresenter = ParticipantPanel.stateOf((ParticipantPanel) source).presenter;
                        refresh = currentPresenter == null;
                    } else {
                        refresh = false;
                    }
                    // Losing the presenter clears the pending work at the panel's current cursor
                    // and drops the pending job reference.
                    if (presenter == null) {
                        ParticipantPanel panel = (ParticipantPanel) source;
                        ParticipantPanel.clearPending(ParticipantPanel.stateOf(panel).cursor, panel);
                        panel.pendingJob = null;
                    }
                    ParticipantPanel panel = (ParticipantPanel) source;
                    StateCell stateFlow = panel.stateFlow;
                    Object current;
                    boolean waiting;
                    PanelLayout layout;
                    boolean expanded;
                    boolean pinned;
                    boolean muted;
                    do {
                        current = stateFlow.getValue();
                        PanelState panelState = (PanelState) current;
                        // waiting is true only when the result is awaiting a presenter and none
                        // came with it.
                        if (awaitingPresenter) {
                            waiting = presenter == null;
                        } else {
                            waiting = false;
                        }
                        layout = panelState.layout;
                        expanded = panelState.expanded;
                        pinned = panelState.pinned;
                        muted = panelState.muted;
                    } while (!stateFlow.compareAndSet(current, new PanelState(presenter, layout, expanded, pinned, muted, waiting)));
                    // The refresh runs after the new presenter is stored, so it sees the updated
                    // state.
                    if (refresh) {
                        ParticipantPanel.refresh(panel);
                    }
                    // resetJobs cancels all three jobs held in target, callback and scope.
                    if (resetJobs) {
                        ((CancellableJob) target).cancel(null);
                        ((CancellableJob) callback).cancel(null);
                        ((CancellableJob) scope).cancel(null);
                    }
                    break;
                }
            case 6:
                return emitAgentMessages((ItemSnapshot) t, cont);
            default:
                {
                    LinkEvent event = (LinkEvent) t;
                    // An open-link event builds an intent for its link with the context and
                    // launches it.
                    if (event instanceof OpenLinkEvent) {
                        ScreenLauncher launcher = (ScreenLauncher) source;
                        Context context = (Context) callback;
                        launcher.launch(context, ((IntentBuilder) target).build(context, ((OpenLinkEvent) event).link));
                        break;
                    }
                    // The only other accepted event is the dismiss singleton, which runs the scope
                    // function; any other type throws.
                    if (!RuntimeChecks.areEqual(event, DismissEvent.INSTANCE)) {
                        throw CommonHelpers.noWhenBranchMatched();
                    }
                    CommonHelpers.invokeFunction(scope);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
