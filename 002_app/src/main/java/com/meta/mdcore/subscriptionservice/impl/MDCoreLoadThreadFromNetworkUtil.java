/*
 * Loads a thread from the server, either by thread ID or by a participant list, records a
 * performance flow for each request, and turns the returned snapshot into a ThreadLoadResult. Each
 * loader is a coroutine state machine. It draws a random request ID, opens a marker through
 * startFetchMarker, and runs its fetch lambda inside fetchWithFlowLogging, which ends the flow as
 * failed or cancelled if the fetch throws. It then annotates and finishes the marker and passes
 * the snapshot to buildThreadResult. That method matches snapshot entries against the data store,
 * may apply a message update depending on the fetch mode, and reports failure through an optional
 * callback instead of throwing.
 */
package com.meta.mdcore.subscriptionservice.impl;

import X.KeyBuilder;
import X.CollectionHelpers;
import X.StickerUtils;
import X.BooleanHelpers;
import X.EntryHelpers;
import X.LookupHelper;
import X.LogKeys;
import X.LimitValue;
import X.PerformanceMarker;
import X.ThreadEntry;
import X.ThreadSnapshotState;
import X.Continuation;
import X.ObjectHolder;
import X.CoroutineSingletons;
import X.ContextSupport;
import X.SnapshotDetails;
import X.StoreEntry;
import X.ResultUtils;
import X.CoroutineResults;
import X.MapUtils;
import X.RandomSource;
import X.EmptyList;
import X.Logger2;
import X.MessageIslandStore;
import X.FetchCallbackOptions;
import X.NetworkStore;
import X.PerformanceMarkers;
import X.EphemeralStore;
import X.ThreadFetchMode;
import X.Preconditions;
import X.ThreadByIdContinuation;
import X.MarkerAnnotator;
import X.DeserializationException;
import X.NullDataException;
import X.EmptyMessagesException;
import X.ThreadRefHolder;
import X.MarkerFinalizer;
import X.ThreadLoadResult;
import X.ParticipantsContinuation;
import X.TaggedContinuation;
import X.ParticipantsFetchLambda;
import X.MessageUpdateLambda;

