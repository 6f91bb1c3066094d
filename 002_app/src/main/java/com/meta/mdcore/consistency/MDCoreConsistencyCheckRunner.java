/*
 * Runs a consistency check between a sequence snapshot that arrives as a message and the state
 * held in an MDCoreAuthoritativeStore, then logs the outcome as a quicklog event. handleMessage
 * accepts a message only when it is the exact array of the currently pending request. Depending on
 * the snapshot, it either launches a suspend lambda or creates a SyncJob whose coroutine is
 * swapped into currentJob, cancelling the previous one. runConsistencyCheck first checks, when a
 * timestamp is given, whether the store's sequence id is still behind it; it then loads a
 * CursorHolder via clearStatus, compares snapshots through isStoreEmpty and fetchCursor, and
 * passes the result to runAndReport. The static suspend methods are resumable state machines that
 * keep their locals in continuation objects, and runAndReport holds mutex so that only one result
 * is built and reported at a time.
 */
package com.meta.mdcore.consistency;

import X.ApiRequestFactory;
import X.CheckOutcome;
import X.CheckSnapshotContinuation;
import X.ClientServerSeqOutcome;
import X.CollectionHelpers;
import X.ComparisonResult;
import X.Continuation;
import X.ContinuationHelpers;
import X.ContinuationImplE;
import X.ContinuationImplF;
import X.CoroutineContexts;
import X.CoroutineLauncher3;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineStart;
import X.CountsOutcome;
import X.CursorHolder;
import X.DefaultThreadFilter;
import X.EventLogger;
import X.InconclusiveOutcome;
import X.Job;
import X.JobCompletionHandler;
import X.LaunchedJob;
import X.Logger2;
import X.MalformedOutcome;
import X.MessageSink;
import X.MismatchOutcome;
import X.Mutex;
import X.PendingRef;
import X.PendingSync;
import X.Preconditions;
import X.ReportLambda;
import X.ResultUtils;
import X.RunCheckContinuation;
import X.ScopeLauncher;
import X.SeqCheckLambda;
import X.SeqItem;
import X.SeqPairOutcome;
import X.SeqSnapshot;
import X.ServerOnlySeqOutcome;
import X.ServerSeqIdOutcome;
import X.ServerSeqOutcome;
import X.SnapshotSource;
import X.SnapshotState;
import X.SnapshotlessState;
import X.StaleSnapshotResult;
import X.StateHolder;
import X.StoreQueryContinuation;
import X.SyncCreateLambda;
import X.SyncJob;
import X.SyncResult;
import X.SyncState;
import X.SyncSuspendLambda;
import X.ThrowHelper;
import X.TimedSnapshot;
import X.TimeoutConfig;
import X.TimeoutHelper;
import X.ValueRef;
import X.AwaitSeqLambda;

import com.facebook.quicklog.EventBuilder;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Acts as a MessageSink: both message callbacks feed handleMessage, and the public fields are the
 * shared state that the static suspend helpers read through their runner argument.
 */
public final class MDCoreConsistencyCheckRunner implements MessageSink {

    /**
     * Identifies the store entry used by the clearStatus, countById, saveCursor and getStoreHandle
     * calls below.
     */
    public int storeId;
    public StateHolder stateHolder;
    /**
     * Supplies timeoutMs, which checkSnapshotAge passes to withTimeout together with the
     * sequence-waiting lambda.
     */
    public TimeoutConfig timeoutConfig;
    /**
     * Holds the pending request; handleMessage takes and clears it atomically, so one message can
     * claim it at most once.
     */
    public PendingRef pendingRef;
    public EventLogger eventLogger;
    public Logger2 logger;
    public MDCoreAuthoritativeStore store;
    /**
     * Selects the snapshot map read in compareSnapshots and the cursor saved in fetchCursor.
     */
    public String groupName;
    /**
     * Holds the SyncJob currently running; handleMessage swaps it with getAndSet and passes the
     * job it replaces to cancelJob.
     */
    public AtomicReference currentJob;
    public Function0 block;
    /**
     * Coroutine scope in which sync jobs and suspend lambdas are launched.
     */
    public CoroutineScopeHolder scope;
    /**
     * Serialises runAndReport: the result block and its event report run only while this lock is
     * held.
     */
    public Mutex mutex;

