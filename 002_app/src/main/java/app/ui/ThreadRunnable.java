/*
 * Runs one of the small coroutine blocks numbered 0 to 70 from a single class, choosing the block
 * by an integer kind. Each block acts on one target object, such as a connection, a view model or
 * a state holder. A run starts from enqueue or launch, which build an instance that captures the
 * target. create and invoke then build a fresh instance for each run, and invokeSuspend switches
 * on the kind to do the work. Seven kinds, plus kind 70, are predicates that take their target
 * from the argument and return a Boolean. Many branches update a shared state store through
 * compare-and-set retry loops, so a concurrent writer's change is never silently overwritten.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.closethreads.application.data.ThreadsFriendsApplicationRepository;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.createchat.viewmodel.CreateGroupChatViewModel;
import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.onboarding.data.OnboardingRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Each instance carries one kind, which is final, and at most one target. create and invoke never
 * run a body on an existing instance with a different kind; they build a new instance for the run.
 * The instance built by enqueue or launch therefore acts as a template that can be invoked more
 * than once.
 */
public final class ThreadRunnable extends SuppressAnimatorLint implements SuspendCallable {
    // Selects which of the merged suspend blocks this instance runs.
    public final int kind;
    /**
     * Object that each branch casts to the type it expects, so a kind paired with the wrong target
     * fails with ClassCastException inside invokeSuspend. For the predicate kinds the target is
     * the argument passed to create or invoke. For the other kinds it is the object captured when
     * the instance was built.
     */
    public Object target;