import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;
import com.meta.mdcore.intf.MDCoreNetworkFetcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class MDCoreLoadThreadFromNetworkUtil {
    public final MDCoreNetworkFetcher networkFetcher;
    public final NetworkStore dataStore;
    public final EphemeralStore dataSource;
    public final Logger2 logger;
    public final MessageIslandStore flowContext;
    /**
     * Used both as the marker's instance key and as its flow instance ID.
     */
    public final int instanceId;

    public MDCoreLoadThreadFromNetworkUtil(NetworkStore dataStore, Logger2 logger, MDCoreNetworkFetcher networkFetcher, EphemeralStore dataSource, MessageIslandStore flowContext, int instanceId) {
        StickerUtils.requireAll(networkFetcher, dataStore, dataSource, logger);
        Preconditions.checkNotNull(flowContext);
        this.networkFetcher = networkFetcher;
        this.dataStore = dataStore;
        this.dataSource = dataSource;
        this.logger = logger;
        this.flowContext = flowContext;
        this.instanceId = instanceId;
    }

    /**
     * Creates and starts a marker for one request. It tags the marker with the util's instance ID,
     * the flow name and flow type "thread", and opens the network_fetch phase. Each caller later
     * closes that phase and finishes the marker, or ends its flow through MarkerFinalizer.
     */
    public static final PerformanceMarker startFetchMarker(MDCoreLoadThreadFromNetworkUtil util, String flowName, String threadId, int requestId) {
        MessageIslandStore flowContext = util.flowContext;
        LimitValue limit = new LimitValue(116);
        PerformanceMarker marker = PerformanceMarkers.create(new FetchCallbackOptions(0), flowContext, limit, requestId);
        int instanceId = util.instanceId;
        marker.setInstanceKey(instanceId);
        marker.startFlow(flowName, null);
        marker.setFlowType("thread");
        marker.setFlowInstanceId(instanceId);
        // The participant loader passes null here because it learns the thread ID only from the
        // response.
        if (threadId != null) {
            MarkerAnnotator annotator = (MarkerAnnotator) marker;
            annotator.markerAnnotate(annotator.markerId, "thread_id", threadId);
        }
        MarkerAnnotator.startPhase((MarkerAnnotator) marker, null, "network_fetch");
        return marker;
    }

    /**
     * Builds a result without throwing. A null snapshot or a null model logs a message, calls
     * onFailure if one is given, and returns details with every field null, a null model and an
     * empty list. When there is a model, it keeps entries that have a stored item, keyed by
     * entryId. It applies the mode-dependent update and returns the snapshot details, the model
     * and the stored values of the main messages.
     */
    public static final ThreadLoadResult buildThreadResult(ThreadSnapshotState snapshot, MDCoreLoadThreadFromNetworkUtil util, ThreadFetchMode mode, Function1 onSuccess,
            Function1 onFailure, boolean allowEmpty) {
        Throwable error;
        Logger2 logger;
        String message;
        String prefix;
        if (snapshot == null) {
            error = new NullDataException("Failed to load thread from server: data is null.");
            logger = util.logger;
            message = error.getMessage();
            prefix = "Failed to load thread from server: ";
        } else {
            String threadId = snapshot.threadId;
            String threadKey = snapshot.threadKey;
            Object model = snapshot.model;
            if (model != null) {
                SnapshotDetails details = snapshot.details;
                List messages = snapshot.messages;
                // Entries whose sourceKey has no item in the data store are dropped. For example,
                // three entries with one missing item give two pairs.
                ArrayList messagePairs = CollectionHelpers.newArrayList();
                for (ThreadEntry entry : (List<ThreadEntry>) messages) {
                    Object stored = util.dataStore.getItem(entry.sourceKey);
                    if (stored != null) {
                        String entryId = entry.entryId;
                        String secondaryId = entry.secondaryId;
                        // A missing secondary ID becomes an empty string, so every built entry
                        // carries one.
                        if (secondaryId == null) {
                            secondaryId = "";
                        }
                        BooleanHelpers.addPair(entryId, CoroutineResults.newStoreEntry(entry, stored, entryId, threadId, secondaryId), messagePairs);
                    }
                }
                Map messageMap = MapUtils.toMap(messagePairs);
                // The additional messages are matched the same way, but they feed only the update
                // lambda and never the returned list.
                List additionalMessages = snapshot.additionalMessages;
                ArrayList additionalPairs = CollectionHelpers.newArrayList();
                for (ThreadEntry entry : (List<ThreadEntry>) additionalMessages) {
                    Object stored = util.dataStore.getItem(entry.sourceKey);
                    if (stored != null) {
                        String entryId = entry.entryId;
                        String secondaryId = entry.secondaryId;
                        if (secondaryId == null) {
                            secondaryId = "";
                        }
                        BooleanHelpers.addPair(entryId, CoroutineResults.newStoreEntry(entry, stored, entryId, threadId, secondaryId), additionalPairs);
                    }
                }
                Map additionalMap = MapUtils.toMap(additionalPairs);
                // Only the main messages become the returned values. For example, a map {a->E1,
                // b->E2} gives [E1.value, E2.value].
                Collection storedEntries = messageMap.values();
                ArrayList messageValues = CollectionHelpers.newArrayListSized(storedEntries);
                for (StoreEntry entry : (Collection<StoreEntry>) storedEntries) {
                    messageValues.add(entry.value);
                }
                boolean empty = messageValues.isEmpty();
                boolean hasMessages = !empty;
                int ordinal = mode.ordinal();
                // First mode always updates, second only with messages, third never.
                update: {
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any ordinal above 2 counts as an unmatched when branch and
                                // throws.
                                throw CollectionHelpers.noWhenBranchMatched();
                            }
                            break update;
                        }
                        if (!hasMessages) {
                            break update;
                        }
                    }
                    // The update runs synchronously, before the empty check, so it still runs for
                    // a response that is then rejected as empty.
                    new MessageUpdateLambda(model, messageMap, util, snapshot, additionalMap, details, threadKey, threadId, 1).invoke();
                }
                // An empty message set is a failure unless allowEmpty is set. Unlike the null
                // cases, the real snapshot details are still returned here.
                if (empty && !allowEmpty) {
                    Throwable emptyError = new EmptyMessagesException("No messages found in network response.");
                    util.logger.i("MDCoreLoadThreadFromNetworkUtil",
                            KeyBuilder.concat("No messages found in network response: ", emptyError.getMessage()));
                    if (onFailure != null) {
                        onFailure.invoke(emptyError);
                    }
                    EmptyList emptyList = EmptyList.INSTANCE;
                    return new ThreadLoadResult(details, null, emptyList);
                }
                // onSuccess receives the model only on this path; the failure paths never call it.
                if (onSuccess != null) {
                    onSuccess.invoke(model);
                }
                return new ThreadLoadResult(details, model, messageValues);
            }
            error = new DeserializationException("Failed to deserialize thread model from network data.");
            logger = util.logger;
            message = error.getMessage();
            prefix = "Failed to deserialize thread model: ";
        }
        logger.i("MDCoreLoadThreadFromNetworkUtil", KeyBuilder.concat(prefix, message));
        if (onFailure != null) {
            onFailure.invoke(error);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        // Both null data and an undeserializable model return details with all ten fields null.
        SnapshotDetails details = new SnapshotDetails(null, null, null, null, null, null, null, null, null, null);
        return new ThreadLoadResult(details, null, emptyList);
    }

    /**
     * Runs block as a suspend call and ends the marker's flow if it throws. A
     * CancellationException ends the flow as cancelled when the coroutine context is no longer
     * active, and as failed otherwise; any other Exception ends it as failed. The throwable is
     * then rethrown. On success the marker is left open for the caller to finish.
     */
    public static final Object fetchWithFlowLogging(PerformanceMarker marker, MDCoreLoadThreadFromNetworkUtil util, Continuation continuation, Function1 block) {
        try {
            FOAMessagingPerformanceLogger logger = marker;
            int reusable;
            // Only a TaggedContinuation that carries this method's tag may be reused; any other
            // continuation is wrapped in a new state.
            if (continuation instanceof TaggedContinuation) {
                int tag = ((TaggedContinuation) continuation).tag;
                reusable = 1;
                if (tag != 63) {
                    reusable = 0;
                }
            } else {
                reusable = 0;
            }
            TaggedContinuation state;
            // A set sign bit on the label marks a resumed call whose state can be reused.
            resume: {
                if (reusable != 0) {
                    state = (TaggedContinuation) continuation;
                    int currentLabel = state.label;
                    if ((currentLabel & 0x80000000) != 0) {
                        state.label = currentLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                state = new TaggedContinuation(util, continuation, 63);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            CancellationException cancellation;
            cancelled: {
                Exception failure;
                // Label 1 means block suspended earlier and has now resumed, so the marker is read
                // back from the state where the first call saved it.
                if (label != 0) {
                    if (label != 1) {
                        throw CollectionHelpers.invalidStateException();
                    }
                    logger = (FOAMessagingPerformanceLogger) state.marker;
                    try {
                        ResultUtils.throwOnFailure(result);
                        return result;
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Exception e) {
                        failure = e;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    try {
                        // Marker and label are saved before block runs, so a later resume finds
                        // both of them.
                        state.marker = marker;
                        state.label = 1;
                        Object value = block.invoke(state);
                        if (value == suspended) {
                            return suspended;
                        }
                        return value;
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                logger.onEndFlowFail("snapshot_fetch_failed");
                throw failure;
            }
            // A cancellation thrown while the context is still active is logged as a fetch failure
            // instead of a cancellation.
            if (ContextSupport.isActive(state.getContext())) {
                logger.onEndFlowFail("snapshot_fetch_failed");
                throw cancellation;
            }
            logger.onEndFlowCancel("coroutine_cancelled");
            throw cancellation;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Suspend loader by thread ID. Label 0 starts the request, label 1 resumes after
     * fetchWithFlowLogging with the locals that were saved, and label 2 returns a result that was
     * already produced. It passes no onSuccess and always passes allowEmpty as false, so an empty
     * response becomes a failure result.
     */
    public final Object loadThreadByThreadIdFromServer(ThreadFetchMode mode, String threadId, String entryPoint, Continuation continuation, Function1 onFailure, boolean forceRefresh) {
        String requestedEntryPoint = entryPoint;
        Function1 failureCallback = onFailure;
        ThreadFetchMode fetchMode = mode;
        ThreadByIdContinuation state;
        int label;
        // The state is reused only when it is this method's continuation type with tag 1 and the
        // high bit set; clearing that bit leaves the plain label to drive the branches below.
        if (continuation instanceof ThreadByIdContinuation && (state = (ThreadByIdContinuation) continuation).tag == 1 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new ThreadByIdContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        int requestId;
        boolean allowEmpty;
        ObjectHolder ref;
        PerformanceMarker marker;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    throw CollectionHelpers.invalidStateException();
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            // On resume the locals come from the state, where they were stored before label 1 was
            // set.
            requestId = state.requestId;
            forceRefresh = state.forceRefresh;
            allowEmpty = state.allowEmpty;
            ref = (ObjectHolder) state.deferred;
            marker = (PerformanceMarker) state.marker;
            failureCallback = (Function1) state.onFailure;
            fetchMode = (ThreadFetchMode) state.mode;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            logger.i("MDCoreLoadThreadFromNetworkUtil", "Loading thread by thread ID from server.");
            // Each call gets a fresh random ID, which is shared by the marker and the fetch
            // lambda.
            requestId = RandomSource.INSTANCE.nextRequestId();
            marker = startFetchMarker(this, "load_thread_by_id", threadId, requestId);
            // When entryPoint is null, a fixed name from LogKeys is annotated in its place.
            String entryPointName = entryPoint == null ? LogKeys.lookup(16) : requestedEntryPoint;
            MarkerAnnotator annotator = (MarkerAnnotator) marker;
            annotator.markerAnnotate(annotator.markerId, "entry_point", entryPointName);
            // The holder is shared with the fetch lambda's callback and read back when the
            // snapshot is null.
            ref = EntryHelpers.newRef();
            MDCoreLoadThreadFromNetworkUtil$loadThreadByThreadIdFromServer$threadDataFromNetwork$1 fetchBlock = new MDCoreLoadThreadFromNetworkUtil$loadThreadByThreadIdFromServer$threadDataFromNetwork$1(this,
                    threadId, null, null, ref, requestId, forceRefresh);
            state.mode = mode;
            state.onFailure = onFailure;
            state.marker = marker;
            state.deferred = ref;
            state.allowEmpty = false;
            state.forceRefresh = forceRefresh;
            state.requestId = requestId;
            state.label = 1;
            result = fetchWithFlowLogging(marker, this, state, fetchBlock);
            if (result == suspended) {
                return suspended;
            }
            allowEmpty = false;
        }
        ThreadSnapshotState snapshot = (ThreadSnapshotState) result;
        // For a null snapshot, the flow is ended through MarkerFinalizer with whatever the holder
        // received. Otherwise the message count is recorded, network_fetch is closed and the
        // marker is finished.
        if (snapshot == null) {
            MarkerFinalizer.endFlow((ThreadRefHolder) ref.value, marker, null);
        } else {
            int size = snapshot.messages.size();
            MarkerAnnotator annotator = (MarkerAnnotator) marker;
            annotator.markerAnnotate(annotator.markerId, "snapshot_message_count", size);
            MarkerAnnotator.endPhase(annotator, null, "network_fetch");
            marker.finish(null);
        }
        // Object fields are cleared before the final label, so the state keeps no references to
        // the request once it completes.
        state.mode = null;
        state.onFailure = null;
        state.marker = null;
        state.deferred = null;
        state.allowEmpty = allowEmpty;
        state.forceRefresh = forceRefresh;
        state.requestId = requestId;
        state.label = 2;
        return buildThreadResult(snapshot, this, fetchMode, null, failureCallback, allowEmpty);
    }

    /**
     * Works like the thread-ID loader, except that the thread ID comes from the response and the
     * caller chooses onSuccess and allowEmpty. Labels 2 and 3 both mark a finished call. A
     * snapshot with an empty thread ID is treated as a stub: the marker is finished and the model
     * is returned with empty details and no messages, skipping buildThreadResult.
     */
    public final Object loadThreadByParticipants(ThreadFetchMode mode, List participants, Continuation continuation, Function1 onSuccess, Function1 onFailure, boolean allowEmpty) {
        Function1 failureCallback = onFailure;
        Function1 successCallback = onSuccess;
        ThreadFetchMode fetchMode = mode;
        ParticipantsContinuation state;
        int label;
        if (continuation instanceof ParticipantsContinuation && (state = (ParticipantsContinuation) continuation).tag == 1 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new ParticipantsContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        int requestId;
        PerformanceMarker marker;
        ObjectHolder ref;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2 && currentLabel != 3) {
                    throw CollectionHelpers.invalidStateException();
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            requestId = state.requestId;
            allowEmpty = state.allowEmpty;
            ref = (ObjectHolder) state.deferred;
            marker = (PerformanceMarker) state.marker;
            failureCallback = (Function1) state.onFailure;
            successCallback = (Function1) state.onSuccess;
            fetchMode = (ThreadFetchMode) state.mode;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            logger.i("MDCoreLoadThreadFromNetworkUtil", "Loading thread by participants from server.");
            requestId = RandomSource.INSTANCE.nextRequestId();
            // No thread ID is known yet, so the marker starts without one.
            marker = startFetchMarker(this, LookupHelper.lookup(748), null, requestId);
            ref = EntryHelpers.newRef();
            ParticipantsFetchLambda fetchBlock = new ParticipantsFetchLambda(ref, this, participants, null, null, requestId, 0);
            state.mode = mode;
            state.onSuccess = onSuccess;
            state.onFailure = onFailure;
            state.marker = marker;
            state.deferred = ref;
            state.allowEmpty = allowEmpty;
            state.requestId = requestId;
            state.label = 1;
            result = fetchWithFlowLogging(marker, this, state, fetchBlock);
            if (result == suspended) {
                return suspended;
            }
        }
        ThreadSnapshotState snapshot = (ThreadSnapshotState) result;
        // The flow is ended through the holder, and buildThreadResult then reports the null-data
        // failure.
        if (snapshot == null) {
            MarkerFinalizer.endFlow((ThreadRefHolder) ref.value, marker, null);
            state.mode = null;
            state.onSuccess = null;
            state.onFailure = null;
            state.marker = null;
            state.deferred = null;
            state.allowEmpty = allowEmpty;
            state.requestId = requestId;
            state.label = 2;
            snapshot = null;
        } else {
            String threadId = snapshot.threadId;
            // threadId is dereferenced here, so a non-null snapshot must carry a non-null ID.
            int length = threadId.length();
            if (length > 0) {
                MarkerAnnotator annotator = (MarkerAnnotator) marker;
                annotator.markerAnnotate(annotator.markerId, "thread_id", threadId);
            }
            int size = snapshot.messages.size();
            MarkerAnnotator annotator = (MarkerAnnotator) marker;
            annotator.markerAnnotate(annotator.markerId, "snapshot_message_count", size);
            MarkerAnnotator.endPhase(annotator, null, "network_fetch");
            marker.finish(null);
            // For example, a threadId of "" skips the thread_id annotation above and returns here,
            // with neither onSuccess nor onFailure called.
            if (length == 0) {
                logger.i("MDCoreLoadThreadFromNetworkUtil",
                        "Received stub thread with metadata, returning without persistence.");
                Object model = snapshot.model;
                EmptyList emptyList = EmptyList.INSTANCE;
                SnapshotDetails details = new SnapshotDetails(null, null, null, null, null, null, null, null, null, null);
                return new ThreadLoadResult(details, model, emptyList);
            }
            state.mode = null;
            state.onSuccess = null;
            state.onFailure = null;
            state.marker = null;
            state.deferred = null;
            state.allowEmpty = allowEmpty;
            state.requestId = requestId;
            // Label 3 marks the path with a full snapshot and label 2 the null path; on resume
            // both return the stored result.
            state.label = 3;
        }
        return buildThreadResult(snapshot, this, fetchMode, successCallback, failureCallback, allowEmpty);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable leaves unchanged. The declared return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