    /**
     * Suspendable check for one SyncJob, written as a state machine whose label in cont records
     * which call it waits on: 1 for checkSnapshotAge, 2 for clearStatus, 3 for compareSnapshots
     * and 4 for runAndReport. Each step saves the locals it still needs in cont before the call
     * and reads them back on resume. Whenever the callee suspends, the method returns
     * COROUTINE_SUSPENDED up the chain.
     */
    public static final Object runConsistencyCheck(SyncJob syncJob, MDCoreConsistencyCheckRunner runner, Long timestamp, Continuation continuation) {
        Object job = syncJob;
        RunCheckContinuation cont;
        int flags;
        // A continuation of this type with typeId 13 and the sign bit of label set is a resumption
        // of this call, so the bit is cleared and its saved state is reused; anything else is a
        // fresh call wrapped in a new continuation.
        if (continuation instanceof RunCheckContinuation && (cont = (RunCheckContinuation) continuation).typeId == 13 && ((flags = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new RunCheckContinuation(continuation, runner, 13);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        Object cursorHolder;
        compared: {
            Object ageResult;
            SeqSnapshot seqSnapshot;
            cursorLoaded: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    // Any other label means the continuation was resumed in a
                                    // state this method never sets, which throws.
                                    throw CollectionHelpers.resumeBeforeInvoke();
                                }
                                // Label 4: the report has finished, so the check is complete; a
                                // failed result is rethrown first.
                                ResultUtils.throwOnFailure(result);
                                return Unit.INSTANCE;
                            }
                            // Label 3: restore the cursor holder and job saved before
                            // compareSnapshots, whose value is now in result.
                            cursorHolder = cont.cursorHolder;
                            job = cont.syncJob;
                            ResultUtils.throwOnFailure(result);
                            break compared;
                        }
                        // Label 2: restore the age result and snapshot saved before clearStatus;
                        // result holds the loaded cursor holder.
                        ageResult = cont.ageResult;
                        seqSnapshot = (SeqSnapshot) cont.seqSnapshot;
                        job = cont.syncJob;
                        ResultUtils.throwOnFailure(result);
                        break cursorLoaded;
                    }
                    // Label 1: checkSnapshotAge has finished, and its value in result falls
                    // through to become the age result.
                    seqSnapshot = (SeqSnapshot) cont.seqSnapshot;
                    job = cont.syncJob;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    seqSnapshot = syncJob.seqSnapshot;
                    // Without a timestamp the age result is null, which later selects the full
                    // comparison.
                    if (timestamp != null) {
                        long timestampValue = timestamp.longValue();
                        cont.syncJob = syncJob;
                        cont.seqSnapshot = seqSnapshot;
                        cont.label = 1;
                        result = checkSnapshotAge(runner, cont, timestampValue);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        result = null;
                    }
                }
                MDCoreAuthoritativeStore mdcoreStore = runner.store;
                int storeId = runner.storeId;
                // The job, snapshot and age result must be stored before clearStatus, because a
                // suspension discards these locals.
                cont.syncJob = job;
                cont.seqSnapshot = seqSnapshot;
                cont.ageResult = result;
                cont.label = 2;
                Object cursorResult = mdcoreStore.clearStatus(storeId, cont);
                if (cursorResult == suspended) {
                    return suspended;
                }
                ageResult = result;
                result = cursorResult;
            }
            CursorHolder loadedCursor = (CursorHolder) result;
            cursorHolder = loadedCursor;
            // A null age result means no timestamp was given or the store is not behind it, so
            // snapshots are compared; otherwise the lagging id goes into a SeqCheckLambda instead.
            // Example: timestamp 100 with stored id 90 gives age result 90 and skips
            // compareSnapshots.
            if (ageResult == null) {
                cont.syncJob = job;
                // The snapshot is not needed after compareSnapshots, so it is not kept in cont.
                cont.seqSnapshot = null;
                cont.ageResult = null;
                cont.cursorHolder = cursorHolder;
                cont.label = 3;
                result = compareSnapshots(runner, seqSnapshot, loadedCursor, cont);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                result = new SeqCheckLambda(27, ageResult, seqSnapshot, runner);
            }
        }
        // Whichever result was produced, it is wrapped with the cursor holder and job into the
        // block that runAndReport runs under the mutex.
        ReportLambda reportLambda = new ReportLambda(12, result, cursorHolder, job, runner);
        // All saved references are cleared before the last call, so the continuation does not keep
        // the job or snapshot reachable while it waits.
        cont.syncJob = null;
        cont.seqSnapshot = null;
        cont.ageResult = null;
        cont.cursorHolder = null;
        cont.label = 4;
        if (runAndReport(runner, cont, reportLambda) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Gathers what a comparison needs: the cursor from the holder, the group's snapshot map, the
     * isStoreEmpty answer and the positive id from fetchCursor. It packs these with the snapshot
     * into a ComparisonResult. Labels 1 and 2 mark the waits on isStoreEmpty and fetchCursor, and
     * the saved cursor, map and flag are restored from cont on resume.
     */
    public static final Object compareSnapshots(MDCoreConsistencyCheckRunner runner, SeqSnapshot seqSnapshot, CursorHolder cursorHolder, Continuation continuation) {
        Object snapshot = seqSnapshot;
        CheckSnapshotContinuation cont;
        int flags;
        if (continuation instanceof CheckSnapshotContinuation && (cont = (CheckSnapshotContinuation) continuation).typeId == 9 && ((flags = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new CheckSnapshotContinuation(runner, continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        Object cursor;
        Object snapshotMap;
        boolean hasCursor;
        fetched: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw CollectionHelpers.resumeBeforeInvoke();
                    }
                    hasCursor = cont.hasCursor;
                    snapshotMap = cont.snapshotMap;
                    cursor = cont.cursor;
                    snapshot = cont.seqSnapshot;
                    ResultUtils.throwOnFailure(result);
                    break fetched;
                }
                snapshotMap = cont.snapshotMap;
                cursor = cont.cursor;
                snapshot = cont.seqSnapshot;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                cursor = cursorHolder.cursor;
                snapshotMap = runner.store.getSnapshotMap(runner.groupName);
                // If either the cursor or the snapshot map is missing, a StaleSnapshotResult is
                // returned at once, without suspending or querying the store further.
                if (cursor == null || snapshotMap == null) {
                    return new StaleSnapshotResult(34, seqSnapshot, runner);
                }
                cont.seqSnapshot = seqSnapshot;
                cont.cursor = cursor;
                cont.snapshotMap = snapshotMap;
                cont.label = 1;
                result = isStoreEmpty(runner, cont);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Reached both directly and after resuming from label 1; the answer of isStoreEmpty
            // becomes hasCursor.
            hasCursor = CollectionHelpers.toBoolean(result);
            cont.seqSnapshot = snapshot;
            cont.cursor = cursor;
            cont.snapshotMap = snapshotMap;
            cont.hasCursor = hasCursor;
            cont.label = 2;
            // fetchCursor's value, either null or a positive id, becomes the first argument of the
            // ComparisonResult.
            result = fetchCursor(runner, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        return new ComparisonResult(result, snapshotMap, runner, cursor, snapshot, 22, hasCursor);
    }

    /**
     * Asks the store through countById for storeId and returns its Boolean answer, treating a null
     * answer as true.
     */
    public static final Object isStoreEmpty(MDCoreConsistencyCheckRunner runner, Continuation continuation) {
        StoreQueryContinuation cont;
        int flags;
        if (continuation instanceof StoreQueryContinuation && (cont = (StoreQueryContinuation) continuation).typeId == 13 && ((flags = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = StoreQueryContinuation.create(runner, continuation, 13);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        boolean defaultValue = true;
        // Resumption from label 1 or 2 takes the store's answer from result.
        if (state != 0) {
            if (state != 1 && state != 2) {
                throw CollectionHelpers.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MDCoreAuthoritativeStore mdcoreStore = runner.store;
            int storeId = runner.storeId;
            cont.label = 1;
            result = mdcoreStore.countById(storeId, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        Boolean isEmpty = (Boolean) result;
        // Example: an answer of false gives false, while null falls back to defaultValue, true.
        return isEmpty != null ? isEmpty.booleanValue() : defaultValue;
    }

    /**
     * Calls saveCursor for groupName and storeId with the default thread filter and a null
     * argument. It keeps the returned number only if it is a positive sequence id.
     */
    public static final Object fetchCursor(MDCoreConsistencyCheckRunner runner, Continuation continuation) {
        StoreQueryContinuation cont;
        int flags;
        if (continuation instanceof StoreQueryContinuation && (cont = (StoreQueryContinuation) continuation).typeId == 14 && ((flags = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = StoreQueryContinuation.create(runner, continuation, 14);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MDCoreAuthoritativeStore mdcoreStore = runner.store;
            int storeId = runner.storeId;
            String groupName = runner.groupName;
            DefaultThreadFilter context = DefaultThreadFilter.INSTANCE;
            cont.label = 1;
            result = mdcoreStore.saveCursor(context, groupName, null, cont, storeId);
            if (result == suspended) {
                return suspended;
            }
        }
        Number seqId = (Number) result;
        // Only positive sequence ids count as a cursor
        if (seqId != null && seqId.longValue() > 0L) {
            return seqId;
        }
        // Zero, negative and null answers all end here. For example, 0 or -1 give null, while 42
        // would have been returned above.
        return null;
    }

    /**
     * Reads the store handle's cursor into a ValueRef and runs AwaitSeqLambda on it through
     * TimeoutHelper.withTimeout with timeoutConfig.timeoutMs. It then returns the value left in
     * the ref if that value is still below timestamp. The ref and timestamp are kept in cont
     * across the single suspension at label 1; the value returned by withTimeout itself is not
     * used.
     */
    public static final Object checkSnapshotAge(MDCoreConsistencyCheckRunner runner, Continuation continuation, long timestamp) {
        ContinuationImplE cont;
        int flags;
        if (continuation instanceof ContinuationImplE && (cont = (ContinuationImplE) continuation).typeId == 11 && ((flags = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new ContinuationImplE(runner, continuation, 11);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        ValueRef latestSeq;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.resumeBeforeInvoke();
            }
            timestamp = cont.timestamp;
            latestSeq = (ValueRef) cont.ref;
            ResultUtils.throwOnFailure(result);
        } else {
            latestSeq = ApiRequestFactory.newValueRef(result);
            CursorHolder storeHandle = runner.store.getStoreHandle(runner.storeId);
            // A missing store handle starts the ref at null.
            latestSeq.value = storeHandle != null ? storeHandle.cursor : null;
            long timeoutMs = runner.timeoutConfig.timeoutMs;
            // The lambda is given this same ref, so the value read after the wait is whatever the
            // ref holds then, not necessarily the cursor read here.
            AwaitSeqLambda awaitSeq = new AwaitSeqLambda(runner, latestSeq, null, 5, timestamp);
            cont.ref = latestSeq;
            cont.timestamp = timestamp;
            cont.label = 1;
            if (TimeoutHelper.withTimeout(cont, awaitSeq, timeoutMs) == suspended) {
                return suspended;
            }
        }
        // Reported only while the stored sequence is still behind the given one
        Number seqId = (Number) latestSeq.value;
        // Example: timestamp 100 and a value of 95 return 95; a value of 100, 120 or null returns
        // null.
        if (seqId != null && seqId.longValue() < timestamp) {
            return seqId;
        }
        return null;
    }

    /**
     * Locks runner.mutex, invokes block to get a SyncResult and, when one is returned, builds and
     * reports a quicklog event describing it. Label 1 is the wait for the lock; saveState stores
     * block and lock in cont so they survive that suspension.
     */
    public static final Object runAndReport(MDCoreConsistencyCheckRunner runner, Continuation continuation, Function0 block) {
        ContinuationImplF cont;
        int flags;
        if (continuation instanceof ContinuationImplF && (cont = (ContinuationImplF) continuation).typeId == 55 && ((flags = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new ContinuationImplF(runner, continuation, 55);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        Mutex lock;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.resumeBeforeInvoke();
            }
            lock = (Mutex) cont.mutex;
            block = (Function0) cont.block;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            lock = runner.mutex;
            // Saving before lock() matters: if lock() suspends, the resumed call restores block
            // and lock from cont.
            ContinuationImplF.saveState(block, lock, cont, 1);
            if (lock.lock(null, cont) == suspended) {
                return suspended;
            }
        }
        try {
            ContinuationHelpers.clearSpilled(cont);
            SyncResult syncResult = (SyncResult) block.invoke();
            // A null result reports nothing but still reaches the unlock.
            if (syncResult != null) {
                EventLogger eventLogger = runner.eventLogger;
                CheckOutcome checkOutcome = syncResult.outcome;
                EventBuilder eventBuilder = eventLogger.qpl.markEventBuilder(485105625, "").annotate("sync_group", syncResult.syncGroup);
                // Outcome type 1 maps to divergence, 2 to inconclusive and any other value to
                // match.
                int outcomeType = checkOutcome.getOutcomeType().intValue();
                String outcome;
                if (outcomeType == 1) {
                    outcome = "divergence";
                } else if (outcomeType == 2) {
                    outcome = "inconclusive";
                } else {
                    outcome = "match";
                }
                EventBuilder reportBuilder = eventBuilder
                        .annotate("outcome", outcome)
                        .annotate("consecutive_failure_count", syncResult.consecutiveFailureCount)
                        .annotate("did_request_resnapshot", syncResult.didRequestResnapshot)
                        .annotate("contract_version", syncResult.contractVersion)
                        .annotate("folder", syncResult.folder);

                SnapshotSource snapshotSource = syncResult.snapshotSource;
                // Only a TimedSnapshot source carries a time, so other sources add no
                // last_snapshot_time.
                if (snapshotSource instanceof TimedSnapshot) {
                    reportBuilder.annotate("last_snapshot_time", ((TimedSnapshot) snapshotSource).snapshotTime);
                }

                if (checkOutcome instanceof InconclusiveOutcome) {
                    // Reason codes 1 to 6 map to named reasons, and any other code is reported as
                    // malformed. Example: code 3 gives superseded.
                    int reasonType = ((InconclusiveOutcome) checkOutcome).getInconclusiveReason().intValue();
                    String reason;
                    if (reasonType == 1) reason = "store_not_ready";
                    else if (reasonType == 2) reason = "local_seq_behind";
                    else if (reasonType == 3) reason = "superseded";
                    else if (reasonType == 4) reason = "server_seq_passed";
                    else if (reasonType == 5) reason = "local_seq_passed";
                    else if (reasonType == 6) reason = "nothing_comparable";
                    else reason = "malformed";
                    reportBuilder.annotate("inconclusive_reason", reason);
                }

                // Only CountsOutcome and MismatchOutcome supply the count fields; the other
                // branches annotate their own ids and leave comparison null.
                CountsOutcome comparison = null;
                if (checkOutcome instanceof CountsOutcome) {
                    comparison = (CountsOutcome) checkOutcome;
                } else if (checkOutcome instanceof MismatchOutcome) {
                    comparison = ((MismatchOutcome) checkOutcome).counts;
                } else if (checkOutcome instanceof MalformedOutcome) {
                    int reasonType = ((MalformedOutcome) checkOutcome).reason.intValue();
                    // Codes 1, 2 and 3 map to missing_thread_id, duplicate_thread_id and
                    // missing_batch_seq_id, and any other code gives unparsable_field.
                    String malformedReason = reasonType == 1 ? "missing_thread_id" : reasonType == 2 ? "duplicate_thread_id" : reasonType == 3 ? "missing_batch_seq_id" : "unparsable_field";
                    reportBuilder.annotate("malformed_reason", malformedReason);
                } else if (checkOutcome instanceof ServerOnlySeqOutcome) {
                    reportBuilder.annotate("server_seq_id", ((ServerOnlySeqOutcome) checkOutcome).serverSeqId);
                } else if (checkOutcome instanceof ClientServerSeqOutcome) {
                    ClientServerSeqOutcome seqOutcome = (ClientServerSeqOutcome) checkOutcome;
                    reportBuilder.annotate("client_seq_id", seqOutcome.clientSeqId).annotate("server_seq_id", seqOutcome.serverSeqId);
                } else if (checkOutcome instanceof SeqPairOutcome) {
                    SeqPairOutcome seqOutcome = (SeqPairOutcome) checkOutcome;
                    reportBuilder.annotate("client_seq_id", seqOutcome.clientSeqId).annotate("server_seq_id", seqOutcome.serverSeqId);
                } else if (checkOutcome instanceof ServerSeqOutcome) {
                    reportBuilder.annotate("server_seq_id", ((ServerSeqOutcome) checkOutcome).serverSeqId);
                } else if (checkOutcome instanceof ServerSeqIdOutcome) {
                    reportBuilder.annotate("server_seq_id", ((ServerSeqIdOutcome) checkOutcome).serverSeqId);
                } else {
                    // An outcome of any other type throws here, inside the try, so the event is
                    // not reported but the mutex is still unlocked.
                    throw CollectionHelpers.noWhenBranchMatched();
                }

                if (comparison != null) {
                    reportBuilder
                            .annotate("client_seq_id", comparison.clientSeqId)
                            .annotate("server_seq_id", comparison.serverSeqId)
                            .annotate("client_thread_count", comparison.clientThreadCount)
                            .annotate("server_thread_count", comparison.serverThreadCount)
                            .annotate("matched_thread_count", comparison.matchedThreadCount)
                            .annotate("mismatched_thread_count", comparison.mismatchedThreadCount)
                            .annotate("last_activity_mismatch_count", comparison.lastActivityMismatchCount)
                            .annotate("read_timestamp_mismatch_count", comparison.readTimestampMismatchCount)
                            .annotate("missing_on_client_count", comparison.missingOnClientCount)
                            .annotate("missing_on_server_count", comparison.missingOnServerCount)
                            .annotate("newer_than_batch_count", comparison.newerThanBatchCount);

                    // The two optional thread ids are added only when present, converted to long.
                    Number number = comparison.maxClientThreadSeqId;
                    if (number != null) {
                        reportBuilder.annotate("max_client_thread_seq_id", number.longValue());
                    }

                    Number minServerSeqId = comparison.minServerThreadSeqId;
                    if (minServerSeqId != null) {
                        reportBuilder.annotate("min_server_thread_seq_id", minServerSeqId.longValue());
                    }
                }
                reportBuilder.report();
            }
        } finally {
            // Unlocking in finally means that a throwing block or report cannot leave the mutex
            // held, which would stall every later runAndReport.
            lock.unlock(null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Cancels the given SyncJob's coroutine and launches a SyncSuspendLambda for it in scope. A
     * null job does nothing, and a job whose job field was never set throws instead.
     */
    private final void cancelJob(SyncJob syncJob) {
        if (syncJob != null) {
            Job job = syncJob.job;
            if (job == null) {
                Preconditions.throwUninitialized("job");
                throw ThrowHelper.createAndThrow();
            }
            job.cancel(null);
            // The follow-up lambda is launched after cancel() returns and is not awaited here.
            ScopeLauncher.launch(new SyncSuspendLambda(syncJob, this, null, 11), this, scope, 18);
        }
    }

    /**
     * Claims the pending request, then acts on its state. A SnapshotlessState launches a suspend
     * lambda. A SnapshotState whose items all have seqId at most the snapshot's seqId, or that has
     * no items, gets a new SyncJob; one with any later item cancels the current job and launches a
     * suspend lambda for the snapshot. Any other state type throws.
     */
    private final void handleMessage(Long arrivalTime, byte[] rawSnapshot) {
        // getAndSet clears the pending request before the token test, so a non-matching message
        // also discards it. The test uses ==, so only the same array instance is accepted, not one
        // with equal bytes.
        PendingSync pending = (PendingSync) pendingRef.pending.getAndSet(null);
        // Only the response to the currently pending request is handled
        if (pending != null && pending.token == rawSnapshot) {
            SyncState syncState = pending.state;
            // A pending request with no state is consumed and dropped.
            if (syncState != null) {
                SyncSuspendLambda suspendLambda;
                launchLambda: {
                    if (!(syncState instanceof SnapshotlessState)) {
                        if (!(syncState instanceof SnapshotState)) {
                            throw CollectionHelpers.noWhenBranchMatched();
                        }
                        SeqSnapshot seqSnapshot = ((SnapshotState) syncState).snapshot;
                        List items = seqSnapshot.items;
                        allItemsCovered: {
                            // An empty list skips the scan and counts as fully covered.
                            if (!(items instanceof Collection) || !items.isEmpty()) {
                                Iterator iterator = items.iterator();
                                // The loop continues while each item's seqId is at most the
                                // snapshot's seqId. Running out of items breaks to the SyncJob
                                // path, while the first larger seqId leaves the loop. Example:
                                // snapshot seqId 10 with items 8 and 10 creates a job; items 8 and
                                // 11 do not.
                                do {
                                    if (!iterator.hasNext()) {
                                        break allItemsCovered;
                                    }
                                } while (((SeqItem) iterator.next()).seqId <= seqSnapshot.seqId);
                                // The running job is removed and cancelled before the suspend
                                // lambda for this snapshot is launched.
                                cancelJob((SyncJob) currentJob.getAndSet(null));
                                suspendLambda = new SyncSuspendLambda(seqSnapshot, this, null, 10);
                                break launchLambda;
                            }
                        }
                        SyncJob syncJob = new SyncJob();
                        syncJob.seqSnapshot = seqSnapshot;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The job is created LAZY so it cannot run before its job field,
                        // completion handler and place in currentJob are set; start() at the end
                        // releases it.
                        CoroutineStart start = CoroutineStart.LAZY;
                        SyncCreateLambda createLambda = new SyncCreateLambda(arrivalTime, syncJob, this, null, 6);
                        CoroutineScopeHolder coroutineScope = scope;
                        ScopeLauncher launcher = new ScopeLauncher(createLambda, this, null, 18);
                        LaunchedJob launchedJob = CoroutineLauncher3.launchJob(CoroutineContexts.DEFAULT, launcher, coroutineScope, start);
                        syncJob.job = launchedJob;
                        // The completion handler receives the same SyncJob and this runner.
                        launchedJob.invokeOnCompletion(new JobCompletionHandler(9, syncJob, this));
                        // Swaps in the new job and cancels the one it replaces, if any.
                        cancelJob((SyncJob) currentJob.getAndSet(syncJob));
                        Job job = syncJob.job;
                        if (job == null) {
                            Preconditions.throwUninitialized("job");
                            throw ThrowHelper.createAndThrow();
                        }
                        job.start();
                        return;
                    }
                    suspendLambda = new SyncSuspendLambda(syncState, this, null, 9);
                }
                // Both suspend-lambda paths launch here in scope; the SyncJob path has already
                // returned.
                ScopeLauncher.launch(suspendLambda, this, scope, 18);
            }
        }
    }

    /**
     * Handles a message without an arrival time: checkNotNull rejects a null array, and
     * handleMessage receives a null arrivalTime.
     */
    @Override
    public final void onMessage(byte[] rawSnapshot) {
        Preconditions.checkNotNull(rawSnapshot);
        handleMessage(null, rawSnapshot);
    }

    /**
     * Same as onMessage, but forwards the arrival time, boxed to a Long, to handleMessage and from
     * there to the SyncCreateLambda of a new job.
     */
    @Override
    public final void onMessageAt(byte[] rawSnapshot, long arrivalTime) {
        Preconditions.checkNotNull(rawSnapshot);
        handleMessage(arrivalTime, rawSnapshot);
    }
}
