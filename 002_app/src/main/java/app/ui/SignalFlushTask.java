/*
 * Handles the result of one signal send for a DeliveryQueue, choosing one of two paths by kind.
 * With a nonzero kind, the batch path removes the PendingBatch under queueLock and then does one
 * of two things. It either forgets the batch's signals, or it filters each signal against the
 * requeue limit, the attempt limit and the drop-on-failure rule, writes the survivors to
 * signalStore and submits their keys to the journal. It then updates confirmations, retry counts
 * and in-flight tracking and logs the outcome. With kind 0, it only removes the matching
 * PendingSend under pendingLock and logs its outcome. Both paths report the same outcome strings
 * and status codes.
 */
package app.ui;

import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSignal;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignalFlushTask extends LambdaBase implements Function0 {
    public final int kind;
    /**
     * Declared as Object but always cast to DeliveryQueue in invoke.
     */
    public final Object queue;
    public final String key;
    public final boolean confirmed;
    public final boolean wasSent;
    public final int statusCode;
    public final boolean delivered;
    /**
     * Cast to SendError in invoke and may be null; its details are logged only for failed or
     * unsent outcomes.
     */
    public final Object sendError;

    public SignalFlushTask(SendError sendError, DeliveryQueue deliveryQueue, String key, int statusCode, int kind, boolean confirmed, boolean sentOrDelivered, boolean deliveredOrSent) {
        super(0);
        this.kind = kind;
        // The two trailing flags are stored in a different order depending on the kind
        if (kind != 0) {
            this.key = key;
            this.confirmed = confirmed;
            this.wasSent = sentOrDelivered;
            this.delivered = deliveredOrSent;
            this.statusCode = statusCode;
            this.sendError = sendError;
            this.queue = deliveryQueue;
            return;
        }
        this.queue = deliveryQueue;
        this.key = key;
        this.confirmed = confirmed;
        this.statusCode = statusCode;
        this.delivered = sentOrDelivered;
        this.wasSent = deliveredOrSent;
        this.sendError = sendError;
    }

    @Override
    public final Object invoke() {
        DeliveryQueue deliveryQueue = (DeliveryQueue) this.queue;
        // A nonzero kind takes the batch path, which ends at its own return; kind 0 falls through
        // to the single-send handling further down.
        if (this.kind != 0) {
            String batchKey = this.key;
            // A batch counts as accepted unless it was sent without being confirmed
            boolean accepted = this.confirmed || !this.wasSent;
            int responseCode = this.statusCode;
            boolean isDelivered = this.delivered;
            boolean isSent = this.wasSent;
            SendError error = (SendError) this.sendError;
            QuantumSignalsJournal journal = deliveryQueue.registry;
            // Without a journal nothing happens at all, not even removal from inFlight or
            // untracking.
            if (journal == null) {
                return Unit.INSTANCE;
            }
            ReentrantLock lock = deliveryQueue.queueLock;
            PendingBatch batch;
            // These counters and flags are filled in while deciding and filtering, and later feed
            // recordDrops, the skip event and the send log.
            boolean removedOnly = false;
            boolean skippedUnparsed = false;
            int overLimitCount = 0;
            int failedDropCount = 0;
            int requeueLimitCount = 0;
            boolean eligible = false;
            boolean forceRequeue = false;
            // Only a sent and accepted batch can end on the removal-only path, which needs
            // confirmation checks off or the send delivered. Otherwise, with resend enabled, the
            // pending batch is inspected to see whether a forced requeue applies. Every other case
            // goes to the requeue path with eligible still false.
            if (isSent && accepted) {
                if (!deliveryQueue.checkUnconfirmedFlushes || isDelivered) {
                    removedOnly = true;
                } else if (deliveryQueue.resendEnabled) {
                    boolean eligibleForced = false;
                    boolean found = false;
                    lock.lock();
                    try {
                        PendingBatch pending = (PendingBatch) deliveryQueue.pendingBatches.get(batchKey);
                        if (pending != null && !pending.signals.isEmpty()) {
                            // With resend disabled on the batch, or resendMode at 1, both
                            // eligibility values stay false, but found still becomes true for any
                            // non-empty batch.
                            if (!pending.resendDisabled && deliveryQueue.resendMode.get() != 1) {
                                // Eligibility is computed twice, once with true and once with
                                // false; the forced value replaces the plain one only when the
                                // batch can be requeued.
                                eligibleForced = DeliveryQueue.hasEligibleSignals(pending, deliveryQueue, true);
                                eligible = DeliveryQueue.hasEligibleSignals(pending, deliveryQueue, false);
                            }
                            found = true;
                        }
                    } finally {
                        lock.unlock();
                    }
                    // canRequeue is checked after queueLock is released. It sets forceRequeue,
                    // which lifts the attempt limit and makes every resent key count as in flight.
                    if (found && DeliveryQueue.canRequeue(deliveryQueue)) {
                        forceRequeue = true;
                        eligible = eligibleForced;
                    }
                }
            }
            if (removedOnly) {
                // Accepted batch: drop it and forget its signals
                lock.lock();
                try {
                    // The batch may already be gone; a null batch skips forgetting signals, and
                    // the method later returns at the batch == null check without logging.
                    batch = (PendingBatch) deliveryQueue.pendingBatches.remove(batchKey);
                    if (batch != null) {
                        deliveryQueue.pendingBatchCount.decrementAndGet();
                        if (CollectionUtils.isTrue(deliveryQueue.trackingEnabled)) {
                            deliveryQueue.releasedKeys.add(batchKey);
                            deliveryQueue.activeKeys.remove(batchKey);
                        }
                        Iterator iterator = batch.signals.iterator();
                        while (iterator.hasNext()) {
                            IGQuantumSignalsSignal signal = SignalHelpers.nextSignal(iterator);
                            CommonHelpers.forgetSignal(deliveryQueue, signal.signalKey, deliveryQueue.attemptCounts);
                        }
                    }
                } finally {
                    lock.unlock();
                }
            } else {
                boolean countRetries = false;
                // resendMode is fixed lazily. The first flush that sees 0 sets it by compareAndSet
                // to 2 when resendSetting is enabled, otherwise to 1, and concurrent flushes
                // re-read the value that won. Retries are counted only in mode 2.
                if (eligible && deliveryQueue.registry != null) {
                    AtomicInteger mode = deliveryQueue.resendMode;
                    int current = mode.get();
                    if (current == 0) {
                        mode.compareAndSet(0, HashUtils3.isEnabled(deliveryQueue.resendSetting) ? 2 : 1);
                        current = mode.get();
                    }
                    countRetries = current == 2;
                }
                boolean resendEnabled = deliveryQueue.resendEnabled;
                if (resendEnabled) {
                    // beginBatch is paired with endBatch on both the normal exit and the exception
                    // path.
                    deliveryQueue.signalStore.beginBatch();
                }
                AbstractCollection requeuedKeys = null;
                boolean deferredSubmit = false;
                ArrayList deferredKeys = null;
                PendingBatch deferredBatch = null;
                try {
                    ArrayList resendList = null;
                    lock.lock();
                    try {
                        // This removal mirrors the removal-only branch. Signals are filtered while
                        // queueLock is held, and the store is written only after it is released.
                        batch = (PendingBatch) deliveryQueue.pendingBatches.remove(batchKey);
                        if (batch != null) {
                            deliveryQueue.pendingBatchCount.decrementAndGet();
                            if (CollectionUtils.isTrue(deliveryQueue.trackingEnabled)) {
                                deliveryQueue.releasedKeys.add(batchKey);
                                deliveryQueue.activeKeys.remove(batchKey);
                            }
                            boolean requeueAll = deliveryQueue.alwaysRequeue;
                            if (requeueAll || forceRequeue) {
                                DeliveryQueue.prepareRequeue(deliveryQueue);
                            }
                            boolean trackRequeues;
                            // Requeues are tracked only for an accepted batch that is requeued,
                            // either always or forced, while resend is enabled. An unparsed batch
                            // with signals is then flagged so a skip event is logged later.
                            if (accepted && (requeueAll || forceRequeue) && resendEnabled) {
                                trackRequeues = true;
                                skippedUnparsed = batch.unparsed && !batch.signals.isEmpty();
                            } else {
                                trackRequeues = false;
                                skippedUnparsed = false;
                            }
                            Iterator iterator = batch.signals.iterator();
                            while (iterator.hasNext()) {
                                IGQuantumSignalsSignal signal = (IGQuantumSignalsSignal) iterator.next();
                                String signalKey = signal.signalKey;
                                int attempts;
                                if (trackRequeues && !batch.unparsed) {
                                    AbstractMap requeueCounts = deliveryQueue.requeueCounts;
                                    Number previous = SignalHelpers.getNumber(signalKey, requeueCounts);
                                    // For example, a stored count of 10 becomes 11, which passes
                                    // the limit, so the signal is erased from attemptCounts,
                                    // requeueCounts and inFlightCounts and is neither resent nor
                                    // forgotten through forgetSignal.
                                    int requeues = (previous != null ? previous.intValue() : 0) + 1;
                                    // Signals requeued more than 10 times are dropped
                                    if (requeues > 10) {
                                        deliveryQueue.attemptCounts.remove(signalKey);
                                        requeueCounts.remove(signalKey);
                                        deliveryQueue.inFlightCounts.remove(signalKey);
                                        requeueLimitCount++;
                                        continue;
                                    }
                                    MapHelpers.putInt(signalKey, requeueCounts, requeues);
                                    Number current = SignalHelpers.getNumber(signalKey, deliveryQueue.attemptCounts);
                                    attempts = current != null ? current.intValue() : 0;
                                } else {
                                    Number current = SignalHelpers.getNumber(signalKey, deliveryQueue.attemptCounts);
                                    attempts = current != null ? current.intValue() : 0;
                                }
                                // A forced requeue ignores maxAttempts. Otherwise, with
                                // maxAttempts 3, a signal with 4 recorded attempts is forgotten
                                // and counted as over limit.
                                if (!forceRequeue && attempts > deliveryQueue.maxAttempts) {
                                    CommonHelpers.forgetSignal(deliveryQueue, signalKey, deliveryQueue.attemptCounts);
                                    overLimitCount++;
                                    continue;
                                }
                                // This check is reached only for signals that passed the attempt
                                // limit; failed sends drop them when dropFailedSignals is set.
                                if (!accepted && deliveryQueue.dropFailedSignals) {
                                    CommonHelpers.forgetSignal(deliveryQueue, signalKey, deliveryQueue.attemptCounts);
                                    failedDropCount++;
                                    continue;
                                }
                                // When resend is disabled, surviving signals are not collected, so
                                // nothing is stored or submitted for this batch.
                                if (resendEnabled) {
                                    if (resendList == null) {
                                        resendList = CollectionUtils.newArrayList();
                                    }
                                    // Signals whose keys are not yet stored get retryCount plus
                                    // one, and retried becomes true once the count exceeds 1. For
                                    // example, a count of 1 becomes 2 and retried is set.
                                    if (countRetries && !batch.storedKeys.contains(signalKey)) {
                                        int retries = signal.retryCount + 1;
                                        boolean retried = signal.retried || retries > 1;
                                        signal = IGQuantumSignalsSignal.copy(signal, null, null, null, null, retries, 61439, 0L, retried);
                                    } else if (!accepted) {
                                        signal = IGQuantumSignalsSignal.copy(signal, null, null, null, null, 0, 126975, 0L, true);
                                    }
                                    resendList.add(signal);
                                    // Each requeued key raises its inFlightCounts entry by one.
                                    // The keys are also collected for the ResendCallback passed on
                                    // submission.
                                    if (trackRequeues) {
                                        deliveryQueue.inFlightCounts.merge(signalKey, 1, SumFunction.INSTANCE);
                                        if (requeuedKeys == null) {
                                            requeuedKeys = CollectionUtils.newArrayList();
                                        }
                                        requeuedKeys.add(signalKey);
                                    }
                                }
                            }
                        }
                    } finally {
                        lock.unlock();
                    }
                    // Keys held in flight while storing are chosen as follows. A forced requeue
                    // uses every resent key. An unsent batch uses only the keys passing its
                    // sendFilter. Any other case uses none.
                    if (resendEnabled && resendList != null) {
                        List inFlightKeys;
                        if (forceRequeue) {
                            ArrayList keys = ListHelpers.sizedList(resendList);
                            inFlightKeys = keys;
                            Iterator iterator = resendList.iterator();
                            while (iterator.hasNext()) {
                                SignalLists.addNextKey(keys, iterator);
                            }
                        } else if (!isSent) {
                            if (batch != null) {
                                inFlightKeys = DeliveryQueue.filterKeys(resendList, batch.sendFilter);
                            } else {
                                inFlightKeys = EmptyListValue.INSTANCE;
                            }
                        } else {
                            inFlightKeys = EmptyListValue.INSTANCE;
                        }
                        if (inFlightKeys.isEmpty()) {
                            storeSignals(deliveryQueue, batch, resendList, countRetries, forceRequeue, isSent);
                        } else {
                            // inFlightKeyCounts is incremented per key under stateLock before
                            // storing. releaseInFlight runs in a finally block, so the counts are
                            // released even if storing throws.
                            synchronized (deliveryQueue.stateLock) {
                                Iterator iterator = inFlightKeys.iterator();
                                while (iterator.hasNext()) {
                                    String inFlightKey = CollectionUtils.nextString(iterator);
                                    HashMap counts = deliveryQueue.inFlightKeyCounts;
                                    Number count = SignalHelpers.getNumber(inFlightKey, counts);
                                    int value;
                                    if (count != null) {
                                        value = count.intValue();
                                    } else {
                                        value = 0;
                                    }
                                    value++;
                                    MapHelpers.putInt(inFlightKey, counts, value);
                                }
                                SignalHelpers.notifyStateChanged(deliveryQueue);
                            }
                            try {
                                storeSignals(deliveryQueue, batch, resendList, countRetries, forceRequeue, isSent);
                            } finally {
                                DeliveryQueue.releaseInFlight(deliveryQueue, inFlightKeys);
                            }
                        }
                        // Keys are submitted only for an accepted send whose batch is missing, not
                        // persistent, or already released.
                        if (accepted && (batch == null || !batch.persistent || batch.released)) {
                            if (CollectionUtils.isTrue(deliveryQueue.trackingEnabled)) {
                                // Submitted after the store batch has been closed
                                deferredKeys = ListHelpers.sizedList(resendList);
                                Iterator iterator = resendList.iterator();
                                while (iterator.hasNext()) {
                                    SignalLists.addNextKey(deferredKeys, iterator);
                                }
                                deferredBatch = batch;
                                deferredSubmit = true;
                            } else {
                                // Without tracking, the batch is released and its keys are
                                // submitted at once, while the store batch is still open.
                                // markImmediate adds a true flag only when no requeued keys need a
                                // callback.
                                if (batch != null) {
                                    DeliveryQueue.releaseBatch(batch);
                                }
                                ArrayList keys = ListHelpers.sizedList(resendList);
                                Iterator iterator = resendList.iterator();
                                while (iterator.hasNext()) {
                                    SignalLists.addNextKey(keys, iterator);
                                }
                                if (requeuedKeys == null) {
                                    QuantumSignalsJournal.submit(journal, deliveryQueue.markImmediate ? Boolean.valueOf(true) : null, batchKey, keys, null, false);
                                } else {
                                    QuantumSignalsJournal.submit(journal, null, batchKey, keys, new ResendCallback(14, requeuedKeys, deliveryQueue), false);
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    // On failure, the same closing steps run as on the normal path (endBatch,
                    // flush, onFlushFinished) before the error is rethrown. The in-flight removal
                    // and logging below are then skipped.
                    if (resendEnabled) {
                        deliveryQueue.signalStore.endBatch();
                    }
                    journal.flush();
                    DeliveryQueue.onFlushFinished(deliveryQueue);
                    throw t;
                }
                if (resendEnabled) {
                    deliveryQueue.signalStore.endBatch();
                    // The deferred submission repeats the immediate one, with release first and
                    // then a submit with or without the requeue callback.
                    if (deferredSubmit) {
                        if (deferredBatch != null) {
                            DeliveryQueue.releaseBatch(deferredBatch);
                        }
                        if (requeuedKeys == null) {
                            Boolean immediate = deliveryQueue.markImmediate ? Boolean.valueOf(true) : null;
                            QuantumSignalsJournal.submit(journal, immediate, batchKey, deferredKeys, null, false);
                        } else {
                            ResendCallback callback = new ResendCallback(15, requeuedKeys, deliveryQueue);
                            QuantumSignalsJournal.submit(journal, null, batchKey, deferredKeys, callback, false);
                        }
                    }
                }
                journal.flush();
                DeliveryQueue.onFlushFinished(deliveryQueue);
            }
            // Both the removal-only path and the requeue path reach this point, so the batch key
            // always leaves inFlight and is untracked.
            deliveryQueue.inFlight.remove(batchKey);
            DeliveryQueue.untrack(deliveryQueue, batchKey);
            // While status is 2, each delivered removal raises confirmCount. For example, going
            // from 4 to 5 stamps the current time on every incomplete, unconfirmed waiting request
            // with a sequence below 5, and each request is stamped only once.
            if (deliveryQueue.status.get() == 2) {
                if (removedOnly && isDelivered) {
                    synchronized (deliveryQueue.stateLock) {
                        deliveryQueue.confirmCount += 1L;
                        long now = ClockHelpers.now(deliveryQueue.clock);
                        Iterator iterator = MapIterators.valueIterator(deliveryQueue.waitingRequests);
                        while (iterator.hasNext()) {
                            WaitingRequest request = (WaitingRequest) MapHelpers.nextValue(iterator);
                            if (!request.completed && request.confirmedAt == null && request.sequence < deliveryQueue.confirmCount) {
                                request.confirmedAt = now;
                            }
                        }
                    }
                }
                DeliveryQueue.checkIdle(deliveryQueue);
            }
            // For a batch that was already removed, the retry count moves from the initial value
            // to 1 unless the key was just released. The method then returns without any logging.
            if (batch == null) {
                if (CollectionUtils.isTrue(deliveryQueue.trackingEnabled)) {
                    lock.lock();
                    try {
                        if (!deliveryQueue.releasedKeys.contains(batchKey)) {
                            deliveryQueue.retryCounts.replace(batchKey, BoxedInts.initial(), Integer.valueOf(1));
                        }
                        deliveryQueue.removalKeys.remove(batchKey);
                    } finally {
                        lock.unlock();
                    }
                }
                return Unit.INSTANCE;
            }
            long age = TimeHelpers.elapsedMillisSince(batch.createdAt);
            if (removedOnly) {
                // A removed batch is confirmed in the journal only when it asked for that, and
                // only if it is not persistent or is already released.
                if (batch.confirmOnRemove && (!batch.persistent || batch.released)) {
                    journal.confirm(batchKey);
                }
            } else {
                // Drop counts and the unparsed skip are recorded only on the requeue path; on the
                // removal-only path the counters stay at 0.
                DeliveryQueue.recordDrops(deliveryQueue, overLimitCount, failedDropCount, requeueLimitCount);
                if (skippedUnparsed) {
                    DeliveryQueue.logEvent(deliveryQueue, "skip_unparsed_ride_never_parsing_surface", deliveryQueue.eventContext);
                }
            }
            // replace changes the retry count only when it currently holds 0.
            deliveryQueue.retryCounts.replace(batchKey, Integer.valueOf(0), Integer.valueOf(1));
            if (CollectionUtils.isTrue(deliveryQueue.trackingEnabled)) {
                lock.lock();
                try {
                    // The key was added to releasedKeys during removal and is cleared here once
                    // the batch is fully handled.
                    deliveryQueue.releasedKeys.remove(batchKey);
                } finally {
                    lock.unlock();
                }
            }
            String outcome;
            int reportedCode;
            // When the send went out, accepted equals confirmed. An accepted send reports 200
            // unless a nonzero response code came back; for example, sent, confirmed and delivered
            // with code 0 gives outcome confirmed with code 200.
            if (!isSent) {
                outcome = "not_sent";
                reportedCode = 0;
            } else if (!accepted) {
                outcome = "failed";
                reportedCode = responseCode;
            } else {
                if (!isDelivered) {
                    outcome = "server_killed";
                } else {
                    outcome = "confirmed";
                }
                reportedCode = 200;
                if (responseCode != 0) {
                    reportedCode = responseCode;
                }
            }
            Boolean sent = null;
            // Error details are only reported for unsuccessful sends
            if (error == null || !"failed".equals(outcome) && !"not_sent".equals(outcome)) {
                error = null;
            }
            // sent stays null for a rejected send that has no positive response code. For example,
            // sent and not confirmed with code 0 logs null.
            if (!isSent) {
                sent = false;
            } else if (accepted || responseCode > 0) {
                sent = true;
            }
            String errorText;
            Integer errorCode;
            Integer errorSubcode;
            if (error != null) {
                errorText = error.text;
                errorCode = error.code;
                errorSubcode = error.subcode;
            } else {
                errorText = null;
                errorCode = null;
                errorSubcode = null;
            }
            deliveryQueue.logger.logSignalSend(sent, Integer.valueOf(overLimitCount), Integer.valueOf(failedDropCount), Integer.valueOf(requeueLimitCount), errorCode, errorSubcode, batchKey, batch.itemKey, outcome, errorText, batch.signals.size(), reportedCode, age);
            // Long polling is switched off once the registry reports that this owner needs
            // compaction.
            if (deliveryQueue.longPollActive) {
                QuantumSignalsJournal registry = deliveryQueue.registry;
                if (registry != null && registry.needsCompaction(deliveryQueue.ownerId)) {
                    deliveryQueue.setLongPollActive(false);
                }
            }
            return Unit.INSTANCE;
        }
        // The single-send path only logs: if no PendingSend is stored under the key, nothing is
        // reported.
        String sendKey = this.key;
        boolean isConfirmed = this.confirmed;
        int responseCode = this.statusCode;
        boolean isDelivered = this.delivered;
        boolean isSent = this.wasSent;
        SendError error = (SendError) this.sendError;
        ReentrantLock lock = deliveryQueue.pendingLock;
        lock.lock();
        PendingSend pendingSend;
        try {
            pendingSend = (PendingSend) deliveryQueue.pendingSends.remove(sendKey);
            if (pendingSend != null) {
                DeliveryQueue.onPendingSendRemoved(deliveryQueue, sendKey);
            }
        } finally {
            lock.unlock();
        }
        if (pendingSend != null) {
            String outcome;
            int reportedCode;
            if (!isSent) {
                outcome = "not_sent";
                reportedCode = 0;
            } else if (!isConfirmed) {
                outcome = "failed";
                reportedCode = responseCode;
            } else {
                if (!isDelivered) {
                    outcome = "server_killed";
                } else {
                    outcome = "confirmed";
                }
                reportedCode = 200;
                if (responseCode != 0) {
                    reportedCode = responseCode;
                }
            }
            // Error details are kept only for failed or unsent outcomes, as on the batch path.
            if (error == null || !"failed".equals(outcome) && !"not_sent".equals(outcome)) {
                error = null;
            }
            // Logging failures are ignored
            try {
                SignalSendLogger logger = deliveryQueue.logger;
                String itemKey = pendingSend.itemKey;
                int signalCount = pendingSend.signalCount;
                long age = TimeHelpers.elapsedMillisSince(pendingSend.createdAt);
                Boolean sent;
                if (!isSent) {
                    sent = false;
                } else if (!isConfirmed && responseCode <= 0) {
                    sent = null;
                } else {
                    sent = true;
                }
                String errorText;
                Integer errorCode;
                Integer errorSubcode;
                if (error != null) {
                    errorText = error.text;
                    errorCode = error.code;
                    errorSubcode = error.subcode;
                } else {
                    errorText = null;
                    errorCode = null;
                    errorSubcode = null;
                }
                // The drop counters are logged as null because this path filters no signals.
                logger.logSignalSend(sent, null, null, null, errorCode, errorSubcode, sendKey, itemKey, outcome, errorText, signalCount, reportedCode, age);
            } catch (Throwable ignored) {
            }
        }
        return Unit.INSTANCE;
    }

    // Writes the resend signals to the store; with retry counting, signals whose keys are already stored are written separately
    private static void storeSignals(DeliveryQueue deliveryQueue, PendingBatch batch, ArrayList resendList, boolean countRetries, boolean forceRequeue, boolean isSent) {
        // When retries are counted, signals whose keys the batch had already stored are added with
        // false and all others with true; when they are not counted, every signal is added with
        // false.
        if (countRetries) {
            Set storedKeys;
            if (batch == null || (storedKeys = batch.storedKeys) == null) {
                storedKeys = EmptySetValue.INSTANCE;
            }
            if (storedKeys.isEmpty()) {
                SignalStore.addSignals(deliveryQueue.signalStore, resendList, true);
            } else {
                ArrayList stored = CollectionUtils.newArrayList();
                ArrayList fresh = CollectionUtils.newArrayList();
                for (Object o : resendList) {
                    if (storedKeys.contains(((IGQuantumSignalsSignal) o).signalKey)) {
                        stored.add(o);
                        continue;
                    }
                    fresh.add(o);
                }
                SignalStore store = deliveryQueue.signalStore;
                SignalStore.addSignals(store, fresh, true);
                SignalStore.addSignals(store, stored, false);
            }
        } else {
            SignalStore.addSignals(deliveryQueue.signalStore, resendList, false);
        }
        // Forced requeues are marked as resent, and unsent batches record which signals their
        // sendFilter covers.
        if (forceRequeue) {
            DeliveryQueue.markResent(deliveryQueue, resendList);
        }
        if (!isSent && batch != null) {
            DeliveryQueue.recordFiltered(deliveryQueue, resendList, batch.sendFilter);
        }
    }
}
