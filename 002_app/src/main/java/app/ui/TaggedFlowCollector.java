/*
 * A single collector type whose emit behaviour is chosen by the $tag given at construction, with
 * this$0 holding the object it acts on and $threadId the key that incoming values are matched
 * against. Tags 0, 1, 7, 9 and any other value outside 0 to 11 filter by that key and then update
 * a state holder, a typing list, an edit list, a cart state or a page in a WebView. Tag 8 inspects
 * a publish session and pauses 250 ms, and tags 2 and 3 rebuild thread rows into view-model state.
 * Tags 4 to 6 update a thread in a store, and tags 10 and 11 derive a value and forward it to
 * another collector. Steps that may suspend keep their progress in continuation objects whose
 * label names the step to resume at, and state flows are changed with compare-and-set retry loops
 * that rebuild the new value from the latest one.
 */
package app.ui;

import android.webkit.WebView;

import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.yourfeeds.data.EditListRepository;
import com.dalnera.mediapublisher.graph.Node;
import com.dalnera.mediapublisher.graph.NodeId;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnInboxNavigationLoggerProvider;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.StandaloneCoroutine;
import kotlinx.serialization.json.JsonObjectSerializer;

import redex.$StoreFenceHelper;

public final class TaggedFlowCollector implements Emitter {
    /**
     * Selects the branch of emit and is fixed at construction; 0 to 11 have their own cases and
     * any other value takes the default branch, which expects a WebView target.
     */
    public final int $tag;
    /**
     * Key compared with each incoming value: a thread id, chat id, edit item key, publish session
     * id, message id, map key or space slug depending on $tag; it is also passed to the thread
     * store and the row builders.
     */
    public final String $threadId;
    /**
     * Untyped target cast per tag: StateHolder31 (0), ChatRepository (1), HiddenRequestsViewModel
     * (2), InboxFilterViewModel (3), ThreadStore (4 to 6), EditListRepository (7), PublishParams
     * (8), the cart view model (9), a downstream Emitter (10, 11), otherwise a WebView; a target
     * of another type fails with ClassCastException when its branch first runs.
     */
    public final Object this$0;

    @NeverInline
    public TaggedFlowCollector(String threadId, Object target, int tag) {
        this.$tag = tag;
        this.$threadId = threadId;
        this.this$0 = target;
    }