    /**
     * Leaves target null. create and invoke assign it right after construction, from their
     * argument, for the kinds that read their target that way.
     */
    public ThreadRunnable(int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    /**
     * Carries the captured target into a new run. enqueue, launch, create and invoke use it for
     * every kind whose target is fixed when the block is set up.
     */
    @NeverInline
    public ThreadRunnable(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a run with no parent continuation, hands it to the queue and returns the same
     * instance so the caller can keep a reference. When the run happens, and on which thread, is
     * decided by the queue.
     */
    public static ThreadRunnable enqueue(SuspendTaskQueue queue, Object target, int kind) {
        ThreadRunnable runnable = new ThreadRunnable(target, null, kind);
        queue.enqueue(runnable);
        return runnable;
    }

    /**
     * Starts the block on the main dispatcher inside the given scope. Nothing is returned, so the
     * only way to cancel the block is through that scope.
     */
    public static void launch(Object target, CoroutineScopeHandle scope, int kind) {
        ThreadRunnable runnable = new ThreadRunnable(target, null, kind);
        CoroutineLauncher.launch(DispatchersHolder.main, runnable, scope);
    }

    /**
     * Builds the instance that will run. The seven predicate kinds keep their number and take obj
     * as target. Every other kind from 0 to 69 copies the captured target and ignores obj. Any
     * kind outside 0 to 69 becomes kind 70 with obj as target. For example, kind 5 keeps its
     * captured connection, kind 39 tests the state passed in, and kind 75 or kind -1 turn into the
     * lifecycle check of kind 70.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int newKind;
        switch (kind) {
            // These kinds take the argument as their target instead of the captured one.
            case 22:
            case 26:
            case 38:
            case 39:
            case 44:
            case 45:
            case 53:
                newKind = kind;
                break;
            default:
                if (kind >= 0 && kind <= 69) {
                    return new ThreadRunnable(target, continuation, kind);
                }
                // This path also covers kind 70 itself, since 70 is above 69, so every
                // out-of-range kind ends up as the lifecycle predicate.
                newKind = 70;
                break;
        }
        // The one-argument constructor leaves target null, which is why the target is filled from
        // obj on the next line.
        ThreadRunnable runnable = new ThreadRunnable(newKind, continuation);
        runnable.target = obj;
        return runnable;
    }

    /**
     * Entry point that receives the argument and the continuation. Kinds 3, 14, 17, 24 and 27 do
     * their work inline on this instance and return without allocating. The predicate kinds and
     * kind 70 build a copy whose target is obj. The long list of other kinds builds a copy with
     * the captured target. Each copy is then run once with Unit as its resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the second argument is a continuation. obj is used only as the new target for the
        // predicate kinds and kind 70.
        Continuation continuation = (Continuation) obj2;
        ThreadRunnable runnable;
        switch (kind) {
            case 3: {
                // Same action as kind 3 in invokeSuspend, without building a second instance.
                // throwOnFailure on Unit never finds a failure, so control always reaches the
                // flush.
                TransportConnection connection = (TransportConnection) target;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(unit);
                TransportConnection.flush(connection);
                return unit;
            }
            case 14: {
                // Inline form of kind 14: refreshes the repository directly and reports Unit.
                ThreadsFriendsApplicationRepository repository = (ThreadsFriendsApplicationRepository) target;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(unit);
                repository.refresh();
                return unit;
            }
            case 17: {
                Function0 function = (Function0) target;
                if (continuation != null) {
                    continuation.getContext();
                }
                ResultKt.throwOnFailure(Unit.INSTANCE);
                // Returns whatever the function returns. The default branch below invokes the same
                // kind of target but discards the result and returns Unit.
                return function.invoke();
            }
            case 24: {
                // Inline form of kind 24: stops the player and reports Unit.
                CurrentPlayer player = (CurrentPlayer) target;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(unit);
                player.stop();
                return unit;
            }
            case 27: {
                Runnable runnableTarget = (Runnable) target;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(unit);
                // Inline form of kind 27: posts the runnable to the main-thread poster instead of
                // running it here.
                MainThreadPoster.post(runnableTarget);
                return unit;
            }
            case 22:
            case 26:
            case 38:
            case 39:
            case 44:
            case 45:
            case 53:
            case 70:
                // Predicate kinds and kind 70 test the argument, not the captured target. For
                // example, invoking kind 26 with a ConversationState answers for that state.
                runnable = new ThreadRunnable(kind, continuation);
                runnable.target = obj;
                return runnable.invokeSuspend(Unit.INSTANCE);
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 16:
            case 18:
            case 20:
            case 23:
            case 25:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 35:
            case 36:
            case 37:
            case 40:
            case 41:
            case 42:
            case 43:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
                // Each run gets a fresh instance that shares the captured target. This instance is
                // left untouched and can be invoked again.
                runnable = new ThreadRunnable(target, continuation, kind);
                return runnable.invokeSuspend(Unit.INSTANCE);
            // Reached by kinds 19, 21, 33 and 34, and by any kind not listed above, such as 71.
            // The target must be a Function0, and its result is dropped.
            default: {
                Function0 function = (Function0) target;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(unit);
                function.invoke();
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            // Every branch calls throwOnFailure before doing any work, some of them just after
            // reading target. A failed resume value is therefore thrown before anything else
            // happens.
            switch (this.kind) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    // Detaches the watcher before closing. Removing the observer and cancelling
                    // the watch job first stops connectivity callbacks from acting on a client
                    // that is being closed. The client job is cancelled last.
                    TunnelClient client = (TunnelClient) target;
                    ConnectivityWatcher watcher = client.watcher;
                    watcher.liveData.removeObserver(watcher.observer);
                    CancellableJob watchJob = watcher.watchJob;
                    if (watchJob != null) {
                        watchJob.cancel(null);
                    }
                    // Cleared so that any later check of watchJob sees no live job, even though
                    // the cancelled job object still exists.
                    watcher.watchJob = null;
                    TunnelClient.close(client, "Client closed");
                    client.job.cancel(null);
                    break;
                }
                case 1:
                    ResultKt.throwOnFailure(obj);
                    ((TransportConnection) target).shutdown("Send timed out");
                    break;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    // Closes the connection as a transient, unexpected closure and passes the same
                    // text for both message arguments, with the final flag false.
                    TransportConnection.closeWith(TransportKind.TRANSIENT, CloseReason.UNEXPECTED_CLOSURE, (TransportConnection) target, "Transport completed unexpectedly", "Transport completed unexpectedly", false);
                    break;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    TransportConnection.flush((TransportConnection) target);
                    break;
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    TransportConnection connection = (TransportConnection) target;
                    // Records a ping_timeout point on the connection's performance logger, then
                    // shuts the connection down with the matching reason.
                    connection.perfLogger.addPoint("ping_timeout");
                    connection.shutdown("Ping timeout");
                    break;
                }
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    TransportConnection connection = (TransportConnection) target;
                    // The heartbeat is reset only in the two connected states. awaiting-ack is
                    // cleared, and both the ping job and the timeout job are cancelled and nulled.
                    // In any other state the heartbeat is left exactly as it was.
                    if (connection.connectionState.isAnyOf(new ConnectionState[]{ConnectionState.CONNECTED, ConnectionState.CONNECTED_AND_ACKED})) {
                        HeartbeatState heartbeat = connection.heartbeat;
                        heartbeat.awaitingAck = false;
                        CancellableJob pingJob = heartbeat.pingJob;
                        if (pingJob != null) {
                            pingJob.cancel(null);
                        }
                        heartbeat.pingJob = null;
                        CancellableJob timeoutJob = heartbeat.timeoutJob;
                        if (timeoutJob != null) {
                            timeoutJob.cancel(null);
                        }
                        heartbeat.timeoutJob = null;
                    }
                    break;
                }
                case 6:
                    ResultKt.throwOnFailure(obj);
                    // Fails the transport unconditionally as a transient tunnel failure.
                    StreamTransport.fail(TunnelKind.TRANSIENT, (StreamTransport) target, "Tunnel cancelled", false);
                    break;
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    StreamTransport transport = (StreamTransport) target;
                    // Unlike kind 6, fails the transport only when it is not already closed, so an
                    // already closed transport is not failed a second time.
                    if (!StreamTransport.isClosed(transport)) {
                        StreamTransport.fail(TunnelKind.TRANSIENT, transport, "DGW scope cancelled", false);
                    }
                    break;
                }
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    StreamWriter writer = (StreamWriter) target;
                    // The output is read once into a local, which is also used as the lock. The
                    // null check, the lock and the close therefore all act on the same object even
                    // if writer.output is replaced meanwhile.
                    OutputChannel output = writer.output;
                    if (output != null) {
                        synchronized (output) {
                            // Checked inside the lock. Once the writer is marked closed, this
                            // branch does nothing.
                            if (!writer.closed.get()) {
                                // Nulled before close, so a later pass finds no output and skips,
                                // even if close throws.
                                writer.output = null;
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    output.close();
                                } catch (IOException | IllegalStateException e) {
                                    // Close failures go to the optional error callback instead of
                                    // propagating. With no callback set they are dropped.
                                    Function1 onError = writer.onError;
                                    if (onError != null) {
                                        onError.invoke(e);
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                case 9: {
                    // Polls the recent events every 500 ms for as long as the coroutine keeps
                    // running. When delay suspends, the marker is returned. No step is recorded,
                    // so a resume re-enters at the top, publishes the list again and waits again.
                    // The loop only repeats in place when delay returns without suspending.
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    do {
                        ((MutableState) target).setValue(EventSources.getRecentEvents());
                    } while (DelayHelper.delay(this, 500L) != coroutineSingletons);
                    return coroutineSingletons;
                }
                case 10: {
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Same polling loop as kind 9, publishing the pending events instead.
                    do {
                        ((MutableState) target).setValue(EventSources.getPendingEvents());
                    } while (DelayHelper.delay(this, 500L) != coroutineSingletons2);
                    return coroutineSingletons2;
                }
                case 11: {
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Same polling loop, publishing the completed events.
                    do {
                        ((MutableState) target).setValue(EventSources.getCompletedEvents());
                    } while (DelayHelper.delay(this, 500L) != coroutineSingletons3);
                    return coroutineSingletons3;
                }
                case 12: {
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    do {
                        // Same polling loop, publishing the failed events.
                        MutableState state = (MutableState) target;
                        List events = EventSources.getFailedEvents();
                        List emptyEvents = EventLists.EMPTY;
                        state.setValue(events);
                    } while (DelayHelper.delay(this, 500L) != coroutineSingletons4);
                    return coroutineSingletons4;
                }
                case 13: {
                    ResultKt.throwOnFailure(obj);
                    // Rebuilds the report. It first marks the state busy with the error cleared,
                    // then loads groups and records from the source and publishes a summary with
                    // sorted entries. Any exception while loading or building ends in an error
                    // state instead.
                    SessionController controller = (SessionController) target;
                    StateStore state = controller.reportState;
                    Object current;
                    ReportState reportState;
                    do {
                        current = state.getValue();
                        reportState = (ReportState) current;
                    } while (!state.compareAndSet(current, ReportState.copyWith(reportState.summary, null, reportState.entries, true)));
                    try {
                        ReportSource source = controller.reportSource;
                        List groups = source.loadGroups();
                        List records = source.loadRecords();
                        // With no groups, entries become the empty list and the flag is cleared.
                        // The old summary and error are kept, and the records are not examined.
                        if (groups.isEmpty()) {
                            Object value;
                            ReportState emptyState;
                            do {
                                value = state.getValue();
                                emptyState = (ReportState) value;
                            } while (!state.compareAndSet(value, ReportState.copyWith(emptyState.summary, emptyState.errorMessage, EmptyItems.INSTANCE, false)));
                            return Unit.INSTANCE;
                        }
                        // Keep only the newest group for each key.
                        AbstractMap latestByKey = new LinkedHashMap<>();
                        // A group that lists several keys can win some of them and lose others. A
                        // tie keeps the group seen first, because a newer group must be strictly
                        // later to replace it. For example, A at time 5 with keys x and y, then B
                        // at time 5 with x, leaves x to A; C at time 7 with x then takes x. Key
                        // order is first appearance, because replacing a value in a LinkedHashMap
                        // does not move its key.
                        for (ResultGroup group : (List<ResultGroup>) groups) {
                            for (String key : (List<String>) group.keys) {
                                ResultGroup existing = (ResultGroup) latestByKey.get(key);
                                if (existing != null && group.timestamp <= existing.timestamp) {
                                    continue;
                                }
                                latestByKey.put(key, group);
                            }
                        }
                        // Largest record timestamp, or 0 when there are no records. Records at 3,
                        // 9 and 4 give 9.
                        long latestTimestamp;
                        Iterator recordIterator = records.iterator();
                        if (recordIterator.hasNext()) {
                            Long latest = Long.valueOf(((ResultRecord) recordIterator.next()).timestamp);
                            while (recordIterator.hasNext()) {
                                Long next = Long.valueOf(((ResultRecord) recordIterator.next()).timestamp);
                                if (latest.compareTo(next) < 0) {
                                    latest = next;
                                }
                            }
                            latestTimestamp = latest.longValue();
                        } else {
                            latestTimestamp = 0L;
                        }
                        ArrayList entries = new ArrayList<>();
                        Iterator entryIterator = latestByKey.entrySet().iterator();
                        while (entryIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) entryIterator.next();
                            String key = (String) entry.getKey();
                            ResultGroup group = (ResultGroup) entry.getValue();
                            List results = group.items;
                            ArrayList items = new ArrayList<>(CollectionUtil.sizeOrDefault(results, 10));
                            int index = 0;
                            Iterator resultIterator = results.iterator();
                            while (resultIterator.hasNext()) {
                                Object next = resultIterator.next();
                                // Positions are 1-based: the first item of a group gets 1, the
                                // second gets 2.
                                int position = index + 1;
                                // index only goes negative after int overflow, which is reported
                                // as an index overflow error rather than producing a negative
                                // position.
                                if (index < 0) {
                                    IndexChecks.throwIndexOverflow();
                                    throw Unreachable.createAndThrow();
                                }
                                ResultItem result = (ResultItem) next;
                                String title = result.title;
                                String subtitle = result.subtitle;
                                List tags = result.tags;
                                Number score = result.score;
                                // A missing score becomes 0.0 instead of failing the rebuild.
                                double scoreValue = score != null ? score.doubleValue() : 0.0;
                                // Locale.ROOT keeps the lowercase kind name the same on every
                                // device locale.
                                String kindName = KindNames.nameOf(result.kind).toLowerCase(Locale.ROOT);
                                ReportItem item = new ReportItem();
                                item.title = title;
                                item.subtitle = subtitle;
                                item.tags = tags;
                                item.score = scoreValue;
                                item.kindName = kindName;
                                item.position = position;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                items.add(item);
                                index = position;
                            }
                            // Both labels come from the same group and key. The short one is built
                            // with 10 as the second argument and the full one with null.
                            String shortLabel = SessionController.buildLabel(group, Integer.valueOf(10), key);
                            String fullLabel = SessionController.buildLabel(group, null, key);
                            int size = items.size();
                            long timestamp = group.timestamp;
                            NullChecks.checkParameterNotNull(key, 0);
                            NullChecks.checkNotNullExpression(shortLabel);
                            NullChecks.checkNotNullReturn(fullLabel);
                            ReportEntry reportEntry = new ReportEntry();
                            reportEntry.key = key;
                            reportEntry.itemCount = size;
                            reportEntry.timestamp = timestamp;
                            reportEntry.updatedAt = 0L;
                            reportEntry.items = items;
                            reportEntry.shortLabel = shortLabel;
                            reportEntry.fullLabel = fullLabel;
                            reportEntry.expanded = false;
                            reportEntry.selected = false;
                            reportEntry.pinned = false;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            entries.add(reportEntry);
                        }
                        // Sorting is skipped for zero or one entry. Until sorted, entries follow
                        // the order in which their keys first appeared.
                        if (entries.size() > 1) {
                            ListSorter.sortWith(entries, new EntryComparator(3));
                        }
                        // Totals are taken from the built entries. Entries with 2 and 3 items give
                        // a summary of 2 entries and 5 items.
                        int entryCount = entries.size();
                        int totalItems = 0;
                        Iterator countIterator = entries.iterator();
                        while (countIterator.hasNext()) {
                            totalItems += ((ReportEntry) countIterator.next()).itemCount;
                        }
                        ReportSummary summary = new ReportSummary(0);
                        summary.entryCount = entryCount;
                        summary.itemCount = totalItems;
                        summary.latestTimestamp = latestTimestamp;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        Object value;
                        // Publishes the summary and entries together with the flag cleared. The
                        // error message already in the state is carried over rather than reset.
                        while (!state.compareAndSet(value = state.getValue(), ReportState.copyWith(summary, ((ReportState) value).errorMessage, entries, false))) {
                        }
                    } catch (Exception e) {
                        Object value;
                        ReportState failedState;
                        String message;
                        do {
                            value = state.getValue();
                            failedState = (ReportState) value;
                            message = e.getMessage();
                            if (message == null) {
                                message = "Unknown error";
                            }
                        } while (!state.compareAndSet(value, ReportState.copyWith(failedState.summary, message, failedState.entries, false)));
                    }
                    return Unit.INSTANCE;
                }
                case 14:
                    ResultKt.throwOnFailure(obj);
                    ((ThreadsFriendsApplicationRepository) target).refresh();
                    break;
                case 15:
                case 18: {
                    ResultKt.throwOnFailure(obj);
                    // The target may be null for these kinds, in which case nothing is hidden.
                    CommentsRepository sheet = (CommentsRepository) target;
                    if (sheet != null) {
                        sheet.hide();
                    }
                    break;
                }
                case 16: {
                    ResultKt.throwOnFailure(obj);
                    Function0 function = (Function0) target;
                    // A null function is allowed and simply skipped.
                    if (function != null) {
                        function.invoke();
                    }
                    break;
                }
                case 17:
                    ResultKt.throwOnFailure(obj);
                    // Returns the function's own result instead of Unit.
                    return ((Function0) target).invoke();
                case 19:
                case 21:
                case 33:
                case 34:
                    // The function's result is dropped and Unit is reported.
                    ResultKt.throwOnFailure(obj);
                    ((Function0) target).invoke();
                    break;
                case 22: {
                    // Predicate: true while the expiry state is not closed.
                    ExpiryUiState expiryState = (ExpiryUiState) target;
                    ResultKt.throwOnFailure(obj);
                    return Boolean.valueOf(!expiryState.closed);
                }
                case 23: {
                    ResultKt.throwOnFailure(obj);
                    // Builds the JSON view of one cached media item and stores it in the draft. A
                    // missing item or a failed encoding only sets an error message and clears the
                    // final flag, leaving tree, text and ids as they were.
                    JsonTreeParser parser = (JsonTreeParser) target;
                    MediaCache mediaCache = parser.mediaCache;
                    String postId = parser.postId;
                    MediaItem12 media = mediaCache.findMedia(postId);
                    if (media == null) {
                        StateStore draftState = parser.draftState;
                        Object value;
                        MediaDraft draft;
                        String errorMessage;
                        do {
                            value = draftState.getValue();
                            draft = (MediaDraft) value;
                            // The message is rebuilt on each retry but does not change, since
                            // postId is fixed.
                            errorMessage = Strings.concat("Media not found in cache for post ID: ", postId);
                        } while (!draftState.compareAndSet(value, new MediaDraft(draft.tree, draft.rawJson, draft.prettyJson, draft.selectedPath, errorMessage, draft.nodeIds, draft.expandedIds, draft.selectedTab, false)));
                        break;
                    }
                    String json;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        json = Encoder2.INSTANCE.encode(media.payload);
                    } catch (IOException e) {
                        StateStore draftState = parser.draftState;
                        Object value;
                        MediaDraft draft;
                        do {
                            value = draftState.getValue();
                            draft = (MediaDraft) value;
                        } while (!draftState.compareAndSet(value, new MediaDraft(draft.tree, draft.rawJson, draft.prettyJson, draft.selectedPath, "Failed to serialize media to JSON", draft.nodeIds, draft.expandedIds, draft.selectedTab, false)));
                        break;
                    }
                    String prettyJson;
                    try {
                        // The text is indented by 2 spaces for display. If it does not parse as a
                        // JSON object, the raw text is shown instead.
                        prettyJson = new JSONObject(json).toString(2);
                        NullChecks.checkNotNull(prettyJson);
                    } catch (Exception e) {
                        prettyJson = json;
                    }
                    ContainerType tree = null;
                    // Tree build failures are swallowed. The draft then gets a null tree and an
                    // empty node-id set, while the raw and pretty text are still stored.
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        tree = JsonTreeParser.buildObjectNode(parser, null, ChartDataEmptyState.DEFAULT, jsonObject);
                    } catch (Exception e) {
                    }
                    LinkedHashSet nodeIds = new LinkedHashSet<>();
                    if (tree != null) {
                        JsonTreeParser.collectNodeIds(tree, parser, nodeIds);
                    }
                    StateStore draftState = parser.draftState;
                    Object value;
                    MediaDraft draft;
                    ItemSet nodeIdSet;
                    do {
                        value = draftState.getValue();
                        draft = (MediaDraft) value;
                        nodeIdSet = PersistentCollections.toPersistentSet(nodeIds);
                        NullChecks.checkNotNullResult(nodeIdSet);
                    } while (!draftState.compareAndSet(value, new MediaDraft(tree, json, prettyJson, draft.selectedPath, draft.errorMessage, nodeIdSet, draft.expandedIds, draft.selectedTab, false)));
                    break;
                }
                case 24:
                    ResultKt.throwOnFailure(obj);
                    ((CurrentPlayer) target).stop();
                    break;
                case 25: {
                    ResultKt.throwOnFailure(obj);
                    // Makes two separate updates. The first sets the final flag to true. The
                    // second replaces the source while keeping whatever flag is current. Between
                    // the two, another reader can see the flag set with the old source.
                    ContactSuggestionsModel model = (ContactSuggestionsModel) target;
                    StateStore state = model.suggestionState;
                    Object value;
                    SuggestionState current;
                    do {
                        value = state.getValue();
                        current = (SuggestionState) value;
                    } while (!state.compareAndSet(value, SuggestionState.copyWith(current.query, current.selection, current.source, current.header, current.status, current.suggestions, current.followedIds, true)));
                    SuggestionSource m1 = SuggestionSource.FollowingAllSuggestedIgGraph;
                    StateStore state2 = model.suggestionState;
                    Object value2;
                    SuggestionState current2;
                    do {
                        value2 = state2.getValue();
                        current2 = (SuggestionState) value2;
                    } while (!state2.compareAndSet(value2, SuggestionState.copyWith(current2.query, current2.selection, m1, current2.header, current2.status, current2.suggestions, current2.followedIds, current2.loading)));
                    break;
                }
                case 26: {
                    ConversationState conversationState = (ConversationState) target;
                    ResultKt.throwOnFailure(obj);
                    // True only when the state is loaded and a conversation is present. A loaded
                    // state without a conversation gives false.
                    return Boolean.valueOf(conversationState.loaded ? conversationState.conversation != null : false);
                }
                case 27:
                    ResultKt.throwOnFailure(obj);
                    // Posts the runnable through the main-thread poster, so it runs later rather
                    // than inside this block.
                    MainThreadPoster.post((Runnable) target);
                    break;
                case 28: {
                    ResultKt.throwOnFailure(obj);
                    ScopedViewModel viewModel = ((WeeklyRecapState) target).viewModel;
                    // Starts the view model's block of kind 52 on the main dispatcher in the view
                    // model's own scope. That block follows the view model's scope rather than
                    // this run.
                    CoroutineLauncher.launch(DispatchersHolder.main, new InboxAction(viewModel, null, 52), viewModel.scope);
                    break;
                }
                case 29: {
                    ResultKt.throwOnFailure(obj);
                    ScopedViewModel viewModel2 = ((ChapterSource) target).viewModel;
                    // Same follow-up launch as kind 28, reached from a different target type.
                    CoroutineLauncher.launch(DispatchersHolder.main, new InboxAction(viewModel2, null, 52), viewModel2.scope);
                    break;
                }
                case 30: {
                    ResultKt.throwOnFailure(obj);
                    DraftViewModel viewModel = ((ChapterSource) target).viewModel;
                    StateStore state = viewModel.draftState;
                    Object value;
                    DraftState draft;
                    do {
                        value = state.getValue();
                        draft = (DraftState) value;
                    } while (!state.compareAndSet(value, DraftState.copyWith(draft.content, draft.title, IntConstants.ID_0, draft.attachments, draft.dirty)));
                    CoroutineLauncher.launch(DispatchersHolder.main, new DraftSuspendAction(viewModel, null, 15), ((ScopedViewModel) viewModel).scope);
                    break;
                }
                case 31: {
                    ResultKt.throwOnFailure(obj);
                    UiStateHolder k = (UiStateHolder) target;
                    // Submits the current text only when both enabled and visible read true.
                    // Otherwise nothing happens.
                    if (((Boolean) k.enabled.getValue()).booleanValue() && ((Boolean) k.visible.getValue()).booleanValue()) {
                        k.submit((String) k.text.getValue());
                    }
                    break;
                }
                case 32: {
                    ResultKt.throwOnFailure(obj);
                    ColdStartFlags flags = OnboardingRepository.coldStartFlags;
                    // Cold-start flags are disabled before the callback runs, so the callback
                    // already sees them off.
                    ColdStartFlags.setEnabled(false);
                    ((Function0) target).invoke();
                    break;
                }
                case 35: {
                    ResultKt.throwOnFailure(obj);
                    GroupAction action = (GroupAction) target;
                    EmptyItems empty = EmptyItems.INSTANCE;
                    // The thread key carries the action's thread id and no members.
                    DirectThreadKey directThreadKey = new DirectThreadKey(action.threadId, empty);
                    StateStore state = action.collectionState;
                    List candidates = ((CollectionState) state.getValue()).candidates;
                    // Collects the id of every candidate. When there are none, nothing is sent and
                    // the state is not changed.
                    AbstractCollection arrayList = new ArrayList<>(CollectionUtil.sizeOf(candidates));
                    for (ItemNameHolder candidate : (List<ItemNameHolder>) candidates) {
                        arrayList.add(candidate.id);
                    }
                    ItemList2 ids = PersistentCollections.toPersistentList(arrayList);
                    if (!ids.isEmpty()) {
                        DeliveryHelper.updateMembers(action.messenger, directThreadKey, ids);
                        Object value;
                        CollectionState current;
                        do {
                            value = state.getValue();
                            current = (CollectionState) value;
                        } while (!state.compareAndSet(value, CollectionState.copyAfterAdd(current.header, ChartDataEmptyState.DEFAULT, current.selected, current.count, current.editable, current.hasSelection, current.busy)));
                    }
                    // onComplete and finish run even when no ids were sent.
                    action.onComplete.invoke();
                    GroupAction.finish(action);
                    break;
                }
                case 36: {
                    ResultKt.throwOnFailure(obj);
                    GroupAction action = (GroupAction) target;
                    EmptyItems empty = EmptyItems.INSTANCE;
                    DirectThreadKey directThreadKey2 = new DirectThreadKey(action.threadId, empty);
                    StateStore state = action.collectionState;
                    // Sends the current selection. When the selection is empty, no update is sent
                    // and only the completion calls run.
                    ItemList2 selected = ((CollectionState) state.getValue()).selected;
                    if (!selected.isEmpty()) {
                        DeliveryHelper.updateMembers(action.messenger, directThreadKey2, selected);
                        Object value;
                        CollectionState current;
                        ItemList2 remaining;
                        do {
                            value = state.getValue();
                            current = (CollectionState) value;
                            AbstractCollection kept = new ArrayList<>();
                            // Candidates are filtered again from the latest state on every retry,
                            // against the selection read before the loop. Candidates a, b and c
                            // with a and c selected leave only b. The sixth argument is passed as
                            // false.
                            for (Object candidate : current.candidates) {
                                if (!selected.contains(((ItemNameHolder) candidate).id)) {
                                    kept.add(candidate);
                                }
                            }
                            remaining = PersistentCollections.toPersistentList(kept);
                        } while (!state.compareAndSet(value, CollectionState.copyAfterRemove(current.header, remaining, ChartDataEmptyState.DEFAULT, current.count, current.editable, false, current.busy)));
                    }
                    action.onComplete.invoke();
                    GroupAction.finish(action);
                    break;
                }
                case 38: {
                    ThreadState5 s2 = (ThreadState5) target;
                    ResultKt.throwOnFailure(obj);
                    // True only when the state is ready and has both a pending reply and a reply
                    // target. Any missing piece gives false.
                    if (s2.isReady() && s2.pendingReply != null) {
                        return Boolean.valueOf(s2.replyTarget != null);
                    }
                    return Boolean.FALSE;
                }
                case 39: {
                    ThreadState5 s3 = (ThreadState5) target;
                    ResultKt.throwOnFailure(obj);
                    // True whenever a draft is present.
                    return Boolean.valueOf(s3.draft != null);
                }
                case 40: {
                    ResultKt.throwOnFailure(obj);
                    ThreadViewModel model = (ThreadViewModel) target;
                    // Loads only when there are message ids. The state changes only when fewer
                    // messages came back than ids were asked for: the error, if any, is stored
                    // first, then the partial messages replace the list. When every id loads, the
                    // state is left as it was.
                    StateStore state = model.threadState;
                    ItemList2 messageIds = ((ThreadState5) state.getValue()).messageIds;
                    if (!messageIds.isEmpty()) {
                        LoadResult result = model.messageLoader.load(messageIds);
                        List messages = result.messages;
                        if (messages.size() < messageIds.size()) {
                            LoadError error = result.error;
                            if (error != null) {
                                Object value;
                                while (!state.compareAndSet(value = state.getValue(), ThreadState5.withError((ThreadState5) value, error))) {
                                }
                            }
                            Object value;
                            while (!state.compareAndSet(value = state.getValue(), ThreadState5.withMessages((ThreadState5) value, PersistentCollections.copyOf(messages)))) {
                            }
                        }
                    }
                    break;
                }
                case 41: {
                    ResultKt.throwOnFailure(obj);
                    ThreadViewModel model = (ThreadViewModel) target;
                    ChallengeEmoji entryPoint = model.entryPoint;
                    ChallengeEmoji metaAiQp = ChallengeEmoji.META_AI_QP;
                    ChatRepository chatRepository = model.chatRepository;
                    List recipientIds = model.recipientIds;
                    String threadId;
                    Object recipient;
                    UserSession session;
                    List members;
                    // For this entry point, the first recipient id becomes the member and no
                    // thread id is set. With no recipient, a soft error is reported and nothing is
                    // dispatched.
                    if (entryPoint == metaAiQp) {
                        recipient = ListUtil.firstOrNull(recipientIds);
                        if (recipient == null) {
                            SoftErrorReporter.INSTANCE.report(IntConstants.ID_12, "ChatRepository::create_1_to_1_thread_missing_recipient", new LazyMessage(70));
                            break;
                        }
                        session = chatRepository.userSession;
                        threadId = null;
                        members = Collections.singletonList(recipient);
                    } else {
                        // Otherwise the first recipient id is used as the thread id, with an empty
                        // id turned into null. The member is the current user, or nobody when
                        // there is none.
                        threadId = (String) ListUtil.first(recipientIds);
                        recipient = model.userProvider.currentUserId();
                        NullChecks.requireNotNull(threadId);
                        session = chatRepository.userSession;
                        if (threadId.length() == 0) {
                            threadId = null;
                        }
                        if (recipient == null) {
                            members = EmptyItems.INSTANCE;
                        } else {
                            members = Collections.singletonList(recipient);
                        }
                    }
                    // Both paths end by dispatching an OpenThreadRequest through the session's
                    // dispatcher. requireNotNull throws if the repository has no session.
                    DirectThreadKey directThreadKey = new DirectThreadKey(threadId, members);
                    NullChecks.requireNotNull(session);
                    EventDispatcher dispatcher = EventDispatcher.FACTORY.forSession(session);
                    RequestContext2 requestContext = RequestContexts.create();
                    dispatcher.dispatch(new OpenThreadRequest(requestContext, directThreadKey));
                    break;
                }
                case 42: {
                    ResultKt.throwOnFailure(obj);
                    // Reads a stored JSON object that maps keys to verdict names. A missing
                    // preference gives an empty map.
                    String string = ((ThreadViewModel) target).preferenceStore.preferences.getString("meta_ai_inline_feedback_selections", null);
                    Map value;
                    if (string == null) {
                        value = EmptyEntries.INSTANCE;
                    } else {
                        // Any failure while parsing gives an empty map instead of propagating.
                        try {
                            JSONObject jSONObject = new JSONObject(string);
                            AnalyticsParams params = new AnalyticsParams<>();
                            Iterator<String> keys = jSONObject.keys();
                            while (keys.hasNext()) {
                                String next = keys.next();
                                NullChecks.checkNotNull(next);
                                String string2 = jSONObject.getString(next);
                                NullChecks.checkNotNullValue(string2);
                                params.put(next, string2);
                            }
                            value = params.build();
                        } catch (Exception e2) {
                            value = EmptyEntries.INSTANCE;
                        }
                    }
                    AbstractCollection list = new ArrayList<>();
                    // Only GOOD and BAD values survive. {a: GOOD, b: MEH} becomes {a: GOOD}.
                    for (Object item : value.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        Object key = entry.getKey();
                        Object verdictName = entry.getValue();
                        FeedbackVerdict verdict;
                        if ("GOOD".equals(verdictName)) {
                            verdict = FeedbackVerdict.GOOD;
                        } else if ("BAD".equals(verdictName)) {
                            verdict = FeedbackVerdict.BAD;
                        } else {
                            continue;
                        }
                        list.add(new Pair2(key, verdict));
                    }
                    return PersistentCollections.toPersistentMap(MapConversions.toMap(list));
                }
                case 43: {
                    ResultKt.throwOnFailure(obj);
                    ThreadViewModel model = (ThreadViewModel) target;
                    // Looks up the stored emoji for this thread. The result is null when there is
                    // no thread id, no stored preference, or malformed JSON.
                    String threadId = model.threadId;
                    if (threadId == null) {
                        return null;
                    }
                    String string3 = model.preferenceStore.preferences.getString("slide_live_reaction_emoji_by_thread", null);
                    if (string3 == null) {
                        return null;
                    }
                    try {
                        // optString yields an empty string for an absent key, and that case is
                        // also reported as null.
                        String optString = new JSONObject(string3).optString(threadId);
                        if (optString.length() != 0) {
                            return optString;
                        }
                        return null;
                    } catch (Exception e3) {
                        return null;
                    }
                }
                case 44: {
                    ThreadState5 s4 = (ThreadState5) target;
                    ResultKt.throwOnFailure(obj);
                    // True whenever a header is present.
                    return Boolean.valueOf(s4.header != null);
                }
                case 45: {
                    ThreadState5 s5 = (ThreadState5) target;
                    ResultKt.throwOnFailure(obj);
                    // True only for an active call in a group with exactly one participant. Two
                    // participants give false.
                    return Boolean.valueOf(s5.activeCall != null && s5.isGroup() && s5.participants.size() == 1);
                }
                case 48:
                case 49: {
                    ResultKt.throwOnFailure(obj);
                    ScopedViewModel viewModel = ((CreateGroupChatViewModel) target).delegate;
                    // Launches the delegate's action with 66 in the delegate's own scope.
                    ActionLauncher.launch(viewModel, viewModel.scope, 66);
                    break;
                }
                case 50:
                    ResultKt.throwOnFailure(obj);
                    try {
                        ViewModelHolder4 holder = (ViewModelHolder4) target;
                        // Takes the group name from the current input text. An empty input gives
                        // the empty string.
                        String name = holder.nameInput.currentValue().toString();
                        String groupName = name.length() <= 0 ? "" : name;
                        UserSession session = holder.userSession;
                        NullChecks.requireNotNull(session);
                        EventDispatcher dispatcher = EventDispatcher.FACTORY.forSession(session);
                        RequestContext2 requestContext = RequestContexts.create();
                        EmptyItems empty = EmptyItems.INSTANCE;
                        DirectThreadKey directThreadKey3 = new DirectThreadKey(null, empty);
                        // Creates a joinable group with no thread id and no members, using a fresh
                        // request context.
                        CreateGroupRequest request = new CreateGroupRequest(requestContext, directThreadKey3);
                        request.name = groupName;
                        request.type = "JOINABLE";
                        dispatcher.dispatch(request);
                        // Any previous subscription is cancelled before the new one is made, so
                        // this path leaves only one merged subscription on the holder.
                        SubscriptionHandle subscription = holder.subscription;
                        if (subscription != null) {
                            subscription.cancel();
                        }
                        BcnMergedDataProvider provider = BcnMergedDataProvider.getInstance(session);
                        ViewModelScope scope = ScopeProvider.of(holder);
                        Launcher launcher = new Launcher(holder, null, 37);
                        // The new subscription is stored on both the provider and the holder.
                        holder.subscription = provider.activeSubscription = new MergedSubscription(provider, empty, launcher, scope);
                    } catch (Exception e) {
                        // Any failure stores the exception message, which may be null, together
                        // with IntConstants.ID_12 and a cleared final flag. A failure raised after
                        // the cancel leaves the holder with its old, already cancelled
                        // subscription.
                        StateStore state = ((ViewModelHolder4) target).uiState;
                        Object value;
                        CreateGroupState current;
                        String message;
                        do {
                            value = state.getValue();
                            current = (CreateGroupState) value;
                            message = e.getMessage();
                        } while (!state.compareAndSet(value, CreateGroupState.copyWith(IntConstants.ID_12, current.title, current.description, current.thread, message, current.members, current.joinable, false)));
                    }
                    break;
                case 51: {
                    ResultKt.throwOnFailure(obj);
                    BadgeHolder holder = (BadgeHolder) target;
                    StateStore state = holder.viewState;
                    Object value;
                    // Sets the flags for mask 32765 before dispatching. The same mask is reset
                    // through copyDefaults afterwards, whether the dispatch succeeds or throws.
                    while (!state.compareAndSet(value = state.getValue(), ViewStateUpdate.copyFlags((ViewStateUpdate) value, 32765, true, false, false, false))) {
                    }
                    try {
                        EmptyItems empty = EmptyItems.INSTANCE;
                        DirectThreadKey directThreadKey4 = new DirectThreadKey(holder.threadId, empty);
                        UserSession session = holder.userSession;
                        NullChecks.checkParameterNotNull(session, 0);
                        EventDispatcher dispatcher = EventDispatcher.FACTORY.forSession(session);
                        RequestContext2 requestContext = RequestContexts.create();
                        dispatcher.dispatch(new GroupTargetRequest(requestContext, directThreadKey4));
                        Object value1;
                        while (!state.compareAndSet(value1 = state.getValue(), ViewStateUpdate.copyDefaults((ViewStateUpdate) value1, 32765))) {
                        }
                    } catch (Exception e4) {
                        Object value1;
                        while (!state.compareAndSet(value1 = state.getValue(), ViewStateUpdate.copyDefaults((ViewStateUpdate) value1, 32765))) {
                        }
                    }
                    break;
                }
                case 52:
                    ResultKt.throwOnFailure(obj);
                    ((LiveChatHubViewModel) target).inboxRepository.loadInitial(ThreadListKind.INBOX, ThreadFilter2.ALL);
                    break;
                case 53: {
                    QnAViewState qnaState = (QnAViewState) target;
                    ResultKt.throwOnFailure(obj);
                    // True when a result exists. Without one, true only when the status is
                    // IntConstants.ID_12 or IntConstants.ID_23.
                    if (qnaState.result == null) {
                        Integer status = qnaState.status;
                        if (status != IntConstants.ID_12 && status != IntConstants.ID_23) {
                            return Boolean.FALSE;
                        }
                    }
                    return Boolean.TRUE;
                }
                case 58: {
                    ResultKt.throwOnFailure(obj);
                    ItemSource3 l = (ItemSource3) target;
                    ScopedViewModel viewModel = l.viewModel;
                    // Launches a follow-up block of kind 14 for this item id on the main
                    // dispatcher, in the view model's scope.
                    CoroutineLauncher.launch(DispatchersHolder.main, new ItemSuspendAction(viewModel, l.itemId, null, 14), viewModel.scope);
                    break;
                }
                case 60: {
                    ResultKt.throwOnFailure(obj);
                    HiddenRequestsViewModel n1 = (HiddenRequestsViewModel) target;
                    BcnFOAMessagingInboxNavigationLogger logger = n1.logger;
                    // The end of the subscription is logged in finally, so start and end stay
                    // paired even if subscribe throws; the exception still propagates.
                    logger.onInboxDataSubscribeStart();
                    try {
                        InboxRepository repository = n1.inboxRepository;
                        repository.subscribe(ThreadListKind.HIDDEN_REQUESTS, ThreadFilter2.ALL);
                    } finally {
                        logger.onInboxDataSubscribeEnd();
                    }
                    break;
                }
                case 61:
                    ResultKt.throwOnFailure(obj);
                    ((HiddenRequestsViewModel) target).inboxRepository.loadMore(ThreadListKind.HIDDEN_REQUESTS, ThreadFilter2.ALL, false);
                    break;
                case 62:
                    ResultKt.throwOnFailure(obj);
                    ((HiddenRequestsViewModel) target).inboxRepository.subscribe(ThreadListKind.HIDDEN_REQUESTS, ThreadFilter2.ALL);
                    break;
                case 63: {
                    ResultKt.throwOnFailure(obj);
                    InboxFilterViewModel inboxFilterViewModel = (InboxFilterViewModel) target;
                    BcnFOAMessagingInboxNavigationLogger logger = inboxFilterViewModel.logger;
                    logger.onInboxDataSubscribeStart();
                    try {
                        InboxRepository repository = inboxFilterViewModel.inboxRepository;
                        // The filter is read from the current filter state when the block runs,
                        // mapped to a thread filter and used for message requests.
                        repository.subscribe(ThreadListKind.MESSAGE_REQUESTS, FilterKeyMapper.toThreadFilter(((InboxFilterState) inboxFilterViewModel.filterState.getValue()).filter));
                    } finally {
                        logger.onInboxDataSubscribeEnd();
                    }
                    break;
                }
                case 64: {
                    ResultKt.throwOnFailure(obj);
                    InboxFilterViewModel inboxFilterViewModel2 = (InboxFilterViewModel) target;
                    // Same subscribe as kind 63, without the logger calls.
                    inboxFilterViewModel2.inboxRepository.subscribe(ThreadListKind.MESSAGE_REQUESTS, FilterKeyMapper.toThreadFilter(((InboxFilterState) inboxFilterViewModel2.filterState.getValue()).filter));
                    break;
                }
                case 66:
                case 67: {
                    ResultKt.throwOnFailure(obj);
                    ScopedViewModel viewModel = ((ViewModelOwner) target).viewModel;
                    // Same action launch as kinds 48 and 49, taken from a different owner type.
                    ActionLauncher.launch(viewModel, viewModel.scope, 66);
                    break;
                }
                case 68:
                case 69: {
                    ResultKt.throwOnFailure(obj);
                    ScopedViewModel viewModel3 = ((ChatListController) target).viewModel;
                    // Launches the view model's block of kind 68 on the main dispatcher in the
                    // view model's scope.
                    CoroutineLauncher.launch(DispatchersHolder.main, new InboxSuspendLambda(viewModel3, null, 68), viewModel3.scope);
                    break;
                }
                case 70: {
                    LifecycleState lifecycleState = (LifecycleState) target;
                    ResultKt.throwOnFailure(obj);
                    // False only when the lifecycle is neither destroyed nor at least resumed.
                    // STARTED gives false, while RESUMED and DESTROYED both give true.
                    if (lifecycleState != LifecycleState.DESTROYED && !lifecycleState.isAtLeast(LifecycleState.RESUMED)) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
                // Kinds with no case of their own here, such as 20, 37, 46, 47, 54 to 57, 59 and
                // 65, dismiss the target. A target that is not Dismissible2 fails with
                // ClassCastException.
                default:
                    ResultKt.throwOnFailure(obj);
                    ((Dismissible2) target).dismiss();
                    break;
            }
            // Every branch that breaks ends here and reports Unit.
            return unit;
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged. sneakyRethrow throws it itself, so
            // this throw never executes; it only lets the compiler see that the method ends here.
            throw sneakyRethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails and the original
        // throwable is thrown as it is.
        throw (T) thrown;
    }
}