    /**
     * Asks the ThreadStore in this$0 to update thread $threadId, passing MODE_DEFAULT for both
     * mode arguments, and returns Unit once that call has finished, suspending in between if the
     * store suspends.
     */
    public final Object clearThread(Continuation continuation) {
        SimpleContinuation state;
        int label;
        // Reuses the given continuation only when it is this method's own state object (tag 59)
        // with the sign bit of label set, which marks a resumption; subtracting Integer.MIN_VALUE
        // clears that bit and leaves the saved step. Any other continuation is wrapped in a new
        // state object that starts at step 0.
        if (continuation instanceof SimpleContinuation && (state = (SimpleContinuation) continuation).$tag == 59 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = SimpleContinuation.create(this, continuation, 59);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Step 1 means the store call suspended earlier and has now resumed with its outcome,
        // which is rethrown if it failed; any label other than 0 or 1 is an invalid state.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CollectionUtils4.createStateError();
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ThreadStore store = (ThreadStore) this.this$0;
            String threadId = this.$threadId;
            // The step must be recorded before the call, because a suspending store resumes this
            // same state object and re-enters at step 1.
            state.label = 1;
            Integer mode = Constants2.MODE_DEFAULT;
            if (store.updateThread(mode, mode, threadId, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same one-step state machine and the same updateThread call as clearThread, told apart only
     * by continuation tag 60.
     */
    public final Object archiveThread(Continuation continuation) {
        SimpleContinuation state;
        int label;
        if (continuation instanceof SimpleContinuation && (state = (SimpleContinuation) continuation).$tag == 60 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = SimpleContinuation.create(this, continuation, 60);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CollectionUtils4.createStateError();
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ThreadStore store = (ThreadStore) this.this$0;
            String threadId = this.$threadId;
            state.label = 1;
            Integer mode = Constants2.MODE_DEFAULT;
            if (store.updateThread(mode, mode, threadId, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same one-step state machine and updateThread call as clearThread, keyed to continuation tag
     * 61.
     */
    public final Object pinThread(Continuation continuation) {
        SimpleContinuation state;
        int label;
        if (continuation instanceof SimpleContinuation && (state = (SimpleContinuation) continuation).$tag == 61 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = SimpleContinuation.create(this, continuation, 61);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CollectionUtils4.createStateError();
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ThreadStore store = (ThreadStore) this.this$0;
            String threadId = this.$threadId;
            state.label = 1;
            Integer mode = Constants2.MODE_DEFAULT;
            if (store.updateThread(mode, mode, threadId, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns an emitted thread list into rows for the hidden-requests page and stores them in the
     * view model's page state. Rows are built inline when the view model's initialized flag is
     * false; otherwise BuildRowsTask runs through CoroutineLauncher with the view model's
     * eventTracker, and this method may suspend until it returns the rows.
     */
    public final Object refreshThreads(Continuation continuation, SubListableList threads) {
        ListContinuation state;
        int label;
        // Resume check as in clearThread, for tag 26 on ListContinuation.
        if (continuation instanceof ListContinuation && (state = (ListContinuation) continuation).$tag == 26 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = ListContinuation.create(this, continuation, 26);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        List threadList;
        SubListableList rows;
        // On resuming at step 1, threadList comes back from the saved field and the rows are the
        // launched task's result.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CollectionUtils4.createStateError();
            }
            threadList = (List) state.savedList;
            ResultKt.throwOnFailure(result);
            rows = (SubListableList) result;
        } else {
            ResultKt.throwOnFailure(result);
            // A null emission stays null and is later counted as zero threads for the navigation
            // logger.
            if (threads != null) {
                threadList = ListUtils4.copyToList(threads);
            } else {
                threadList = null;
            }
            HiddenRequestsViewModel viewModel = (HiddenRequestsViewModel) this.this$0;
            if (!viewModel.initialized) {
                rows = ThreadRowFactory3.buildRows(viewModel.userSession, this.$threadId, threadList, null);
            } else {
                DispatcherProvider dispatcherProvider = viewModel.eventTracker;
                String threadId = this.$threadId;
                BuildRowsTask task = new BuildRowsTask(viewModel, threadList, threadId, null, 1);
                // threadList is kept on the state object because locals do not survive a
                // suspension, and it is still needed afterwards for the logged count.
                state.savedList = threadList;
                state.label = 1;
                result = CoroutineLauncher.launch(state, dispatcherProvider, task);
                if (result == suspended) {
                    return suspended;
                }
                rows = (SubListableList) result;
            }
        }
        HiddenRequestsViewModel viewModel = (HiddenRequestsViewModel) this.this$0;
        MutableStateFlow stateRef = viewModel.stateRef;
        Object current;
        // Compare-and-set retry: re-reads the current PageState and installs the copy carrying the
        // new rows only if no other writer replaced the state in between; otherwise it tries again
        // with the newer state.
        while (!stateRef.compareAndSet(current = stateRef.getValue(), PageState.withThreads((PageState) current, null, rows, null, 1021))) {}
        // Runs only after the rows are in state; then, if a navigation logger exists for hidden
        // requests with filter ALL, it receives the thread count.
        viewModel.hiddenRequestsLogger.onInboxDataSubscriptionCallback();
        BcnFOAMessagingInboxNavigationLogger navigationLogger = BcnInboxNavigationLoggerProvider.getNavigationLogger(ThreadListKind.HIDDEN_REQUESTS,
                ThreadFilter2.ALL);
        if (navigationLogger != null) {
            navigationLogger.onUpdateThreadListViewModelsEnd(threadList != null ? threadList.size() : 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same row-building flow as refreshThreads for the message-requests view model, which also
     * keeps the emitted list in folderStateHolder and compares it with the inbox repository's
     * current items when updating state.
     */
    public final Object refreshRequests(Continuation continuation, SubListableList threads) {
        SubListableList folder = threads;
        RequestsContinuation state;
        int label;
        // Resume check as in clearThread, for tag 14 on RequestsContinuation.
        if (continuation instanceof RequestsContinuation && (state = (RequestsContinuation) continuation).$tag == 14 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new RequestsContinuation(this, continuation, 14);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        List threadList;
        SubListableList rows;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CollectionUtils4.createStateError();
            }
            threadList = (List) state.savedList;
            // folder is restored from the state as well, so after a resume the original emitted
            // list, not the copy, becomes folderStateHolder.
            folder = (SubListableList) state.savedThreads;
            ResultKt.throwOnFailure(result);
            rows = (SubListableList) result;
        } else {
            ResultKt.throwOnFailure(result);
            if (threads != null) {
                threadList = ListUtils4.copyToList(threads);
            } else {
                threadList = null;
            }
            InboxFilterViewModel viewModel = (InboxFilterViewModel) this.this$0;
            if (!viewModel.initialized) {
                rows = ThreadRowFactory3.buildRows(viewModel.userSession, this.$threadId, threadList, null);
            } else {
                DispatcherProvider dispatcherProvider = viewModel.eventTracker;
                String threadId = this.$threadId;
                BuildRowsTask task = new BuildRowsTask(viewModel, threadList, threadId, null, 2);
                // saveState records both the emitted list and its copy on the state object and
                // sets step 1 before the task is launched.
                RequestsContinuation.saveState(threads, threadList, state, 1);
                result = CoroutineLauncher.launch(state, dispatcherProvider, task);
                if (result == suspended) {
                    return suspended;
                }
                rows = (SubListableList) result;
            }
        }
        InboxFilterViewModel viewModel = (InboxFilterViewModel) this.this$0;
        // Stored before the state update; the same list is the first argument to listsMatch below.
        viewModel.folderStateHolder = folder;
        MutableStateFlow stateRef = viewModel.stateRef;
        Object current;
        // Retry loop as in refreshThreads; listsMatch is evaluated again on each attempt against
        // the latest value of the repository's itemsFlow.
        while (!stateRef.compareAndSet(current = stateRef.getValue(),
                ComposerState3.withThreads((ComposerState3) current, null, null, rows, 0, 262095, CollectionUtils4.listsMatch(folder, viewModel.inboxRepository.itemsFlow.getValue())))) {}
        viewModel.requestsNavigationLogger.onInboxDataSubscriptionCallback();
        // The navigation logger is looked up by message requests and the key derived from the
        // current filter state; when none is returned the count is not reported.
        BcnFOAMessagingInboxNavigationLogger navigationLogger = BcnInboxNavigationLoggerProvider.getNavigationLogger(ThreadListKind.MESSAGE_REQUESTS,
                FilterKeyMapper.toKey(((ComposerState3) viewModel.filterState.getValue()).key));
        if (navigationLogger != null) {
            navigationLogger.onUpdateThreadListViewModelsEnd(threadList != null ? threadList.size() : 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Non-suspending branches break out of the labelled block and return Unit, tags 2 to 6 return
     * their helper's result directly, and tags 10 and 11 leave the switch with downstream and
     * forwarded set for the shared forward step at the end.
     */
    @Override
    public final Object emit(Object emittedValue, Continuation continuation) {
        handled: {
            EmitContinuation state;
            Object result;
            CoroutineSingletons suspended;
            Emitter downstream;
            Object forwarded;
            switch (this.$tag) {
                case 0:
                    {
                        ChatEvent chatEvent = (ChatEvent) emittedValue;
                        // Events for other threads are ignored; a matching event is passed to the
                        // state holder's callback.
                        if (Preconditions.areEqual(chatEvent.getThreadId(), this.$threadId)) {
                            ComposeHelpers2.invokeStateCallback((StateHolder31) this.this$0, chatEvent);
                        }
                        break handled;
                    }
                case 1:
                    {
                        java.util.Map typingByThread = (java.util.Map) emittedValue;
                        ChatRepository chatRepository = (ChatRepository) this.this$0;
                        // Only this thread's typing map is used; a missing entry leaves the UI
                        // state and the jobs unchanged.
                        java.util.Map threadTyping = (java.util.Map) typingByThread.get(this.$threadId);
                        if (threadTyping != null) {
                            MutableStateFlow uiState = chatRepository.uiState;
                            InboxThread thread = ((ChatUiState) uiState.getValue()).thread;
                            boolean groupThread = thread.isGroupThread();
                            List participants = thread.participants;
                            // In group threads only participants whose role is public speaker,
                            // chat host or thread creator can show as typing; a participant
                            // without an identifier gets no role and is dropped.
                            if (groupThread) {
                                ArrayList speakers = CollectionUtils4.newEmptyList();
                                for (Object participant : participants) {
                                    String participantId = ComposeUiInspectorInfo.getModuleIdentifier(participant);
                                    Object role;
                                    if (participantId != null) {
                                        role = thread.roles.get(participantId);
                                    } else {
                                        role = null;
                                    }
                                    if (role != ParticipantRole.PUBLIC_SPEAKER && role != ParticipantRole.CHAT_HOST && role != ParticipantRole.THREAD_CREATOR) {
                                        continue;
                                    }
                                    speakers.add(participant);
                                }
                                participants = speakers;
                            }
                            // Nothing changes when this thread's typing map is empty or no
                            // participant remains after the role filter.
                            if (!threadTyping.isEmpty() && (!(participants instanceof Collection) || !((Collection) participants).isEmpty())) {
                                Iterator iterator = participants.iterator();
                                // Scans for any participant that has an entry in the typing map;
                                // when none has one the branch ends without touching the UI state
                                // or the jobs.
                                do {
                                    if (!iterator.hasNext()) {
                                        break handled;
                                    }
                                } while (!threadTyping.containsKey(ComposeUiInspectorInfo.getModuleIdentifier(iterator.next())));
                                AbstractCollection typing = CollectionUtils4.newEmptyList();
                                for (Object participant : participants) {
                                    ReadState2 typingState = (ReadState2) threadTyping.get(ComposeUiInspectorInfo.getModuleIdentifier(participant));
                                    // Only participants that typed within the last ten seconds
                                    if (typingState != null && typingState.active && System.currentTimeMillis() - typingState.timestampMs < 10000L) {
                                        typing.add(participant);
                                    }
                                }
                                // The recent typists are ordered by sortByTypingTime using their
                                // typing map entries, and the result is wrapped as an immutable
                                // list.
                                List sortedTyping = ImmutableListFactory.create(TypingSorter.sortByTypingTime(typing, threadTyping, 2));
                                List pinnedItems = ((ChatUiState) uiState.getValue()).pinnedItems;
                                ArrayList pinnedTyping = CollectionUtils4.newEmptyList();
                                for (Object item : pinnedItems) {
                                    if (ListUtils4.containsItem(sortedTyping, item)) {
                                        pinnedTyping.add(item);
                                    }
                                }
                                // Pinned items that are typing always stay; the rest of the
                                // maxItems capacity, floored at zero, goes to the others. Example:
                                // maxItems 3 with 1 pinned and 4 other typists keeps 2 others plus
                                // the pinned one; maxItems 1 with 2 pinned keeps 0 others and both
                                // pinned.
                                int selected = ((ChatUiState) uiState.getValue()).maxItems - pinnedTyping.size();
                                int index = 0;
                                if (selected < 0) {
                                    selected = 0;
                                }
                                AbstractCollection others = CollectionUtils4.newEmptyList();
                                for (Object item : sortedTyping) {
                                    if (!pinnedTyping.contains(item)) {
                                        others.add(item);
                                    }
                                }
                                // shown becomes the UI's item list and also fixes which typingJobs
                                // slot each item uses, by its position.
                                SubListableList shown = SessionProvider5.mergeLists(ListUtils4.takeFirst(others, selected), pinnedTyping);
                                for (Object item : shown) {
                                    int nextIndex = index + 1;
                                    // index becomes negative only after int overflow, which is
                                    // reported as an error instead of being used as a slot.
                                    if (index < 0) {
                                        ListFactory4.throwIndexOverflow();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    List jobs;
                                    // typingJobs is padded with null slots until index fits, so
                                    // every shown position has its own slot.
                                    while (true) {
                                        jobs = chatRepository.typingJobs;
                                        if (index < jobs.size()) {
                                            break;
                                        }
                                        jobs.add(null);
                                    }
                                    // The job already in this slot is released and the slot
                                    // cleared before any new job goes in; a null item leaves the
                                    // slot empty.
                                    SessionProvider5.releaseResource(jobs.get(index));
                                    jobs.set(index, null);
                                    if (item != null) {
                                        CoroutineScope coroutineScope = ((ChapterRepository) chatRepository).scope;
                                        // Launches a TypingStateTask for the item in the scope of
                                        // the repository, which is cast to ChapterRepository to
                                        // reach that field.
                                        StandaloneCoroutine standaloneCoroutine = ObjectHelpers.launchCoroutine(new TypingStateTask(item, chatRepository, null, 69),
                                                coroutineScope);
                                        List jobSlots;
                                        // The list is read through the repository field again and
                                        // padded again before the new job is stored at index.
                                        while (true) {
                                            jobSlots = chatRepository.typingJobs;
                                            if (index < jobSlots.size()) {
                                                break;
                                            }
                                            jobSlots.add(null);
                                        }
                                        jobSlots.set(index, standaloneCoroutine);
                                    }
                                    index = nextIndex;
                                }
                                Object current;
                                // Installs shown into the latest ChatUiState with a
                                // compare-and-set retry, after all jobs for the shown items have
                                // been launched.
                                while (!uiState.compareAndSet(current = uiState.getValue(), ChatUiState.withItems((ChatUiState) current, shown))) {}
                            }
                        }
                        break handled;
                    }
                case 2:
                    return this.refreshThreads(continuation, (SubListableList) emittedValue);
                case 3:
                    return this.refreshRequests(continuation, (SubListableList) emittedValue);
                case 4:
                    return this.clearThread(continuation);
                case 5:
                    return this.archiveThread(continuation);
                case 6:
                    return this.pinThread(continuation);
                case 7:
                    {
                        // Only EditItem entries of the snapshot are considered, and the first one
                        // whose key equals $threadId is the match, or null if none does.
                        List data = ((ItemsSnapshot) emittedValue).items;
                        ArrayList editItems = CollectionUtils4.newEmptyList();
                        for (Object item : data) {
                            if (item instanceof EditItem) {
                                editItems.add(item);
                            }
                        }
                        String key = this.$threadId;
                        Iterator iterator = editItems.iterator();
                        Object match;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!Preconditions.areEqual(((EditItem) match).key, key));
                        EditItem editItem = (EditItem) match;
                        EditListRepository editListRepository = (EditListRepository) this.this$0;
                        MutableStateFlow stateFlow = editListRepository.stateFlow;
                        // With a match, the edit list state takes the item's title, subtitle,
                        // items, pinned and editable values while keeping selection and metadata,
                        // with true as the flag argument; the retry loop rebuilds from the latest
                        // state.
                        if (editItem != null) {
                            Object expected;
                            EditListState editListState;
                            String title;
                            String subtitle;
                            boolean pinned;
                            boolean editable;
                            SubListableList items;
                            do {
                                Object current;
                                expected = current = stateFlow.getValue();
                                editListState = (EditListState) current;
                                title = editItem.title;
                                subtitle = editItem.subtitle;
                                pinned = editItem.pinned;
                                editable = editItem.editable;
                                items = editItem.items;
                            } while (!stateFlow.compareAndSet(expected, EditListState.create(title, subtitle, items, editListState.selection, pinned, editable, true, editListState.metadata)));
                            // Start and end loggers are derived from the matched item's items and
                            // stored with its text and flags in editListValue, which is replaced
                            // only when a match exists.
                            EventLogger13 startLogger = EditListRepository.startLogger(items);
                            EventLogger13 endLogger = EditListRepository.endLogger(items);
                            editListRepository.editListValue = new EditListValue(title, subtitle, startLogger, endLogger, pinned, editable);
                        } else {
                            // Without a match the current title, subtitle, items and flags are
                            // kept, and only the flag argument becomes false.
                            Object expected;
                            EditListState editListState;
                            String title;
                            String subtitle;
                            boolean pinned;
                            boolean editable;
                            do {
                                Object current;
                                expected = current = stateFlow.getValue();
                                editListState = (EditListState) current;
                                title = editListState.title;
                                subtitle = editListState.subtitle;
                                pinned = editListState.pinned;
                                editable = editListState.editable;
                            } while (!stateFlow.compareAndSet(expected, EditListState.create(title, subtitle, editListState.items, editListState.selection, pinned, editable, false, editListState.metadata)));
                        }
                        // Runs after either branch, once the state flow already holds the new
                        // value.
                        editListRepository.notifyChanged();
                        break handled;
                    }
                case 8:
                    {
                        java.util.Map outputs = (java.util.Map) emittedValue;
                        PublishParams params = (PublishParams) this.this$0;
                        String publishId = params.publishId;
                        String sessionId = this.$threadId;
                        AbstractMap outputsById = MapFactory.newLinkedMap(outputs);
                        Iterator iterator = CollectionUtils4.entryIterator(outputs);
                        while (iterator.hasNext()) {
                            java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                            outputsById.put(((NodeId) entry.getKey()).id, entry.getValue());
                        }
                        // Called with the publish id and the session id ($threadId) on every
                        // emission, before the session is looked up.
                        FailureHandler.logFailure(publishId, sessionId);
                        // The session flow is looked up by $threadId; as soon as one node is found
                        // pending, the block exits straight to the delay.
                        StateFlow2 sessionFlow = params.holder.store.getSession(sessionId);
                        pendingFound: {
                            noPending: {
                                // A missing session flow, a null session, an empty node list or no
                                // pending node all lead to a second logFailure call, made only for
                                // a non-empty outputs map, and to the connectivity check with the
                                // current coroutine context.
                                if (sessionFlow != null) {
                                    PublishSession session = (PublishSession) sessionFlow.getValue();
                                    if (session != null) {
                                        List nodes = session.nodes;
                                        if (!(nodes instanceof Collection) || !nodes.isEmpty()) {
                                            Iterator nodeIterator = nodes.iterator();
                                            do {
                                                if (!nodeIterator.hasNext()) {
                                                    break noPending;
                                                }
                                            } while (((Node) nodeIterator.next()).getStatus() != Constants2.STATE_PENDING);
                                            break pendingFound;
                                        }
                                    }
                                }
                            }
                            if (!outputs.isEmpty()) {
                                FailureHandler.logFailure(publishId, sessionId);
                            }
                            ConnectivityChecker.check(null, continuation.getContext());
                        }
                        // Every emission then waits 250 ms; the caller's continuation goes
                        // straight to the delay, so a suspension returns COROUTINE_SUSPENDED to
                        // the flow.
                        Object delayResult = DelayHelper.delay(continuation, 250L);
                        if (delayResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return delayResult;
                        }
                        break handled;
                    }
                case 9:
                    {
                        Pair pair = (Pair) emittedValue;
                        Object chatId = pair.first;
                        CartWrapper cart = (CartWrapper) pair.second;
                        // Only carts for this chat are applied, and each applied emission
                        // increments requestCount before the state is changed.
                        if (Preconditions.areEqual(chatId, this.$threadId)) {
                            HatchShoppingCartViewModel hatchShoppingCartViewModel = (HatchShoppingCartViewModel) this.this$0;
                            hatchShoppingCartViewModel.requestCount.incrementAndGet();
                            MutableStateFlow stateFlow = hatchShoppingCartViewModel.stateFlow;
                            Object expected;
                            CartState cartState;
                            Object cartSource;
                            do {
                                Object current;
                                expected = current = stateFlow.getValue();
                                cartState = (CartState) current;
                                // A non-null cart becomes a CartItem with attribution built from
                                // it and default empty content. A null cart becomes a
                                // CartEmptyState that is not loading and shows the cart when the
                                // current state has a pending item or the config is enabled; with
                                // neither, showCart stays false.
                                if (cart != null) {
                                    CartAttribution attribution = ShoppingCartHelper.buildAttribution(cart);
                                    EmptyInlineContent content = EmptyInlineContent.DEFAULT;
                                    CartItem cartItem = new CartItem();
                                    cartSource = cartItem;
                                    cartItem.cart = cart;
                                    cartItem.attribution = attribution;
                                    cartItem.content = content;
                                } else {
                                    boolean showCart;
                                    if (cartState.pendingItem == null) {
                                        boolean enabled = hatchShoppingCartViewModel.configHolder.config.enabled;
                                        showCart = false;
                                        if (enabled) {
                                            showCart = true;
                                        }
                                    } else {
                                        showCart = true;
                                    }
                                    CartEmptyState emptyState = new CartEmptyState();
                                    cartSource = emptyState;
                                    emptyState.loading = false;
                                    emptyState.showCart = showCart;
                                }
                                // A volatile write after the new object's fields are set; under
                                // the Java memory model it orders those plain stores before the
                                // compare-and-set that publishes the object.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } while (!stateFlow.compareAndSet(expected, CartState.withSource((CartSource) cartSource, cartState, 4093)));
                        }
                        break handled;
                    }
                case 10:
                    {
                        int label;
                        // This branch runs its own state machine with tag 30: step 1 means the
                        // downstream emit suspended and has now resumed, so the branch just
                        // returns Unit.
                        if (continuation instanceof EmitContinuation && (state = (EmitContinuation) continuation).$tag == 30 && ((label = state.label) & 0x80000000) != 0) {
                            state.label = label - Integer.MIN_VALUE;
                        } else {
                            state = EmitContinuation.create(this, continuation, 30);
                        }
                        result = state.result;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int currentLabel = state.label;
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                throw CollectionUtils4.createStateError();
                            }
                            ResultKt.throwOnFailure(result);
                            break handled;
                        }
                        ResultKt.throwOnFailure(result);
                        downstream = (Emitter) this.this$0;
                        // Forwards the first message in the conversation whose messageId equals
                        // $threadId, or null when none matches.
                        Iterator iterator = ConversationMessages.extract((ConversationState) emittedValue).iterator();
                        do {
                            if (!iterator.hasNext()) {
                                forwarded = null;
                                break;
                            }
                            forwarded = iterator.next();
                        } while (!((ChatMessage3) forwarded).messageId.equals(this.$threadId));
                        break;
                    }
                case 11:
                    {
                        int label;
                        // Same resume handling as tag 10, keyed to continuation tag 54.
                        if (continuation instanceof EmitContinuation && (state = (EmitContinuation) continuation).$tag == 54 && ((label = state.label) & 0x80000000) != 0) {
                            state.label = label - Integer.MIN_VALUE;
                        } else {
                            state = EmitContinuation.create(this, continuation, 54);
                        }
                        result = state.result;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int currentLabel = state.label;
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                throw CollectionUtils4.createStateError();
                            }
                            ResultKt.throwOnFailure(result);
                            break handled;
                        }
                        ResultKt.throwOnFailure(result);
                        downstream = (Emitter) this.this$0;
                        java.util.Map map = (java.util.Map) emittedValue;
                        // Passes $threadId and the map to mapGetNumber, hashes that result with
                        // computeHash and forwards the hash boxed through boxLong.
                        forwarded = IteratorUtils.boxLong(HashUtils3.computeHash(ComposeUiInspectorInfo.mapGetNumber(this.$threadId, map)));
                        break;
                    }
                default:
                    {
                        SpaceEvent spaceEvent = (SpaceEvent) emittedValue;
                        // Space events whose slug equals $threadId become a JSON object with type,
                        // spaceSlug and payload fields posted to the page inside the WebView;
                        // other events are ignored.
                        if (Preconditions.areEqual(spaceEvent.slug, this.$threadId)) {
                            JsonSerializer2 jsonSerializer = CacheKeyHolder.cacheLoader;
                            JsonObjectSerializer serializer = JsonObjectSerializer.INSTANCE;
                            JsonBuilder jsonBuilder = IteratorUtils.newJsonBuilder();
                            JsonBuilders.putString("type", "hatch:space:query-invalidated", jsonBuilder);
                            JsonBuilders.putString("spaceSlug", spaceEvent.slug, jsonBuilder);
                            JsonBuilders.putJsonObject("payload", new PayloadBuilder(spaceEvent, 33), jsonBuilder);
                            // The serialized object becomes the first argument of
                            // window.postMessage with target origin '*', and evaluateJavascript
                            // runs the script in the page with a null callback, so its result is
                            // discarded.
                            String script = StringUtils.concat3("window.postMessage(", jsonSerializer.serialize(jsonBuilder.build(), serializer), ", '*');");
                            ((WebView) this.this$0).evaluateJavascript(script, null);
                        }
                        break handled;
                    }
            }
            // Cases 10 and 11 forward the selected value to the downstream collector
            state.label = 1;
            // Step 1 is recorded just before this call, so if the downstream collector suspends,
            // the same state object later resumes this branch at step 1.
            if (downstream.emit(forwarded, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
