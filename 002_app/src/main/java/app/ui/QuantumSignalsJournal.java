/*
 * Keeps an append-only journal of ledger records, one JSON line per record, along with the
 * bookkeeping around each write. Appends go through appendEntry. With no executor the record is
 * encoded and written at once under stateLock and writerLock. Otherwise the record reserves a
 * capacity slot, gets a sequence number and joins writeQueue; a scheduled drain later takes
 * batches with pollBatch and writes them in writeBatch, which settles tickets, store-key states
 * and callbacks and then advances drainedSeq for waiters. Release lines travel through their own
 * releaseQueue, are written before the batch that follows them, and are retried when a write falls
 * short. Closing sets the closed flag, runs a final drain, closes the writer and then runs the
 * close listeners, while readUndecodedLines and writeUndecodedFile manage a side file of
 * header-prefixed line groups under a shared per-file lock.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.common.build.BuildConstants;
import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsJournal$Entry$$serializer;
import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSignal;
import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSponsoredLedger$Item$$serializer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.LockSupport;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Lock order used by the methods below: releaseLock before stateLock, and stateLock before
 * writerLock. close and flushSync hold drainMutex around their drains. completeReleases takes
 * stateLock, so writeBatch and flushReleaseQueue call it only after they have released writerLock.
 */
public final class QuantumSignalsJournal {

    public static final JournalManager sharedManager = new JournalManager(0);
    public static final AtomicInteger instanceCounter = new AtomicInteger(0);
    public static final ConcurrentHashMap.KeySetView openKeys = ConcurrentHashMap.newKeySet();
    /**
     * Keyed by absolute file path. findSuccessor looks up the journal registered here for the same
     * file, and close removes this instance's entry only while it is still the mapped value.
     */
    public static final ConcurrentHashMap journalsByPath = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap.KeySetView pendingKeys = ConcurrentHashMap.newKeySet();
    public static volatile Function1 defaultHandler = new IndexedFunction(41);
    /**
     * Maps canonical paths to the journal that claims them. installCompactedFile synchronizes on
     * this map, so the ownership check and the rename happen as one step for every caller that
     * also locks it.
     */
    public static final ConcurrentHashMap claimedPaths = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap registry = new ConcurrentHashMap<>();

    /**
     * Counts successful batch writes. When it reaches 10, writeBatch resets it to 0 and returns
     * RECONCILE_LENGTH for that batch instead of a size-cap action.
     */
    public int batchesSinceReconcile;
    /**
     * A value of 0 lets ensureWriter open the file freely. A failed open sets it to 1, and every
     * later open attempt increments it and throws until the count reaches 100 or forceReopenProbe
     * is set.
     */
    public int reopenProbeCount;
    /**
     * Snapshots that applyCompaction copies into failuresAtLastCompaction and
     * extractDropsAtLastCompaction once a compaction is applied.
     */
    public long compactionStartFailures;
    public long compactionStartExtractDrops;
    public BufferedWriter fileWriter;
    // Line indices whose write outcome could not be verified after a failed batch write.
    public java.util.Set ambiguousIndices;
    /**
     * Read and cleared by the next ensureWriter open. If that open fails, compaction_reopen_failed
     * is counted in addition to the throttle reason.
     */
    public boolean reopenAfterCompaction;
    /**
     * Set when a batch is held back, its file cannot be opened or its write throws. The next
     * successful batch that writes at least one line clears it and reports journal_handle_reopened
     * once.
     */
    public boolean writeHandleFailed;
    public OutputStream fileStream;
    public boolean closeListenersRan;
    /**
     * Incremented by reserveCapacity on each rejection. shouldCompact compares it with
     * capRejectCountAtCompaction, so any rejection since the last compaction asks for another
     * compaction.
     */
    public volatile int capRejectCount;
    public volatile int capRejectCountAtCompaction;
    public volatile int compactionCount;
    public volatile int compactedLineCount;
    /**
     * Entry count kept by the last compaction. shouldCompact measures growth of pendingEntryCount
     * from this baseline.
     */
    public volatile int entryCountAtCompaction;
    public volatile int undecodedLineCount;
    public volatile long failuresAtLastCompaction;
    public volatile long extractDropsAtLastCompaction;
    public volatile long compactionRetryAtMs;
    public volatile long lastCompactionAtMs;
    /**
     * A value of 0 or less turns off every size-cap check. readUndecodedLines then budgets against
     * 2097152 bytes instead.
     */
    public volatile long sizeCapBytes;
    public volatile long lastReconcileAtMs;
    public volatile QuantumSignalsJournalHandle handle;
    public volatile UndecodedBatch pendingUndecodedBatch;
    public volatile Integer undecodedFailCount;
    public volatile Long lastCompactionDurationMs;
    public volatile String canonicalPath;
    /**
     * When null, per-key state tracking is skipped. Otherwise markStoreKeyPending inserts 0 for
     * new keys, updateStoreKeys remaps existing keys after each write, and applyCompaction reads
     * the values 0 and 1.
     */
    public volatile ConcurrentHashMap storeKeyStates;
    public volatile Function0 onDisabledAppend;
    public volatile Function0 onSizeCapExceeded;
    public volatile Function1 onError;
    public volatile Function1 onStoreKeyEvicted;
    public volatile JournalRetryPolicy retryPolicy;
    public volatile boolean fsyncOnWrite;
    /**
     * When set, confirms and releases that arrive after close are forwarded to another open
     * journal on the same path, if findSuccessor finds one.
     */
    public volatile boolean handOffAfterClose;
    public volatile boolean suppressMilestones;
    public volatile boolean logAppendAfterClose;
    public volatile boolean compactionEnabled;
    public volatile boolean forceReopenProbe;
    public volatile boolean verboseLogging;
    /**
     * Switches on the extra bookkeeping: per-key store states, dropped-extract counts, release
     * lines held in releaseQueue, and catching Errors during writes.
     */
    public volatile boolean trackingEnabled;
    public volatile boolean undecodedSideFileEnabled;
    public volatile boolean undecodedFailReported;
    public volatile boolean undecodedFailPending;
    public volatile boolean compactionRunning;
    /**
     * Set by closeWriterAndFinish once the journal is closed. After that, finalDrain only discards
     * whatever is still queued.
     */
    public volatile boolean skipFinalDrain;
    /**
     * Set the first time a release record carries a callback. writeBatch and applyCompaction check
     * it before walking records to notify.
     */
    public volatile boolean hasReleaseCallbacks;
    /**
     * Set by finalDrain under releaseLock when tracking is on. enqueueRelease then refuses new
     * release records, or hands them to a successor.
     */
    public volatile boolean releaseClosed;
    public final File journalFile;
    public final ExecutorService executor;
    public final OmitReporter journalLayout;
    public final ReplayMetrics journalConfig;
    public final ReentrantLock writerLock;
    public final ReentrantLock stateLock;
    public final ReentrantLock closeLock;
    /**
     * Pairs closeLock with writerLock. Its suspended flag stops ensureWriter and ensureDirectory
     * from touching the file system.
     */
    public final LockPair drainLock;
    public final AtomicBoolean deferCloseListeners;
    /**
     * Slots reserved under the caps in reserveCapacity. Ledger records count in pendingLedgerCount
     * and every other type in pendingEntryCount, and releaseCapacity gives slots back by the same
     * split.
     */
    public final AtomicInteger pendingEntryCount;
    public final AtomicInteger pendingLedgerCount;
    public final AtomicBoolean enabled;
    public final AtomicInteger scheduledRetries;
    public final AtomicReference lastFailure;
    public volatile long compactionBackoffMs;
    /**
     * Time in System.nanoTime units of the last size-cap callback. A value of 0 means none has
     * fired yet.
     */
    public final AtomicLong lastSizeCapNotifyNanos;
    public final AtomicLong writeFailureCount;
    public final JsonCodec json;
    public final ConcurrentLinkedQueue writeQueue;
    /**
     * pollBatch keeps waiting for the rest of a continued record group only while this count is
     * above 0.
     */
    public final AtomicInteger inFlightCount;
    /**
     * Ensures that at most one DrainTask is submitted at a time. scheduleDrain sets it with
     * compareAndSet.
     */
    public final AtomicBoolean drainScheduled;
    public final AtomicBoolean drainSuspended;
    public final AtomicBoolean shutdownFlag;
    public final ReentrantLock drainMutex;
    public final AtomicBoolean closed;
    /**
     * Base for every capacity limit in reserveCapacity and for the growth limit in shouldCompact.
     */
    public volatile int baseCap;
    /**
     * Reasons already logged. reportOnce adds to it and only acts when the add succeeds.
     */
    public final java.util.Set reportedKeys;
    public final AtomicLong changeCount;
    public final AtomicBoolean undecodedFailsDirty;
    // Tracked journal length in bytes; -1 while unknown.
    public volatile long journalLength;
    public final AtomicInteger disabledDrops;
    /**
     * Append sequence mapped to the caller's ticket. writeBatch removes each entry by recomputing
     * the sequence from the record's position in the batch.
     */
    public final ConcurrentHashMap pendingAppends;
    public final AtomicReference pendingEnableCallback;
    /**
     * appendSeq numbers accepted records, and drainedSeq counts records that have been settled.
     * awaitDrained waits until drainedSeq reaches a target sequence, and writeBatch derives each
     * record's sequence from drainedSeq.
     */
    public final AtomicLong appendSeq;
    public final AtomicLong drainedSeq;
    public final ReentrantLock waitLock;
    public final Condition waitCondition;
    public final AtomicLong droppedExtractCount;
    /**
     * Release records waiting to be written. encodeQueue writes a snapshot of them, and
     * completeReleases removes the ones it confirms.
     */
    public final ConcurrentLinkedQueue releaseQueue;
    public List pendingRelease;
    public java.util.Set staleStoreKeys;
    public java.util.Set carriedStoreKeys;
    public final AtomicBoolean retryScheduled;
    /**
     * Delay for the next release retry. It doubles up to 30000 ms and returns to 1000 ms after a
     * complete flush or once the queue is empty.
     */
    public volatile long releaseRetryDelayMs;
    public volatile java.util.Map tunables;
    public final ConcurrentHashMap reasonDetails;
    public final ConcurrentHashMap milestoneCounts;
    public final ConcurrentHashMap reasonCounts;
    /**
     * Pairs of batch index and ticket claimed while one writeBatch runs. resolveTickets reads
     * them, and writeBatch clears them in its final step.
     */
    public final ArrayList claimedPending;
    /**
     * Store keys treated as evicted. trimEvictedKeys keeps the set near 4096 entries, and a
     * successful write of a key removes it again.
     */
    public final ConcurrentHashMap.KeySetView evictedStoreKeys;
    /**
     * Number of queued store records for each key. It rises in appendEntry and falls after
     * writeBatch finishes the batch.
     */
    public final ConcurrentHashMap inFlightStoreKeys;
    /**
     * Keys still in state 0 at compaction. A later failed write moves them into evictedStoreKeys,
     * and a later successful write simply drops them.
     */
    public final ConcurrentHashMap.KeySetView unconfirmedStoreKeys;
    public final ReentrantLock releaseLock;
    public final ArrayList closeListeners;

    /**
     * Parent-directory creation runs on the executor when one exists. It runs inline when there is
     * no executor or the executor rejects the task.
     */
    public QuantumSignalsJournal(final ReplayMetrics journalConfig, final OmitReporter journalLayout, final File journalFile, final ExecutorService executor) {
        this.journalFile = journalFile;
        this.executor = executor;
        this.journalLayout = journalLayout;
        this.journalConfig = journalConfig;
        this.writerLock = new ReentrantLock();
        this.stateLock = new ReentrantLock();
        this.closeLock = new ReentrantLock();
        // drainLock is built from the two locks created just above, so it must be assigned after
        // them.
        LockPair locks = new LockPair();
        locks.closeLock = this.closeLock;
        locks.writeLock = this.writerLock;
        this.drainLock = locks;
        this.deferCloseListeners = new AtomicBoolean(false);
        this.pendingEntryCount = new AtomicInteger(0);
        this.pendingLedgerCount = new AtomicInteger(0);
        this.enabled = new AtomicBoolean(true);
        this.scheduledRetries = new AtomicInteger(0);
        this.lastFailure = new AtomicReference<>(null);
        this.compactionBackoffMs = 10000L;
        this.lastSizeCapNotifyNanos = new AtomicLong(0L);
        this.writeFailureCount = new AtomicLong(0L);
        this.json = JsonCodecs.create(new IndexedConfigLambda(27), JsonCodec.DEFAULT);
        this.writeQueue = new ConcurrentLinkedQueue<>();
        this.inFlightCount = new AtomicInteger(0);
        this.drainScheduled = new AtomicBoolean(false);
        this.drainSuspended = new AtomicBoolean(false);
        this.shutdownFlag = new AtomicBoolean(false);
        this.drainMutex = new DrainLock(this);
        this.closed = new AtomicBoolean(false);
        // With 200 as the base, the caps in reserveCapacity come out as 200 for store records, 400
        // for other entries, 100 for ledgers and 800 for priority records.
        this.baseCap = 200;
        this.reportedKeys = ConcurrentHashMap.newKeySet();
        this.changeCount = new AtomicLong();
        this.undecodedFailsDirty = new AtomicBoolean(false);
        this.journalLength = -1L;
        if (journalFile.getParentFile() != null) {
            final DirectoryCreateTask directoryTask = new DirectoryCreateTask(this);
            if (executor != null) {
                try {
                    executor.execute(directoryTask);
                } catch (RejectedExecutionException ex) {
                    directoryTask.run();
                }
            } else {
                directoryTask.run();
            }
        }
        this.disabledDrops = new AtomicInteger(0);
        this.pendingAppends = new ConcurrentHashMap<>();
        this.pendingEnableCallback = new AtomicReference<>(null);
        this.appendSeq = new AtomicLong(0L);
        this.drainedSeq = new AtomicLong(0L);
        this.waitLock = new ReentrantLock();
        this.waitCondition = this.waitLock.newCondition();
        this.droppedExtractCount = new AtomicLong(0L);
        this.releaseQueue = new ConcurrentLinkedQueue<>();
        this.pendingRelease = EmptyList2.INSTANCE;
        this.carriedStoreKeys = this.staleStoreKeys = EmptySet2.INSTANCE;
        this.retryScheduled = new AtomicBoolean(false);
        this.releaseRetryDelayMs = 1000L;
        this.tunables = EmptyMap2.INSTANCE;
        this.reasonDetails = new ConcurrentHashMap<>();
        this.milestoneCounts = new ConcurrentHashMap<>();
        this.reasonCounts = new ConcurrentHashMap<>();
        this.claimedPending = new ArrayList<>();
        this.evictedStoreKeys = ConcurrentHashMap.newKeySet();
        this.inFlightStoreKeys = new ConcurrentHashMap<>();
        this.unconfirmedStoreKeys = ConcurrentHashMap.newKeySet();
        this.releaseLock = new ReentrantLock();
        this.closeListeners = new ArrayList<>();
    }

    // Writes inline when there is no executor, otherwise queues the record for the drain task.
    public static final long appendEntry(LedgerRecord record, AppendTicket ticket, QuantumSignalsJournal journal, boolean scheduleDrain, boolean priority) {
        // Returns the assigned sequence number, or 0 when the record was not accepted because the
        // journal was closed or the cap was reached; enqueueRelease treats 0 as failure. On the
        // inline path the sequence is taken before the write is attempted, so a nonzero result
        // there does not prove the line was written; the ticket state and the callback carry that
        // outcome.
        ExecutorService service = journal.executor;
        List writtenMarker = null;
        long seq = 0L;
        boolean queued = true;
        boolean capReached = false;
        // Inline path: the whole append, including the file write, runs under stateLock, so
        // appends from other threads are serialized behind it.
        if (service == null) {
            boolean written = false;
            ReentrantLock lock = journal.stateLock;
            lock.lock();
            try {
                if (journal.closed.get()) {
                    recordAppendAfterClose(record, journal);
                } else {
                    if (journal.trackingEnabled) {
                        journal.markStoreKeyPending(record);
                    }
                    seq = journal.appendSeq.incrementAndGet();
                    // Pending release lines are written first. If they cannot all be written, this
                    // record is not written and no capacity is reserved for it, but it still gets
                    // a failed ticket, a callback and markDrained.
                    if (flushReleaseQueue(journal)) {
                        // On cap rejection nothing was reserved, so there is nothing to release;
                        // writtenMarker stays null and the ticket ends up as a failure.
                        if (!journal.reserveCapacity(record, priority)) {
                            recordEvent(journal, record.type == LedgerType.LEDGER ? "ledger_cap_reached" : "entry_cap_reached", null, 1L);
                            if (journal.trackingEnabled) {
                                journal.countDroppedExtracts(Collections.singletonList(record));
                            }
                            notifySizeCapExceeded(journal);
                        } else {
                            String line = null;
                            try {
                                line = journal.json.encode(stripSignalPayload(record), IGQuantumSignalsJournal$Entry$$serializer.INSTANCE);
                            } catch (Exception | LinkageError e) {
                                String message = "Quantum Signals: encode failed \u2014 " + e.getMessage();
                                recordEvent(journal, StringTable.get(84), message, 1L);
                                releaseCapacity(journal, Collections.singletonList(record));
                                if (journal.trackingEnabled) {
                                    journal.countDroppedExtracts(Collections.singletonList(record));
                                }
                            }
                            if (line != null) {
                                boolean failed = false;
                                ReentrantLock writeLock = journal.writerLock;
                                writeLock.lock();
                                try {
                                    // Snapshot of trackingEnabled. With tracking off, an Error
                                    // from the write propagates after the finally releases
                                    // writerLock; with tracking on it is handled like any other
                                    // write failure.
                                    boolean catchAll = journal.trackingEnabled;
                                    Throwable failure = null;
                                    try {
                                        journal.ensureWriter();
                                        BufferedWriter writer = journal.fileWriter;
                                        if (writer != null) {
                                            writer.write(line);
                                            writer.newLine();
                                            writer.flush();
                                        } else {
                                            // No writer, for example while the drain is suspended:
                                            // nothing is written, so the record counts as failed.
                                            releaseCapacity(journal, Collections.singletonList(record));
                                            if (journal.trackingEnabled) {
                                                journal.countDroppedExtracts(Collections.singletonList(record));
                                            }
                                            failed = true;
                                        }
                                    } catch (Exception e) {
                                        failure = e;
                                    } catch (Throwable e) {
                                        if (!catchAll) {
                                            throw e;
                                        }
                                        failure = e;
                                    }
                                    if (failure != null) {
                                        releaseCapacity(journal, Collections.singletonList(record));
                                        if (journal.trackingEnabled) {
                                            journal.countDroppedExtracts(Collections.singletonList(record));
                                        }
                                        // closeWriter with false closes only the underlying stream
                                        // and drops the writer, so the next append reopens the
                                        // file through ensureWriter and its probe throttling.
                                        closeWriter(journal, false);
                                        recordEvent(journal, "write_failed", "Quantum Signals: write failed \u2014 " + failure.getMessage(), 1L);
                                        failed = true;
                                    }
                                } finally {
                                    writeLock.unlock();
                                }
                                if (!failed) {
                                    // After an inline write the tracked length is taken from the
                                    // file itself, unlike the batch path, which adds up character
                                    // counts.
                                    long length = journal.journalLength = journal.journalFile.length();
                                    if (journal.sizeCapBytes > 0L && length > journal.sizeCapBytes) {
                                        notifySizeCapExceeded(journal);
                                    }
                                    written = true;
                                    // An empty list, as opposed to null, is what updateStoreKeys
                                    // reads as "no index failed", so the record's store key is
                                    // handled as written.
                                    writtenMarker = EmptyList2.INSTANCE;
                                }
                            }
                        }
                    } else if (journal.trackingEnabled) {
                        journal.countDroppedExtracts(Collections.singletonList(record));
                    }
                    if (ticket != null) {
                        ticket.seq = seq;
                        // State 3 is what awaitTicket reports as written, and 4 as not written.
                        ticket.state.set(writtenMarker == null ? 4 : 3);
                    }
                    notifyCallback(record, written);
                    // Advances drainedSeq by one so that drainedSeq keeps pace with appendSeq and
                    // threads in awaitDrained or awaitTicket wake up.
                    journal.markDrained(1);
                    if (journal.trackingEnabled) {
                        updateStoreKeys(journal, Collections.singletonList(record), writtenMarker);
                    }
                }
            } finally {
                lock.unlock();
            }
        } else {
            // When metrics are enabled, the append is timed from here to just after the enqueue or
            // the drain scheduling.
            ReplayMetrics metrics = journal.journalConfig;
            long startTime;
            if (metrics != null && metrics.enabled) {
                startTime = ((Number) metrics.clock.invoke()).longValue();
            } else {
                startTime = 0L;
            }
            ReentrantLock lock = journal.stateLock;
            lock.lock();
            try {
                if (journal.closed.get()) {
                    recordAppendAfterClose(record, journal);
                    queued = false;
                } else if (!journal.reserveCapacity(record, priority)) {
                    recordEvent(journal, record.type == LedgerType.LEDGER ? "ledger_cap_reached" : "entry_cap_reached", null, 1L);
                    if (journal.trackingEnabled) {
                        journal.countDroppedExtracts(Collections.singletonList(record));
                    }
                    if (journal.trackingEnabled) {
                        updateStoreKeys(journal, Collections.singletonList(record), null);
                    }
                    queued = false;
                    capReached = true;
                } else {
                    // The sequence is taken and the record queued under the same stateLock hold,
                    // so queue order equals sequence order. writeBatch depends on this when it
                    // maps batch position i to drainedSeq + 1 + i.
                    seq = journal.appendSeq.incrementAndGet();
                    if (ticket != null) {
                        ticket.seq = seq;
                        journal.pendingAppends.put(seq, ticket);
                    }
                    if (journal.trackingEnabled) {
                        String key = storeKeyOf(record);
                        if (key != null) {
                            // Counts each queued record per store key. writeBatch decrements the
                            // count after the record's batch is settled.
                            journal.inFlightStoreKeys.merge(key, 1, SumMerger.INSTANCE);
                        }
                        journal.markStoreKeyPending(record);
                    }
                    journal.writeQueue.offer(record);
                }
            } finally {
                lock.unlock();
            }
            if (queued) {
                // With scheduleDrain false, for example from appendStore, the record waits until a
                // later append, kick or flush starts a drain.
                if (scheduleDrain) {
                    scheduleDrain(journal, service);
                }
                if (metrics != null && metrics.enabled && startTime != 0L) {
                    long now = ((Number) metrics.clock.invoke()).longValue();
                    ReplayMetrics.markPoint(PerfMarker.FIRST_APPEND, metrics, now);
                    boolean onMainThread = (Boolean) metrics.onMainThread.invoke();
                    ReplayMetrics.markDuration(PerfPhase.APPEND, metrics, now - startTime, onMainThread);
                    if (!metrics.sampled) {
                        metrics.counters.incrementAndGet(0);
                        return seq;
                    }
                }
            } else if (capReached) {
                // The size-cap notification is sent after stateLock is released, so any inline
                // callback does not run under the lock.
                notifySizeCapExceeded(journal);
                return seq;
            }
        }
        return seq;
    }

    // Encodes and writes one drained batch; returns the follow-up action for the caller.
    public static final FlushAction writeBatch(QuantumSignalsJournal journal, List list) {
        // An empty batch still flushes waiting release lines, so they do not have to wait for the
        // next record to reach the journal.
        if (list.isEmpty()) {
            if (!journal.releaseQueue.isEmpty()) {
                flushReleaseQueue(journal);
            }
            return FlushAction.NONE;
        }
        List failedIndices = null;
        try {
            // When earlier release lines cannot all be written, this batch is dropped further down
            // rather than written after them, and is reported as write_held_behind_release.
            boolean releaseBlocked = !flushReleaseQueue(journal);
            // The batch holds the records with the next unsettled sequences, since markDrained
            // runs only after each batch. For example, with drainedSeq at 41, a batch of three
            // holds sequences 42, 43 and 44.
            long baseSeq = journal.drainedSeq.get() + 1L;
            ArrayList lines = new ArrayList<>(list.size());
            ArrayList lineIndices = new ArrayList<>(list.size());
            ArrayList cancelled = null;
            ArrayList cancelledIndices = null;
            ArrayList unencodable = null;
            ArrayList unencodableIndices = null;
            Throwable firstEncodeError = null;
            int index = 0;
            Throwable loopFailure = null;
            try {
                Iterator iterator = list.iterator();
                for (; iterator.hasNext(); index++) {
                    LedgerRecord record = (LedgerRecord) iterator.next();
                    ConcurrentHashMap tickets = journal.pendingAppends;
                    if (!tickets.isEmpty()) {
                        AppendTicket ticket = (AppendTicket) tickets.remove(Long.valueOf(baseSeq + index));
                        if (ticket != null) {
                            // Claims the ticket by moving it from 0 to 1. If the ticket already
                            // left 0, the record is not encoded and its index is reported as
                            // failed.
                            if (!ticket.state.compareAndSet(0, 1)) {
                                if (cancelled == null) {
                                    cancelled = new ArrayList<>();
                                }
                                cancelled.add(record);
                                if (cancelledIndices == null) {
                                    cancelledIndices = new ArrayList<>();
                                }
                                cancelledIndices.add(index);
                                continue;
                            }
                            journal.claimedPending.add(new ValuePair(index, ticket));
                        }
                    }
                    String line;
                    try {
                        line = journal.json.encode(stripSignalPayload(record), IGQuantumSignalsJournal$Entry$$serializer.INSTANCE);
                    } catch (Exception | LinkageError e) {
                        if (unencodable == null) {
                            unencodable = new ArrayList<>();
                        }
                        unencodable.add(record);
                        if (unencodableIndices == null) {
                            unencodableIndices = new ArrayList<>();
                        }
                        unencodableIndices.add(index);
                        if (firstEncodeError == null) {
                            firstEncodeError = e;
                        }
                        continue;
                    }
                    lines.add(line);
                    lineIndices.add(index);
                }
            } catch (Throwable e) {
                loopFailure = e;
            }
            // An unexpected throw inside the loop fails the whole batch. Unclaimed tickets from
            // the current index onward are set to 4, all capacity is returned, and failedIndices
            // stays null, so the final step treats every record as not written.
            if (loopFailure != null) {
                if (journal.trackingEnabled) {
                    ConcurrentHashMap tickets = journal.pendingAppends;
                    if (!tickets.isEmpty()) {
                        int size = list.size();
                        for (int i = index; i < size; i++) {
                            AppendTicket ticket = (AppendTicket) tickets.remove(Long.valueOf(baseSeq + i));
                            if (ticket != null) {
                                AtomicInteger state = ticket.state;
                                if (state != null) {
                                    state.compareAndSet(0, 4);
                                }
                            }
                        }
                    }
                }
                releaseCapacity(journal, list);
                journal.writeFailureCount.incrementAndGet();
                journal.countDroppedExtracts(list);
                recordEvent(journal, "encode_threw", "Quantum Signals: batch encode threw \u2014 " + loopFailure.getMessage(), list.size());
                failedIndices = null;
                return FlushAction.NONE;
            }

            FlushAction action = FlushAction.NONE;
            List empty = EmptyList2.INSTANCE;
            List releasedWritten;
            boolean succeeded = false;
            int ambiguousFrom = -1;
            // True when the batch's capacity was already given back because it was not written.
            boolean released;
            ReentrantLock lock = journal.writerLock;
            lock.lock();
            try {
                // Release lines are written under the same writerLock hold that the batch write
                // uses, so they land in the file ahead of this batch's lines.
                if (!releaseBlocked && journal.trackingEnabled && !journal.releaseQueue.isEmpty()) {
                    EncodedValue encoded = journal.encodeQueue();
                    releasedWritten = encoded.written;
                    releaseBlocked = !encoded.complete;
                } else {
                    releasedWritten = empty;
                }
                // Starts as true and stays true on the paths that have already given back the
                // batch's capacity. Later steps check it so that unencodable and cancelled records
                // are not released twice.
                released = true;
                if (releaseBlocked) {
                    releaseCapacity(journal, list);
                    journal.writeFailureCount.incrementAndGet();
                    journal.countDroppedExtracts(list);
                    journal.writeHandleFailed = true;
                    recordEvent(journal, "write_held_behind_release", null, list.size());
                } else {
                    BufferedWriter writer = null;
                    boolean opened;
                    try {
                        // ensureWriter may throw its own throttle exception, and that case is
                        // counted as file_open_failed like a real open failure.
                        journal.ensureWriter();
                        writer = journal.fileWriter;
                        opened = true;
                    } catch (Throwable e) {
                        releaseCapacity(journal, list);
                        closeWriter(journal, false);
                        journal.writeFailureCount.incrementAndGet();
                        journal.countDroppedExtracts(list);
                        journal.writeHandleFailed = true;
                        String message = "Quantum Signals: file open failed \u2014 " + e.getMessage();
                        countReason(journal, "file_open_failed", 1L);
                        reportOnce(journal, "file_open_failed", message);
                        recordEvent(journal, "write_skipped_no_handle", null, list.size());
                        opened = false;
                    }
                    if (opened) {
                        // No writer here, for example while drain is suspended. Nothing is
                        // written, and because succeeded stays false with no confirmed prefix, the
                        // whole batch is reported as failed.
                        if (writer == null) {
                            released = false;
                        } else {
                            boolean flushed = false;
                            try {
                                long writtenChars = 0L;
                                for (Object item : lines) {
                                    String line = (String) item;
                                    writer.write(line);
                                    writer.newLine();
                                    // Adds characters plus one for the line break, not UTF-8
                                    // bytes, so journalLength can drift from the real size. The
                                    // periodic RECONCILE_LENGTH action gives the caller a chance
                                    // to correct it.
                                    writtenChars += line.length() + 1L;
                                }
                                writer.flush();
                                flushed = true;
                                if (journal.writeHandleFailed && !lines.isEmpty()) {
                                    journal.writeHandleFailed = false;
                                    countReason(journal, "journal_handle_reopened", 1L);
                                    reportOnce(journal, "journal_handle_reopened", null);
                                }
                                long length = journal.journalLength = (journal.journalLength < 0L ? 0L : journal.journalLength) + writtenChars;
                                // Reconciling takes precedence. For example, the tenth batch
                                // returns RECONCILE_LENGTH even when the length is already past
                                // sizeCapBytes.
                                if (++journal.batchesSinceReconcile >= 10) {
                                    journal.batchesSinceReconcile = 0;
                                    action = FlushAction.RECONCILE_LENGTH;
                                } else if (journal.sizeCapBytes > 0L && length > journal.sizeCapBytes) {
                                    action = FlushAction.SIZE_CAP_EXCEEDED;
                                }
                                // Write failures recorded since the last compaction also ask for
                                // SIZE_CAP_EXCEEDED when no other action was chosen.
                                if (journal.writeFailureCount.get() != journal.failuresAtLastCompaction && action == FlushAction.NONE) {
                                    action = FlushAction.SIZE_CAP_EXCEEDED;
                                }
                                released = false;
                                succeeded = true;
                            } catch (Throwable e) {
                                // With tracking on, the file tail is checked to see how many lines
                                // actually reached the journal. If that cannot be determined,
                                // every written line index is marked ambiguous. Capacity is
                                // returned for cancelled records, unencodable records and the
                                // lines not confirmed. For example, with 5 lines and 3 confirmed,
                                // the last 2 count as failed.
                                if (journal.trackingEnabled) {
                                    int writtenLines = 0;
                                    try {
                                        closeWriter(journal, false);
                                    } finally {
                                        Integer confirmed = null;
                                        try {
                                            confirmed = journal.countWrittenLines(lines);
                                        } catch (Throwable ignored) {
                                        }
                                        if (confirmed != null) {
                                            writtenLines = confirmed.intValue();
                                        } else {
                                            journal.ambiguousIndices = ListUtils4.toMutableSet(lineIndices);
                                        }
                                        List notWritten = ListUtils4.drop(lineIndices, writtenLines);
                                        ArrayList lost = new ArrayList<>();
                                        for (Object lineIndex : notWritten) {
                                            LedgerRecord record = (LedgerRecord) ListUtils4.getOrNull(list, ((Number) lineIndex).intValue());
                                            if (record != null) {
                                                lost.add(record);
                                            }
                                        }
                                        releaseCapacity(journal, ListUtils4.plus(cancelled == null ? empty : cancelled,
                                                ListUtils4.plus(unencodable == null ? empty : unencodable, lost)));
                                        journal.countDroppedExtracts(ListUtils4.plus(unencodable == null ? empty : unencodable, lost));
                                    }
                                    ambiguousFrom = writtenLines;
                                } else {
                                    releaseCapacity(journal, list);
                                    closeWriter(journal, false);
                                }
                                journal.writeFailureCount.incrementAndGet();
                                journal.writeHandleFailed = true;
                                recordEvent(journal, "write_failed", "Quantum Signals: batch write failed \u2014 " + e.getMessage(), lines.size());
                                // If the flush finished before the throw, the batch still counts
                                // as written.
                                succeeded = flushed;
                            }
                        }
                    }
                }
            } finally {
                lock.unlock();
            }
            // Confirmed release lines are settled after writerLock is released, because
            // completeReleases takes stateLock.
            journal.completeReleases(releasedWritten);
            if (unencodable != null) {
                String message = "Quantum Signals: encode failed \u2014 " + (firstEncodeError != null ? firstEncodeError.getMessage() : null);
                long count = unencodable.size();
                recordEvent(journal, StringTable.get(84), message, count);
                if (!released) {
                    recordDrop(journal, "encode_dropped", unencodable.size());
                    releaseCapacity(journal, unencodable);
                    journal.countDroppedExtracts(unencodable);
                }
            }
            if (cancelled != null && !released) {
                releaseCapacity(journal, cancelled);
            }
            List failed = ListUtils4.plus(cancelledIndices == null ? empty : cancelledIndices,
                    unencodableIndices == null ? empty : unencodableIndices);
            // When the batch did not succeed: with no confirmed prefix the list becomes null,
            // meaning every record failed; otherwise the unconfirmed line indices are added to the
            // cancelled and unencodable ones.
            if (!succeeded) {
                if (ambiguousFrom < 0) {
                    failed = null;
                } else {
                    failed = ListUtils4.plus(failed, ListUtils4.drop(lineIndices, ambiguousFrom));
                }
            }
            failedIndices = failed;
            return action;
        } finally {
            java.util.Set ambiguous = journal.ambiguousIndices;
            journal.ambiguousIndices = null;
            try {
                try {
                    List effectiveFailed;
                    // Ambiguous indices are removed from the failed list, so updateStoreKeys
                    // handles their store keys as written. resolveTickets still receives the
                    // unfiltered list and voids those tickets separately. A null list stays null.
                    if (ambiguous != null) {
                        effectiveFailed = null;
                        if (failedIndices != null) {
                            ArrayList filtered = new ArrayList<>();
                            effectiveFailed = filtered;
                            for (Object failedIndex : failedIndices) {
                                if (!ambiguous.contains(((Number) failedIndex).intValue())) {
                                    filtered.add(failedIndex);
                                }
                            }
                        }
                    } else {
                        effectiveFailed = failedIndices;
                    }
                    updateStoreKeys(journal, list, effectiveFailed);
                    if (journal.trackingEnabled) {
                        for (Object item : list) {
                            String key = storeKeyOf((LedgerRecord) item);
                            if (key != null) {
                                journal.inFlightStoreKeys.computeIfPresent(key, DecrementRemapper.INSTANCE);
                            }
                        }
                    }
                } catch (Throwable t) {
                    // Tickets are settled even when the store-key update throws, so waiters in
                    // awaitTicket are not left hanging.
                    journal.resolveTickets(failedIndices, ambiguous);
                    throw t;
                }
                journal.resolveTickets(failedIndices, ambiguous);
                if (journal.hasReleaseCallbacks) {
                    int position = 0;
                    for (Object item : list) {
                        // A null failed list means that no record in the batch was written.
                        boolean written = failedIndices != null && !failedIndices.contains(position);
                        notifyCallback((LedgerRecord) item, written);
                        position++;
                    }
                }
            } finally {
                // claimedPending must be empty before the next batch starts. markDrained then
                // moves drainedSeq forward by the whole batch size, which sets the base sequence
                // for the next batch.
                journal.claimedPending.clear();
                journal.markDrained(list.size());
            }
        }
    }

    /**
     * Only when the signal has a payload and no source is the record rebuilt around a copy made by
     * copy$default; the other record fields are passed through unchanged. Otherwise the same
     * instance is returned.
     */
    public static final LedgerRecord stripSignalPayload(LedgerRecord record) {
        IGQuantumSignalsSignal signal = record.signal;
        if (signal != null && signal.payload != null && signal.source == null) {
            IGQuantumSignalsSignal stripped = IGQuantumSignalsSignal.copy$default(signal, null, null, null, null, 0, 114687, 0L, false);
            return new LedgerRecord(record.type, stripped, record.entry, record.dropped, record.secondaryFlag, record.count,
                    record.name, record.storeKey, record.items, record.extraList);
        }
        return record;
    }

    // Reads the undecoded side file, keeping only the newest quarter of the size cap; returns null on failure.
    public static final UndecodedReadResult readUndecodedLines(QuantumSignalsJournal journal, Function1 onFailure) {
        File file = journal.undecodedFile();
        if (!file.exists()) {
            UndecodedReadResult empty = new UndecodedReadResult();
            empty.lines = EmptyList2.INSTANCE;
            empty.count = 0;
            return empty;
        }
        // Shares the per-file lock with writeUndecodedFile, so a read never sees a half-replaced
        // file.
        ReentrantReadWriteLock.ReadLock lock = JournalManager.fileLock(file).readLock();
        lock.lock();
        try {
            // Groups are kept within a quarter of the cap. For example, a cap of 8000000 bytes
            // gives 2000000, and no cap gives 524288.
            long budget = (journal.sizeCapBytes > 0L ? journal.sizeCapBytes : 2097152L) / 4L;
            // First pass: scan headers and skip their content lines to record each group's offset,
            // length and line count without keeping any bytes.
            EntryDeque spans = new EntryDeque();
            int skippedLines = 0;
            try {
                FileInputStream stream = new FileInputStream(file);
                boolean complete = false;
                try {
                    ChunkReader reader = new ChunkReader();
                    reader.input = new BufferedInputStream(stream, 65536);
                    reader.buffer = new byte[65536];
                    long keptBytes = 0L;
                    try {
                        while (true) {
                            long start = reader.offset;
                            // A header may be as long as the budget, but never limited to less
                            // than 65536 bytes. A longer header throws LineTooLongException, which
                            // is reported as MALFORMED.
                            long maxLine = Math.max(65536L, budget);
                            ByteArrayOutputStream pending = new ByteArrayOutputStream();
                            byte[] headerBytes = null;
                            readHeader:
                            while (true) {
                                int position = reader.position;
                                int limit = reader.limit;
                                if (position >= limit) {
                                    limit = reader.input.read(reader.buffer);
                                    reader.limit = limit;
                                    reader.position = 0;
                                    position = 0;
                                    // At end of file, a header without a trailing newline is still
                                    // used. An empty remainder leaves headerBytes null, which
                                    // marks a clean end.
                                    if (limit < 0) {
                                        reader.limit = 0;
                                        if (pending.size() != 0) {
                                            reader.offset += (long) pending.size();
                                            headerBytes = pending.toByteArray();
                                        }
                                        break readHeader;
                                    }
                                }
                                int end = position;
                                while (true) {
                                    byte[] buffer = reader.buffer;
                                    if (end < limit) {
                                        if (buffer[end] != 10) {
                                            end++;
                                            reader.position = end;
                                            continue;
                                        }
                                        pending.write(buffer, position, end - position);
                                        reader.position++;
                                        headerBytes = pending.toByteArray();
                                        if (headerBytes.length <= maxLine) {
                                            reader.offset += (long) (headerBytes.length + 1);
                                            break readHeader;
                                        }
                                        throw new LineTooLongException(0);
                                    }
                                    pending.write(buffer, position, end - position);
                                    if (pending.size() <= maxLine) {
                                        continue readHeader;
                                    }
                                    throw new LineTooLongException(0);
                                }
                            }
                            if (headerBytes == null) {
                                complete = true;
                                break;
                            }
                            String text = JournalManager.decodeUtf8(headerBytes);
                            if (text == null) {
                                onFailure.invoke(ReadFailure.MALFORMED);
                                break;
                            }
                            LineClassifier classifier = new LineClassifier();
                            classifier.bytes = headerBytes;
                            // A header must classify as an object and carry qs_undecoded equal to
                            // 1, a non-negative line count, a numeric written_at_ms and a string
                            // sha256. Anything else stops the scan.
                            if (classifier.classify() != LineKinds.OBJECT) {
                                onFailure.invoke(ReadFailure.MALFORMED);
                                break;
                            }
                            JsonElement element = journal.json.parse(text);
                            boolean valid = false;
                            int lineCount = 0;
                            if (element instanceof JsonObject) {
                                JsonObject object = (JsonObject) element;
                                Object linesValue = object.get("lines");
                                Number lines = linesValue instanceof JsonPrimitive ? JsonValues.intOrNull((JsonPrimitive) linesValue) : null;
                                if (lines != null) {
                                    lineCount = lines.intValue();
                                    Object flagValue = object.get("qs_undecoded");
                                    Number flag = flagValue instanceof JsonPrimitive ? JsonValues.intOrNull((JsonPrimitive) flagValue) : null;
                                    if (flag != null && flag.intValue() == 1 && lineCount >= 0) {
                                        Object writtenValue = object.get("written_at_ms");
                                        if (writtenValue instanceof JsonPrimitive && JsonValues.longOrNull((JsonPrimitive) writtenValue) != null) {
                                            Object shaValue = object.get("sha256");
                                            valid = shaValue instanceof JsonPrimitive && ((JsonPrimitive) shaValue).isString()
                                                    && ((JsonPrimitive) shaValue).getContent() != null;
                                        }
                                    }
                                }
                            }
                            if (!valid) {
                                onFailure.invoke(ReadFailure.MALFORMED);
                                break;
                            }
                            // Skip the header's content lines, counting their bytes.
                            long contentBytes = 0L;
                            boolean truncated = false;
                            for (int n = 0; n < lineCount; n++) {
                                long lineLength = 0L;
                                skipLine:
                                while (true) {
                                    int position = reader.position;
                                    int limit = reader.limit;
                                    if (position >= limit) {
                                        limit = reader.input.read(reader.buffer);
                                        reader.limit = limit;
                                        reader.position = 0;
                                        position = 0;
                                        if (limit < 0) {
                                            reader.limit = 0;
                                            // A partial last line without a newline still counts,
                                            // which matches groups written with last_terminated 0.
                                            // A content line missing entirely marks the group
                                            // truncated.
                                            if (lineLength > 0L) {
                                                reader.offset += lineLength;
                                            } else if (lineLength == 0L) {
                                                truncated = true;
                                            }
                                            break skipLine;
                                        }
                                    }
                                    int end = position;
                                    while (true) {
                                        if (end >= limit) {
                                            lineLength += (long) (end - position);
                                            continue skipLine;
                                        }
                                        byte value = reader.buffer[end];
                                        end++;
                                        reader.position = end;
                                        if (value == 10) {
                                            // The length includes the newline byte, so offset and
                                            // contentBytes stay exact byte positions.
                                            lineLength = end - position + lineLength;
                                            reader.offset += lineLength;
                                            break skipLine;
                                        }
                                    }
                                }
                                if (truncated) {
                                    break;
                                }
                                contentBytes += lineLength;
                            }
                            if (truncated) {
                                onFailure.invoke(ReadFailure.MALFORMED);
                                break;
                            }
                            // For example, a 120-byte header with two 50-byte content lines,
                            // including their newlines, gives a span of 221 bytes.
                            long spanLength = headerBytes.length + 1L + contentBytes;
                            HeaderSpan span = new HeaderSpan();
                            span.start = start;
                            span.length = spanLength;
                            span.lines = lineCount;
                            spans.addLast(span);
                            keptBytes += spanLength;
                            // Oldest groups are dropped until the kept bytes fit the budget, and
                            // their line counts go into the skipped total returned as count. With
                            // a 524288-byte budget, a new 300000-byte group after one of 250000
                            // bytes evicts the older one.
                            while (keptBytes > budget && !spans.isEmpty()) {
                                HeaderSpan oldest = (HeaderSpan) spans.removeFirst();
                                keptBytes -= oldest.length;
                                skippedLines += oldest.lines;
                            }
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(reader, e);
                        throw e;
                    }
                    reader.close();
                } catch (Throwable e) {
                    Closeables.closeFinally(stream, e);
                    throw e;
                }
                stream.close();
                // An incomplete scan has already reported its failure through onFailure, so null
                // is returned without a second report.
                if (!complete) {
                    return null;
                }
            } catch (Throwable e) {
                onFailure.invoke(e instanceof IOException ? ReadFailure.IO
                        : !(e instanceof LineTooLongException) && !(e instanceof DecodeException) ? ReadFailure.ERROR
                        : ReadFailure.MALFORMED);
                return null;
            }

            // Second pass: each kept span is reread from its recorded offset and split on
            // newlines, and its header is parsed again to build the entry.
            ArrayList entries = new ArrayList<>(spans.size());
            Iterator spanIterator = spans.iterator();
            while (spanIterator.hasNext()) {
                HeaderSpan span = (HeaderSpan) spanIterator.next();
                UndecodedEntry entry = null;
                try {
                    FileInputStream input = new FileInputStream(file);
                    try {
                        ReadFailure failure = null;
                        long toSkip = span.start;
                        while (true) {
                            if (toSkip > 0L) {
                                // A skip that makes no progress is treated as an IO failure rather
                                // than retried.
                                long skipped = input.skip(toSkip);
                                if (skipped > 0L) {
                                    toSkip -= skipped;
                                    continue;
                                }
                                failure = ReadFailure.IO;
                                break;
                            }
                            int length = (int) span.length;
                            byte[] bytes = new byte[length];
                            int filled = 0;
                            boolean ended = false;
                            while (filled < length) {
                                int read = input.read(bytes, filled, length - filled);
                                if (read < 0) {
                                    ended = true;
                                    break;
                                }
                                filled += read;
                            }
                            if (ended) {
                                failure = ReadFailure.IO;
                                break;
                            }
                            ArrayList segments = new ArrayList<>();
                            int from = 0;
                            for (int i = 0; i < length; i++) {
                                if (bytes[i] == 10) {
                                    segments.add(ByteArrays.copyOfRange(bytes, from, i));
                                    from = i + 1;
                                }
                            }
                            // Bytes after the last newline form a final segment, which is the
                            // unterminated last line of a group.
                            if (from < length) {
                                segments.add(ByteArrays.copyOfRange(bytes, from, length));
                            }
                            Iterator segmentIterator = segments.iterator();
                            // Every break below reports MALFORMED unless an entry was built. One
                            // bad group makes the whole read return null.
                            failure = ReadFailure.MALFORMED;
                            if (!segmentIterator.hasNext()) {
                                break;
                            }
                            byte[] headerBytes = (byte[]) segmentIterator.next();
                            LineClassifier classifier = new LineClassifier();
                            classifier.bytes = headerBytes;
                            if (classifier.classify() != LineKinds.OBJECT) {
                                break;
                            }
                            String header = JournalManager.decodeUtf8(headerBytes);
                            if (header == null) {
                                break;
                            }
                            JsonElement element = journal.json.parse(header);
                            if (!(element instanceof JsonObject)) {
                                break;
                            }
                            JsonObject object = (JsonObject) element;
                            Object linesValue = object.get("lines");
                            Number lines = linesValue instanceof JsonPrimitive ? JsonValues.intOrNull((JsonPrimitive) linesValue) : null;
                            if (lines == null) {
                                break;
                            }
                            int lineCount = lines.intValue();
                            Object writtenValue = object.get("written_at_ms");
                            Number writtenAt = writtenValue instanceof JsonPrimitive ? JsonValues.longOrNull((JsonPrimitive) writtenValue) : null;
                            if (writtenAt == null) {
                                break;
                            }
                            long writtenAtMs = writtenAt.longValue();
                            Object shaValue = object.get("sha256");
                            if (!(shaValue instanceof JsonPrimitive) || !((JsonPrimitive) shaValue).isString()) {
                                break;
                            }
                            String sha256 = ((JsonPrimitive) shaValue).getContent();
                            if (sha256 == null) {
                                break;
                            }
                            Object flagValue = object.get("qs_undecoded");
                            Number flag = flagValue instanceof JsonPrimitive ? JsonValues.intOrNull((JsonPrimitive) flagValue) : null;
                            if (flag == null || flag.intValue() != 1 || lineCount < 0) {
                                break;
                            }
                            ArrayList contentLines = new ArrayList<>();
                            boolean enough = true;
                            for (int n = 0; n < lineCount; n++) {
                                if (!segmentIterator.hasNext()) {
                                    enough = false;
                                    break;
                                }
                                contentLines.add(segmentIterator.next());
                            }
                            if (!enough) {
                                break;
                            }
                            Object idsValue = object.get("extracted_ids");
                            List extractedIds;
                            if (idsValue instanceof JsonArray) {
                                ArrayList ids = new ArrayList<>();
                                extractedIds = ids;
                                for (Iterator idIterator = ((JsonArray) idsValue).iterator(); idIterator.hasNext();) {
                                    JsonElement idElement = (JsonElement) idIterator.next();
                                    if (idElement instanceof JsonPrimitive && ((JsonPrimitive) idElement).isString()) {
                                        String id = ((JsonPrimitive) idElement).getContent();
                                        if (id != null) {
                                            ids.add(id);
                                        }
                                    }
                                }
                            } else {
                                extractedIds = EmptyList2.INSTANCE;
                            }
                            Object damagedValue = object.get("damaged_lines");
                            if (damagedValue instanceof JsonPrimitive) {
                                JsonValues.intOrNull((JsonPrimitive) damagedValue);
                            }
                            boolean unterminated = false;
                            Object terminatedValue = object.get("last_terminated");
                            if (terminatedValue instanceof JsonPrimitive) {
                                Number terminated = JsonValues.intOrNull((JsonPrimitive) terminatedValue);
                                // Only an explicit 0 marks the last line as unterminated. A
                                // missing field means it was terminated, which matches how
                                // buildUndecodedHeader omits the field.
                                if (terminated != null && terminated.intValue() == 0) {
                                    unterminated = true;
                                }
                            }
                            String keptSha256 = null;
                            Object keptValue = object.get("kept_sha256");
                            if (keptValue instanceof JsonPrimitive && ((JsonPrimitive) keptValue).isString()) {
                                keptSha256 = ((JsonPrimitive) keptValue).getContent();
                            }
                            entry = new UndecodedEntry();
                            entry.header = header;
                            entry.writtenAtMs = writtenAtMs;
                            entry.sha256 = sha256;
                            entry.extractedIds = extractedIds;
                            entry.lines = contentLines;
                            entry.lastTerminated = !unterminated;
                            entry.keptSha256 = keptSha256;
                            break;
                        }
                        if (entry == null) {
                            onFailure.invoke(failure);
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(input, e);
                        throw e;
                    }
                    input.close();
                } catch (Throwable e) {
                    onFailure.invoke(e instanceof IOException ? ReadFailure.IO
                            : !(e instanceof LineTooLongException) && !(e instanceof DecodeException) ? ReadFailure.ERROR
                            : ReadFailure.MALFORMED);
                    return null;
                }
                if (entry == null) {
                    return null;
                }
                entries.add(entry);
            }
            UndecodedReadResult result = new UndecodedReadResult();
            result.lines = entries;
            // count holds the number of content lines in groups dropped for the budget, not the
            // number of groups kept.
            result.count = skippedLines;
            return result;
        } finally {
            lock.unlock();
        }
    }

    // Writes queued release lines; reports which records were written and whether all of them were.
    private final EncodedValue encodeQueue() {
        // Called with writerLock held by both callers. Records added after the snapshot stay
        // queued for the next call.
        ConcurrentLinkedQueue queue = releaseQueue;
        boolean complete = true;
        List written;
        if (queue.isEmpty()) {
            written = EmptyList2.INSTANCE;
        } else {
            List snapshot = ListUtils4.toList(queue);
            ArrayList lines = new ArrayList<>(snapshot.size());
            ArrayList records = new ArrayList<>(snapshot.size());
            for (Object item : snapshot) {
                LedgerRecord record = (LedgerRecord) item;
                String line;
                try {
                    line = json.encode(stripSignalPayload(record), IGQuantumSignalsJournal$Entry$$serializer.INSTANCE);
                } catch (Exception | LinkageError e) {
                    // A release record that cannot be encoded is taken out of the queue, so it is
                    // not retried and is never reported as written.
                    queue.removeIf(new IndexedPredicate(record, 3));
                    continue;
                }
                lines.add(line);
                records.add(record);
            }
            int writtenCount;
            try {
                ensureWriter();
                BufferedWriter writer = fileWriter;
                if (writer != null) {
                    for (Object line : lines) {
                        writer.write((String) line);
                        writer.newLine();
                    }
                    writer.flush();
                    writtenCount = lines.size();
                } else {
                    writtenCount = 0;
                }
            } catch (Throwable e) {
                // After a failed write, the tail check confirms how many lines reached the file,
                // and the shortfall is added to droppedExtractCount. The queue itself is not
                // changed here; completeReleases removes only the confirmed records.
                try {
                    closeWriter(this, false);
                } finally {
                    writeHandleFailed = true;
                    Integer confirmed = null;
                    try {
                        confirmed = countWrittenLines(lines);
                    } catch (Throwable ignored) {
                    }
                    writtenCount = confirmed != null ? confirmed.intValue() : 0;
                    droppedExtractCount.addAndGet(lines.size() - writtenCount);
                    changeCount.incrementAndGet();
                    recordEvent(this, "release_retry_failed",
                            "Quantum Signals: release line retry failed \u2014 " + e.getMessage(), lines.size());
                }
            }
            // Written records are always a prefix of the encoded ones. For example, 4 lines with 2
            // confirmed returns the first two records and marks the result incomplete.
            written = records.subList(0, writtenCount);
            if (writtenCount != lines.size()) {
                complete = false;
            }
        }
        EncodedValue result = new EncodedValue();
        result.written = written;
        result.complete = complete;
        return result;
    }

    // Another open journal registered for the same file, if any.
    private final QuantumSignalsJournal findSuccessor() {
        File file = journalFile;
        QuantumSignalsJournal other = (QuantumSignalsJournal) journalsByPath.get(file.getAbsolutePath());
        // The path check guards against a registry entry for some other file.
        if (other != null && other != this && !other.closed.get() && other.journalFile.getAbsolutePath().equals(file.getAbsolutePath())) {
            return other;
        }
        return null;
    }

    /**
     * Sibling file next to the journal, named after it with a .partial_reads suffix.
     */
    public static final File partialReadsFile(QuantumSignalsJournal journal) {
        File file = journal.journalFile;
        return new File(file.getParentFile(), file.getName() + ".partial_reads");
    }

    // Counts how many of the given lines already sit at the end of the journal; null if the file can't be read.
    private final Integer countWrittenLines(List lines) {
        if (lines.isEmpty()) {
            return 0;
        }
        ArrayList encoded = new ArrayList<>(CollectionSizes.sizeOrDefault(lines, 10));
        for (Object line : lines) {
            // Each line is compared with its newline, as UTF-8 bytes, exactly as the writers put
            // it on disk.
            encoded.add(((String) line + "\n").getBytes(TextCharsets.UTF_8));
        }
        int totalBytes = 0;
        for (Object bytes : encoded) {
            totalBytes += ((byte[]) bytes).length;
        }
        File file = journalFile;
        if (!file.exists()) {
            return 0;
        }
        RandomAccessFile raf;
        try {
            raf = new RandomAccessFile(file, "r");
        } catch (Exception e) {
            return null;
        }
        int tailLength;
        boolean wholeFile;
        byte[] tail;
        try {
            long length = raf.length();
            // Reads the expected bytes plus 64 KiB of slack from the end of the file. For example,
            // 3000 bytes of lines in a 1 MB file reads the last 68536 bytes.
            tailLength = (int) Math.min(length, totalBytes + 65536L);
            long tailSize = tailLength;
            wholeFile = tailSize == length;
            tail = new byte[tailLength];
            raf.seek(length - tailSize);
            raf.readFully(tail);
        } catch (Exception e) {
            Closeables.closeFinally(raf, e);
            return null;
        } catch (Throwable e) {
            Closeables.closeFinally(raf, e);
            throw e;
        }
        try {
            raf.close();
        } catch (Exception e) {
            return null;
        }
        int best = 0;
        for (int start = 0; start < tailLength; start++) {
            // A match may start only at a line boundary. Offset 0 qualifies only when the tail
            // covers the whole file; otherwise a position qualifies only if it follows a newline.
            if (start == 0 ? wholeFile : tail[start - 1] == 10) {
                int position = start;
                int matched = 0;
                // Counts how many of the given lines appear one after another from this start. The
                // best count over all starts is kept, and the search stops early once every line
                // matched.
                for (Object item : encoded) {
                    byte[] expected = (byte[]) item;
                    int length = expected.length;
                    if (length + position <= tailLength) {
                        boolean same = true;
                        for (int k = 0; k < length; k++) {
                            if (tail[position + k] != expected[k]) {
                                same = false;
                                break;
                            }
                        }
                        if (same) {
                            position += length;
                            matched++;
                            continue;
                        }
                    }
                    // A last line cut off before its newline still counts if it decodes.
                    if (length + position - 1 == tailLength) {
                        boolean same = true;
                        int prefix = length - 1;
                        for (int k = 0; k < prefix; k++) {
                            if (tail[position + k] != expected[k]) {
                                same = false;
                                break;
                            }
                        }
                        if (same) {
                            String line = (String) ListUtils4.getOrNull(lines, matched);
                            if (line != null) {
                                try {
                                    if ((LedgerRecord) json.decode(line, IGQuantumSignalsJournal$Entry$$serializer.INSTANCE) != null) {
                                        matched++;
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    break;
                }
                best = Math.max(best, matched);
                if (best == lines.size()) {
                    return best;
                }
            }
        }
        return best;
    }

    /**
     * Only store records have a key. An explicit storeKey on the record wins over the signal's own
     * key.
     */
    public static final String storeKeyOf(LedgerRecord record) {
        String key = null;
        if (record.type == LedgerType.STORE) {
            String storeKey = record.storeKey;
            if (storeKey != null) {
                return storeKey;
            }
            IGQuantumSignalsSignal signal = record.signal;
            if (signal != null) {
                key = signal.storeKey;
            }
        }
        return key;
    }

    /**
     * Produces the header line that readUndecodedLines validates: qs_undecoded 1, written_by with
     * the build number, written_at_ms, lines, sha256, extracted_ids and damaged_lines.
     * last_terminated is written only when false, and kept_sha256 only when given.
     */
    public static final String buildUndecodedHeader(UndecodedBatch batch, String keptSha256, int lines, long writtenAtMs) {
        StringBuilder builder = new StringBuilder("{\"qs_undecoded\":1,\"written_by\":");
        builder.append(JsonValues.quote(String.valueOf(BuildConstants.getBuildNumber())));
        builder.append(",\"written_at_ms\":");
        builder.append(writtenAtMs);
        builder.append(",\"lines\":");
        builder.append(lines);
        builder.append(",\"sha256\":\"");
        builder.append((String) batch.sha256.getValue());
        builder.append("\",\"extracted_ids\":[");
        int index = 0;
        for (Object id : batch.extractedIds) {
            if (index > 0) {
                builder.append(',');
            }
            builder.append(JsonValues.quote((String) id));
            index++;
        }
        builder.append("],\"damaged_lines\":");
        builder.append(batch.damagedLines);
        if (!batch.lastTerminated) {
            builder.append(",\"last_terminated\":0");
        }
        if (keptSha256 != null) {
            builder.append(",\"kept_sha256\":\"");
            builder.append(keptSha256);
            builder.append('"');
        }
        return builder.append('}').toString();
    }

    // Moves the compacted file into place unless another journal has claimed the path; returns the failure reason.
    public static final String installCompactedFile(QuantumSignalsJournal journal, File replacement) {
        // Returns null when the rename succeeds. The claim is checked only when some path is
        // claimed at all, and the journal's path is resolved canonically, falling back to the
        // absolute path if that fails.
        ConcurrentHashMap claims = claimedPaths;
        String failure;
        synchronized (claims) {
            failure = null;
            boolean claimedElsewhere = false;
            if (!claims.isEmpty()) {
                String path = journal.canonicalPath;
                if (path == null) {
                    File file = journal.journalFile;
                    try {
                        path = file.getCanonicalPath();
                    } catch (IOException e) {
                        path = file.getAbsolutePath();
                    }
                }
                Object owner = claims.get(path);
                if (owner != null && owner != journal) {
                    failure = "claimed_elsewhere";
                    claimedElsewhere = true;
                }
            }
            if (!claimedElsewhere && !replacement.renameTo(journal.journalFile)) {
                failure = "rename";
            }
        }
        return failure;
    }

    // Takes up to 256 queued records, waiting up to 10s for the rest of a record group that continues.
    public static final List pollBatch(QuantumSignalsJournal journal) {
        ConcurrentLinkedQueue queue = journal.writeQueue;
        // Takes whatever is queued, stopping at 256 records. The continuation loop below may then
        // grow the batch past 256.
        Object next = queue.poll();
        if (next == null) {
            return EmptyList2.INSTANCE;
        }
        ArrayList batch = new ArrayList<>();
        do {
            batch.add(next);
            if (batch.size() >= 256) {
                break;
            }
            next = queue.poll();
        } while (next != null);
        long deadline = System.nanoTime() + 10000000000L;
        while (true) {
            LedgerRecord last = (LedgerRecord) ListUtils4.lastOrNull(batch);
            if (last == null) {
                return batch;
            }
            // A record marked continued makes the loop keep polling so that its group is not split
            // across batches.
            if (!last.continued) {
                return batch;
            }
            boolean writersActive = journal.inFlightCount.get() > 0;
            Object polled = queue.poll();
            if (polled != null) {
                batch.add(polled);
            } else {
                // With nothing queued and no writer in flight, the rest of the group is not
                // coming, so the partial batch is returned.
                if (!writersActive) {
                    return batch;
                }
                if (Thread.currentThread().isInterrupted()) {
                    return batch;
                }
            }
            if (System.nanoTime() >= deadline) {
                break;
            }
            if (polled == null) {
                // Parks for 1 ms between empty polls. For example, a group still arriving 12 s
                // later is cut at the 10 s deadline.
                LockSupport.parkNanos(batch, 1000000L);
            }
        }
        return batch;
    }

    /**
     * Hashes each item's JSON encoding and widens the int hash to long, keeping the item order.
     */
    public static final List hashLedgerItems(QuantumSignalsJournal journal, List items) {
        ArrayList hashes = new ArrayList<>(CollectionSizes.of(items));
        for (Object item : items) {
            hashes.add((long) StringHashes.hash(journal.json.encode(item, IGQuantumSignalsSponsoredLedger$Item$$serializer.INSTANCE)));
        }
        return hashes;
    }

    /**
     * Reads only the signal's own storeKey, unlike storeKeyOf, which prefers the record's explicit
     * key.
     */
    public static final java.util.Set collectStoreKeys(List records) {
        HashSet keys = new HashSet<>();
        for (Object item : records) {
            LedgerRecord record = (LedgerRecord) item;
            if (record.type == LedgerType.STORE) {
                IGQuantumSignalsSignal signal = record.signal;
                if (signal != null) {
                    String key = signal.storeKey;
                    if (key != null) {
                        keys.add(key);
                    }
                }
            }
        }
        return keys;
    }

    private final void closeWriterAndFinish() {
        try {
            ReentrantLock lock = writerLock;
            lock.lock();
            try {
                // Passing true closes the BufferedWriter itself, so its buffered characters are
                // flushed before the stream closes.
                closeWriter(this, true);
            } finally {
                lock.unlock();
            }
        } finally {
            // Once the journal is closed, any later finalDrain just discards its queue, and close
            // listeners run here unless deferCloseListeners is set.
            if (closed.get()) {
                skipFinalDrain = true;
                if (!deferCloseListeners.get()) {
                    runCloseListeners(this);
                }
            }
        }
    }

    // Opens the append writer if needed; failed reopens are only retried every 100th call.
    private final void ensureWriter() throws IOException {
        if (fileWriter == null && !drainLock.suspended) {
            // Throttling example: after a failed open the count is 1. The next 98 calls throw with
            // counts 2 to 99, and the call after them reaches 100, resets the count and tries to
            // open again.
            int probes = reopenProbeCount;
            if (probes > 0) {
                probes++;
                reopenProbeCount = probes;
                boolean forced = forceReopenProbe;
                if (forced) {
                    forceReopenProbe = false;
                }
                int count = reopenProbeCount;
                if (count < 100 && !forced) {
                    throw new IOException("Quantum Signals: writer reopen throttled (probe " + count + "/100)");
                }
                reopenProbeCount = 0;
            }
            File file = journalFile;
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                // A missing directory is not recreated after close. The method returns with
                // fileWriter still null, and callers treat that as not written.
                if (closed.get()) {
                    return;
                }
                parentFile.mkdirs();
            }
            // Cleared before the attempt, so only this open reports compaction_reopen_failed.
            boolean afterCompaction = reopenAfterCompaction;
            reopenAfterCompaction = false;
            BufferedWriter writer;
            try {
                FileOutputStream stream = (FileOutputStream) (fileStream = new FileOutputStream(file, true));
                BufferedOutputStream buffered = new BufferedOutputStream(stream, 65536);
                writer = new BufferedWriter(new OutputStreamWriter(buffered, TextCharsets.UTF_8));
                // Start on a fresh line if the file doesn't end with a newline (or can't be checked).
                boolean needsNewline;
                try {
                    RandomAccessFile raf = new RandomAccessFile(file, "r");
                    boolean terminated;
                    try {
                        long length = raf.length();
                        terminated = true;
                        if (length != 0L) {
                            raf.seek(length - 1L);
                            if (raf.read() != 10) {
                                terminated = false;
                            }
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(raf, e);
                        throw e;
                    }
                    raf.close();
                    needsNewline = !terminated;
                } catch (Exception e) {
                    needsNewline = true;
                }
                if (needsNewline) {
                    writer.newLine();
                }
                fileWriter = writer;
            } catch (Exception e) {
                closeWriter(this, false);
                reopenProbeCount = 1;
                if (afterCompaction) {
                    countReason(this, "compaction_reopen_failed", 1L);
                    reportOnce(this, "compaction_reopen_failed", null);
                }
                countReason(this, "writer_reopen_throttled", 1L);
                reportOnce(this, "writer_reopen_throttled",
                        "Quantum Signals: writer reopen failed \u2014 throttling probes every 100 writes");
                throw new IOException("Quantum Signals: writer reopen failed", e);
            }
            // Sets the tracked length from the file after each successful open, which replaces the
            // -1 placeholder or a drifted estimate.
            journalLength = file.length();
        }
    }

    private final void trimEvictedKeys(int extra) {
        ConcurrentHashMap.KeySetView evicted = evictedStoreKeys;
        // Keeps room for extra keys under 4096. Keys selected by the onStoreKeyEvicted predicate
        // are removed first, and the whole set is cleared if that is not enough.
        if (evicted.size() + extra > 4096) {
            Function1 filter = onStoreKeyEvicted;
            if (filter != null) {
                evicted.removeIf(new IndexedPredicate(filter, 0));
            }
            if (evicted.size() + extra > 4096) {
                evicted.clear();
            }
        }
    }

    private final void markDrained(int count) {
        if (count > 0) {
            // waitLock is the lock behind waitCondition. Signalling all waiters lets every
            // awaitDrained caller recheck its own target.
            ReentrantLock lock = waitLock;
            lock.lock();
            try {
                drainedSeq.addAndGet(count);
                waitCondition.signalAll();
            } finally {
                lock.unlock();
            }
        }
    }

    private final void recordHandedOff(LedgerType type) {
        recordEvent(this, "append_after_close_handed_off", null, 1L);
        if (trackingEnabled || logAppendAfterClose) {
            // Per-type reason, for example append_after_close_handed_off_confirm.
            String key = "append_after_close_handed_off_" + type.name().toLowerCase(Locale.ROOT);
            countReason(this, key, 1L);
            reportOnce(this, key, null);
        }
    }

    private final void markStoreKeyPending(LedgerRecord record) {
        if (record.type == LedgerType.STORE) {
            ConcurrentHashMap states = storeKeyStates;
            if (states != null) {
                // New keys get state 0; keys already present go through the merge function. Both
                // the signal's key and the record's explicit key are marked.
                IndexedFunction2 merge = new IndexedFunction2(9);
                IGQuantumSignalsSignal signal = record.signal;
                if (signal != null && signal.storeKey != null) {
                    states.merge(signal.storeKey, 0, new BiFunctionAdapter(merge));
                }
                String key = record.storeKey;
                if (key != null) {
                    states.merge(key, 0, new BiFunctionAdapter(merge));
                }
            }
        }
    }

    public static final void recordAppendAfterClose(LedgerRecord record, QuantumSignalsJournal journal) {
        recordEvent(journal, "append_after_close", null, 1L);
        if (journal.trackingEnabled || journal.logAppendAfterClose) {
            // Per-type reason, for example append_after_close_store, reported once and counted
            // every time.
            String key = "append_after_close_" + record.type.name().toLowerCase(Locale.ROOT);
            countReason(journal, key, 1L);
            reportOnce(journal, key, null);
        }
    }

    public static final void notifyCallback(LedgerRecord record, boolean written) {
        Function1 callback = record.callback;
        if (callback != null) {
            callback.invoke(written);
        }
    }

    public static final void clearUndecodedFails(QuantumSignalsJournal journal) {
        journal.undecodedFailCount = null;
        journal.undecodedFailPending = false;
        journal.undecodedFailReported = false;
        journal.undecodedFailsDirty.set(false);
        File file = journal.undecodedFailsFile();
        // If the file cannot be deleted, it is overwritten with 0 so that it no longer holds the
        // old count. Write errors are ignored.
        if (file.exists() && !file.delete()) {
            try {
                FileTexts.writeText(journal.undecodedFailsFile(), String.valueOf(0), TextCharsets.UTF_8);
            } catch (Exception ignored) {
            }
        }
    }

    public static final void drainIfClosed(QuantumSignalsJournal journal) {
        if (journal.closed.get() && !journal.drainSuspended.get()) {
            finalDrain(journal);
        }
    }

    // Fires the size-cap callback at most once every 10 seconds.
    public static final void notifySizeCapExceeded(QuantumSignalsJournal journal) {
        Function0 callback = journal.onSizeCapExceeded;
        if (callback != null) {
            long now = System.nanoTime();
            AtomicLong lastNotify = journal.lastSizeCapNotifyNanos;
            long last = lastNotify.get();
            // The compareAndSet ensures that only one of several racing threads fires in each 10 s
            // window. For example, calls 3 s and 11 s after a notification: only the second fires.
            if ((last == 0L || now - last >= 10000000000L) && lastNotify.compareAndSet(last, now)) {
                if (journal.executor != null) {
                    // With an executor, the callback runs through dispatchOffWriteQueue instead of
                    // on the writing thread.
                    journal.dispatchOffWriteQueue(new IndexedFunction0(callback, 36));
                    return;
                }
                try {
                    callback.invoke();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static final void finalDrain(QuantumSignalsJournal journal) {
        // After the writer has been finished, queued records are dropped, but markDrained still
        // advances so that waiters do not block.
        if (journal.skipFinalDrain) {
            ConcurrentLinkedQueue queue = journal.writeQueue;
            int size = queue.size();
            queue.clear();
            journal.markDrained(size);
            return;
        }
        try {
            // The finally block runs even if draining throws. Leftovers are discarded and marked
            // drained, release records are sealed and flushed, and the writer is always closed.
            drainBatches(journal, Integer.MAX_VALUE);
        } finally {
            ConcurrentLinkedQueue queue = journal.writeQueue;
            int size = queue.size();
            queue.clear();
            journal.markDrained(size);
            try {
                if (journal.trackingEnabled) {
                    ReentrantLock lock = journal.releaseLock;
                    lock.lock();
                    try {
                        // Set under releaseLock so that enqueueRelease, which checks it under the
                        // same lock, cannot slip a record in after the final flush.
                        journal.releaseClosed = true;
                    } finally {
                        lock.unlock();
                    }
                    if (!journal.releaseQueue.isEmpty()) {
                        flushReleaseQueue(journal);
                    }
                }
            } finally {
                journal.closeWriterAndFinish();
            }
        }
    }

    public static final void resumeDrain(QuantumSignalsJournal journal) {
        AtomicBoolean suspended = journal.drainSuspended;
        if (suspended.get()) {
            ReentrantLock lock = journal.drainMutex;
            lock.lock();
            try {
                // Rechecked under drainMutex so that only one caller resumes. If the journal
                // closed meanwhile, the final drain runs here instead of scheduling one.
                if (!suspended.compareAndSet(true, false)) {
                    return;
                }
                if (journal.closed.get()) {
                    finalDrain(journal);
                    return;
                }
            } finally {
                lock.unlock();
            }
            ExecutorService service = journal.executor;
            if (service != null) {
                scheduleDrain(journal, service);
            }
        }
    }

    public static final void runCloseListeners(QuantumSignalsJournal journal) {
        ArrayList listeners = journal.closeListeners;
        List pending;
        // The listeners are copied and the ran flag set under the lock, then run outside it. Each
        // listener therefore runs at most once, and addCloseListener runs late arrivals directly.
        synchronized (listeners) {
            if (journal.closeListenersRan) {
                return;
            }
            journal.closeListenersRan = true;
            pending = ListUtils4.toList(listeners);
            listeners.clear();
        }
        for (Object listener : pending) {
            ((Runnable) listener).run();
        }
    }

    public static final void enqueueRelease(QuantumSignalsJournal journal, Boolean flag, String name, List items, Function1 callback, boolean scheduleDrain) {
        // An empty list or a disabled journal still tells the callback false, so callers always
        // get an answer.
        if (!items.isEmpty() && checkEnabled(journal)) {
            // With tracking on, the release gate is releaseClosed rather than closed, so releases
            // keep flowing until finalDrain seals them.
            if (journal.handOffAfterClose && (journal.trackingEnabled ? journal.releaseClosed : journal.closed.get())) {
                QuantumSignalsJournal successor = journal.findSuccessor();
                if (successor != null) {
                    journal.recordHandedOff(LedgerType.RELEASE);
                    enqueueRelease(successor, flag, name, items, callback, true);
                    return;
                }
            }
            LedgerRecord record = new LedgerRecord(LedgerType.RELEASE, null, null, null, flag, null, name, null, items, null);
            if (callback != null) {
                journal.hasReleaseCallbacks = true;
                record.callback = callback;
            }
            if (journal.trackingEnabled) {
                ReentrantLock lock = journal.releaseLock;
                lock.lock();
                ExecutorService service;
                try {
                    // A release arriving after the final flush is refused with a false callback.
                    if (journal.releaseClosed) {
                        notifyCallback(record, false);
                        recordAppendAfterClose(record, journal);
                        return;
                    }
                    ReentrantLock state = journal.stateLock;
                    state.lock();
                    try {
                        journal.changeCount.incrementAndGet();
                    } finally {
                        state.unlock();
                    }
                    ReentrantLock writer = journal.writerLock;
                    writer.lock();
                    try {
                        // Queued under writerLock so that encodeQueue, which runs under the same
                        // lock, sees either the whole record or none of it.
                        journal.releaseQueue.offer(record);
                    } finally {
                        writer.unlock();
                    }
                    service = journal.executor;
                    // With no executor there is no drain, so the queue is flushed here under
                    // stateLock, matching the inline append path.
                    if (service == null) {
                        state.lock();
                        try {
                            flushReleaseQueue(journal);
                        } finally {
                            state.unlock();
                        }
                    }
                } finally {
                    lock.unlock();
                }
                if (service != null && scheduleDrain) {
                    scheduleDrain(journal, service);
                }
                return;
            }
            // With tracking off, the release becomes an ordinary queued record. A result of 0
            // means it was refused at close or at the cap.
            if (appendEntry(record, null, journal, scheduleDrain, false) == 0L) {
                notifyCallback(record, false);
            }
        } else if (callback != null) {
            callback.invoke(false);
        }
    }

    public static final void notifyError(QuantumSignalsJournal journal, String reason) {
        Function1 callback = journal.onError;
        if (callback != null) {
            // With an executor, the error callback is dispatched off the writing thread. Inline
            // errors from the callback are ignored.
            if (journal.executor != null) {
                journal.dispatchOffWriteQueue(new BoundCallback(reason, callback, 9));
                return;
            }
            try {
                callback.invoke(reason);
            } catch (Exception ignored) {
            }
        }
    }

    // Backs off further compaction attempts, doubling the delay up to 5 minutes.
    public static final void recordCompactionFailure(QuantumSignalsJournal journal, String reason) {
        // The next retry uses the current delay before it doubles. For example: retry after 10 s,
        // then 20 s, 40 s and so on, up to a 300 s ceiling.
        journal.compactionRetryAtMs = SystemClock.elapsedRealtime() + journal.compactionBackoffMs;
        long doubled = journal.compactionBackoffMs * 2L;
        journal.compactionBackoffMs = doubled > 300000L ? 300000L : doubled;
        recordEvent(journal, "compaction_failed", null, 1L);
        if (reason != null) {
            String key = "compaction_failed_" + reason;
            countReason(journal, key, 1L);
            reportOnce(journal, key, null);
        }
    }

    public static final void countReason(QuantumSignalsJournal journal, String reason, long count) {
        ((AtomicLong) journal.reasonCounts.computeIfAbsent(reason, AtomicLongFactory.INSTANCE)).addAndGet(count);
    }

    public static final void recordDrop(QuantumSignalsJournal journal, String reason, long count) {
        if (count > 0L) {
            countReason(journal, reason, count);
            if (!journal.suppressMilestones) {
                // Unless milestones are suppressed, the error callback fires only for milestone
                // keys returned by milestoneKey. With suppression on, the raw reason is reported
                // every time.
                reason = JournalDiagnostics.milestoneKey(reason, count);
                if (reason == null) {
                    return;
                }
            }
            notifyError(journal, reason);
        }
    }

    // Logs and reports a reason only the first time it is seen.
    public static final void reportOnce(QuantumSignalsJournal journal, String reason, String message) {
        if (journal.reportedKeys.add(reason)) {
            String text = message == null ? "Quantum Signals: " + reason : message;
            try {
                JournalLog.warn("QSv2", text);
            } catch (Exception ignored) {
            }
            notifyError(journal, reason);
        }
    }

    public static final void recordEvent(QuantumSignalsJournal journal, String reason, String message, long count) {
        reportOnce(journal, reason, message);
        countReason(journal, reason, count);
        ConcurrentHashMap counts = journal.milestoneCounts;
        Object counter = counts.get(reason);
        if (counter == null) {
            counter = new AtomicLong();
            Object existing = counts.putIfAbsent(reason, counter);
            if (existing != null) {
                counter = existing;
            }
        }
        long total = ((AtomicLong) counter).addAndGet(count);
        if (!journal.suppressMilestones) {
            // Each milestone crossed between the old and new totals is reported once. For example,
            // adding 2 to a total of 9 checks the range from 9 to 11.
            for (Object milestone : JournalDiagnostics.crossedMilestones(reason, total - count, total)) {
                reportOnce(journal, (String) milestone, null);
            }
        }
    }

    /**
     * Sorts one raw line. A blank line is skipped, a decodable record goes to decoded, and a
     * non-decodable line of kind 0 goes to undecoded along with its termination flag. Invalid
     * UTF-8 and every other kind count as damaged.
     */
    public static final void classifyLine(QuantumSignalsJournal journal, ArrayList decoded, ArrayList undecoded, BoolHolder lastTerminated, IntHolder damagedLines, byte[] bytes, boolean terminated) {
        String text = JournalManager.decodeUtf8(bytes);
        if (text != null) {
            if (TextChecks.isBlank(text)) {
                return;
            }
            LedgerRecord record = null;
            try {
                record = (LedgerRecord) journal.json.decode(text, IGQuantumSignalsJournal$Entry$$serializer.INSTANCE);
            } catch (Exception ignored) {
            }
            if (record != null) {
                decoded.add(record);
                return;
            }
            LineClassifier classifier = new LineClassifier();
            classifier.bytes = bytes;
            Number kind = classifier.classify();
            if (kind.intValue() == 0) {
                undecoded.add(bytes);
                lastTerminated.value = terminated;
                return;
            }
        }
        damagedLines.value++;
    }

    public static final void releaseCapacity(QuantumSignalsJournal journal, List records) {
        // For example, 3 records with one ledger take 1 from pendingLedgerCount and 2 from
        // pendingEntryCount.
        int ledgers = 0;
        if (!records.isEmpty()) {
            for (Object item : records) {
                if (((LedgerRecord) item).type == LedgerType.LEDGER) {
                    ledgers++;
                }
            }
            if (ledgers > 0) {
                journal.pendingLedgerCount.addAndGet(-ledgers);
            }
        }
        if (records.size() > ledgers) {
            journal.pendingEntryCount.addAndGet(ledgers - records.size());
        }
    }

    public static final void applyCompaction(QuantumSignalsJournal journal, List keptRecords, int keptEntries, int entriesAtStart, int keptLedgers, int capRejectsAtStart) {
        // Counters are rebased to what the compaction kept, through the operators built from the
        // start-of-compaction and kept values.
        journal.pendingEntryCount.updateAndGet(new EntryRebaseOperator(entriesAtStart, keptEntries));
        journal.pendingLedgerCount.updateAndGet(new LedgerRebaseOperator(keptLedgers));
        journal.entryCountAtCompaction = keptEntries;
        journal.capRejectCountAtCompaction = capRejectsAtStart;
        journal.failuresAtLastCompaction = journal.compactionStartFailures;
        if (journal.trackingEnabled) {
            journal.extractDropsAtLastCompaction = journal.compactionStartExtractDrops;
        }
        journal.disabledDrops.set(0);
        if (journal.trackingEnabled) {
            // Keys in the compacted file, plus carried keys and minus stale ones, are checked:
            // state 0 becomes unconfirmed, state 1 is left alone, and any other state or a missing
            // entry is evicted.
            java.util.Set keptKeys = collectStoreKeys(keptRecords);
            ConcurrentHashMap.KeySetView evicted = journal.evictedStoreKeys;
            if (!evicted.isEmpty()) {
                evicted.removeAll(keptKeys);
            }
            java.util.Set combined = SetOps.plus(keptKeys, journal.carriedStoreKeys);
            journal.carriedStoreKeys = EmptySet2.INSTANCE;
            EmptySet2 empty = EmptySet2.INSTANCE;
            if (!journal.staleStoreKeys.isEmpty() || !combined.isEmpty()) {
                java.util.Map states = journal.storeKeyStates;
                if (states == null) {
                    states = EmptyMap2.INSTANCE;
                }
                HashSet newlyEvicted = new HashSet<>();
                for (Object key : SetOps.minus(combined, journal.staleStoreKeys)) {
                    Number state = (Number) states.get(key);
                    if (state != null) {
                        int value = state.intValue();
                        if (value == 0) {
                            journal.unconfirmedStoreKeys.add(key);
                            continue;
                        }
                        if (value == 1) {
                            continue;
                        }
                    }
                    newlyEvicted.add(key);
                }
                journal.staleStoreKeys = empty;
                journal.trimEvictedKeys(newlyEvicted.size());
                // A batch larger than 4096 keys is not added at all, even after the trim.
                if (newlyEvicted.size() <= 4096) {
                    evicted.addAll(newlyEvicted);
                }
            }
        }
        List pending = journal.pendingRelease;
        ConcurrentLinkedQueue queue;
        // With callbacks in use, each pending release still queued is removed one at a time so
        // that its callback can report true. Otherwise they are removed in bulk.
        if (journal.hasReleaseCallbacks) {
            for (Object item : pending) {
                LedgerRecord record = (LedgerRecord) item;
                if (journal.releaseQueue.removeIf(new IndexedPredicate(record, 1))) {
                    notifyCallback(record, true);
                }
            }
            queue = journal.releaseQueue;
        } else {
            if (pending.isEmpty()) {
                return;
            }
            queue = journal.releaseQueue;
            MutableCollections.removeAll(queue, new ListLambda(pending, 53));
        }
        // An empty queue resets the release retry delay to its starting 1000 ms.
        if (queue.isEmpty()) {
            journal.releaseRetryDelayMs = 1000L;
        }
    }

    // failedIndices null means the whole batch failed.
    public static final void updateStoreKeys(QuantumSignalsJournal journal, List records, List failedIndices) {
        if (journal.trackingEnabled) {
            int index = 0;
            for (Object item : records) {
                LedgerRecord record = (LedgerRecord) item;
                if (record.type == LedgerType.STORE) {
                    IGQuantumSignalsSignal signal = record.signal;
                    if (signal != null) {
                        String key = record.storeKey;
                        String explicitKey = key;
                        if (key == null) {
                            key = signal.storeKey;
                        }
                        // Written store keys are marked written and cleared from the unconfirmed
                        // and evicted sets. Failed keys that were unconfirmed become evicted;
                        // otherwise the signal's key is evicted only when the record has no
                        // explicit key and skipEviction is not set.
                        if (failedIndices != null && !failedIndices.contains(index)) {
                            ConcurrentHashMap states = journal.storeKeyStates;
                            if (states != null) {
                                states.computeIfPresent(key, WrittenKeyRemapper.INSTANCE);
                            }
                            journal.unconfirmedStoreKeys.remove(key);
                            journal.evictedStoreKeys.remove(key);
                        } else {
                            ConcurrentHashMap states = journal.storeKeyStates;
                            if (states != null) {
                                states.computeIfPresent(key, FailedKeyRemapper.INSTANCE);
                            }
                            if (journal.unconfirmedStoreKeys.remove(key)) {
                                journal.trimEvictedKeys(1);
                                journal.evictedStoreKeys.add(key);
                            } else if (explicitKey == null && !record.skipEviction) {
                                journal.trimEvictedKeys(1);
                                journal.evictedStoreKeys.add(signal.storeKey);
                            }
                        }
                    }
                }
                index++;
            }
        }
    }

    public static final void scheduleDrain(QuantumSignalsJournal journal, ExecutorService service) {
        AtomicBoolean scheduled = journal.drainScheduled;
        // Only the caller that flips the flag submits a DrainTask. A rejected submission clears
        // the flag so that a later call can try again.
        if (scheduled.compareAndSet(false, true)) {
            try {
                service.execute(new DrainTask(journal, service));
                return;
            } catch (RejectedExecutionException e) {
                scheduled.set(false);
            } catch (Throwable e) {
                if (journal.trackingEnabled) {
                    scheduled.set(false);
                }
                throw e;
            }
            if (journal.trackingEnabled) {
                scheduled.set(false);
            }
        }
    }

    /**
     * Passing false skips closing the BufferedWriter and closes only the raw stream, so characters
     * still buffered in the writer are discarded. Either way both references are cleared, and the
     * next write reopens the file.
     */
    public static final void closeWriter(QuantumSignalsJournal journal, boolean closeWriter) {
        if (closeWriter) {
            try {
                Writer writer = journal.fileWriter;
                if (writer != null) {
                    writer.close();
                }
            } catch (Exception ignored) {
            }
        }
        try {
            OutputStream stream = journal.fileStream;
            if (stream != null) {
                stream.close();
            }
        } catch (Exception ignored) {
        }
        journal.fileWriter = null;
        journal.fileStream = null;
    }

    private final void countDroppedExtracts(List records) {
        if (trackingEnabled) {
            int extracts = 0;
            if (!records.isEmpty()) {
                for (Object item : records) {
                    if (((LedgerRecord) item).type == LedgerType.EXTRACT) {
                        extracts++;
                    }
                }
                if (extracts > 0) {
                    droppedExtractCount.addAndGet(extracts);
                }
            }
        }
    }

    private final void completeReleases(List written) {
        for (Object item : written) {
            LedgerRecord record = (LedgerRecord) item;
            // Only a record still queued is settled. A record confirmed twice therefore gets
            // capacity and a true callback once.
            if (releaseQueue.removeIf(new IndexedPredicate(record, 2))) {
                // With tracking on, the slot is added without a cap check because the line is
                // already in the file; otherwise a priority reservation is used.
                if (trackingEnabled) {
                    ReentrantLock lock = stateLock;
                    lock.lock();
                    try {
                        changeCount.incrementAndGet();
                        pendingEntryCount.incrementAndGet();
                    } finally {
                        lock.unlock();
                    }
                } else {
                    reserveCapacity(record, true);
                }
                notifyCallback(record, true);
            }
        }
    }

    // Settles the tickets claimed by the last batch; ambiguous ones are voided through release lines.
    private final void resolveTickets(List failedIndices, java.util.Set ambiguous) {
        ArrayList requeue = null;
        Collection failed;
        if (failedIndices != null) {
            failed = ListUtils4.toMutableSet(failedIndices);
        } else {
            failed = null;
        }
        for (Object item : claimedPending) {
            ValuePair pair = (ValuePair) item;
            int index = ((Number) pair.first).intValue();
            AppendTicket ticket = (AppendTicket) pair.second;
            // A null failed set means nothing was written. A ticket whose 1-to-3 or 1-to-4 move
            // fails while it was written, or any ambiguous ticket, gets voided through a release
            // line.
            boolean written = failed != null && !failed.contains(index);
            if (ambiguous == null || !ambiguous.contains(index)) {
                AtomicInteger state = ticket.state;
                if (state.compareAndSet(1, written ? 3 : 4)) {
                    continue;
                }
                if (!written) {
                    state.set(4);
                    continue;
                }
            }
            if (requeue == null) {
                requeue = new ArrayList<>();
            }
            requeue.add(ticket);
        }
        if (requeue != null) {
            ArrayList releases = new ArrayList<>(CollectionSizes.of(requeue));
            for (Object item : requeue) {
                AppendTicket ticket = (AppendTicket) item;
                releases.add(new LedgerRecord(LedgerType.RELEASE, null, null, null, null, null, ticket.name, null, ticket.items, null));
            }
            // The void lines are queued and flushed at once. A line that left the queue was
            // written and sets state 6; one still queued sets state 7 and counts void_line_failed.
            for (Object release : releases) {
                releaseQueue.offer(release);
            }
            flushReleaseQueue(this);
            for (Object item : ListUtils4.zip(requeue, releases)) {
                ValuePair pair = (ValuePair) item;
                AppendTicket ticket = (AppendTicket) pair.first;
                Object release = pair.second;
                boolean written = true;
                for (Object queued : releaseQueue) {
                    if (queued == release) {
                        written = false;
                        break;
                    }
                }
                ticket.state.set(written ? 6 : 7);
                if (!written) {
                    droppedExtractCount.incrementAndGet();
                    changeCount.incrementAndGet();
                    countReason(this, "void_line_failed", 1L);
                    reportOnce(this, "void_line_failed", null);
                }
            }
        }
    }

    private final void dispatchOffWriteQueue(Function0 callback) {
        Throwable failure;
        String message;
        // With tracking on, the callback is wrapped so that its exceptions are contained, and
        // dispatch Errors are caught too. Any dispatch failure is only logged as a soft error and
        // the callback is dropped.
        if (trackingEnabled) {
            message = "dispatchOffWriteQueue: dispatch failed";
            try {
                new CallbackExecutor(2015553371).execute(new SafeCallbackRunnable(callback));
                return;
            } catch (Throwable e) {
                failure = e;
            }
        } else {
            message = "dispatchOffWriteQueue: IgExecutor dispatch failed \u2014 journal callback dropped (onError or onSizeCapExceeded); periodic timer + session dedup absorb the miss";
            try {
                new CallbackExecutor(2015553371).execute(new CallbackRunnable(callback));
                return;
            } catch (Exception e) {
                failure = e;
            }
        }
        JournalDiagnostics.softError(message, failure);
    }

    // Reserves a slot for the record under its type's cap; priority records get four times the base cap.
    private final boolean reserveCapacity(LedgerRecord record, boolean priority) {
        ReentrantLock lock = stateLock;
        lock.lock();
        boolean reserved;
        try {
            changeCount.incrementAndGet();
            LedgerType type = record.type;
            AtomicInteger counter = type == LedgerType.LEDGER ? pendingLedgerCount : pendingEntryCount;
            long cap;
            if (!priority) {
                if (type == LedgerType.STORE) {
                    cap = baseCap;
                } else if (type != LedgerType.LEDGER) {
                    cap = (long) baseCap * 2L;
                } else {
                    // Ledgers get the base minus half the base, rounded down, so an odd base
                    // rounds the cap up. For example, 201 gives 101.
                    int base = baseCap;
                    cap = base - base / 2;
                }
            } else {
                cap = (long) baseCap * 4L;
            }
            // The counter's value before the update decides the outcome: at or above the cap the
            // reservation fails. For example, with cap 200 and 200 already reserved, the next
            // record is rejected.
            long before = counter.getAndUpdate(new CappedIncrementOperator(cap));
            reserved = true;
            if (before >= cap) {
                reserved = false;
                capRejectCount++;
            }
        } finally {
            lock.unlock();
        }
        return reserved;
    }

    public static final boolean checkEnabled(QuantumSignalsJournal journal) {
        AtomicBoolean enabled = journal.enabled;
        boolean result;
        if (enabled.get()) {
            AtomicReference callbackRef = journal.pendingEnableCallback;
            // getAndSet hands the pending enable callback to exactly one caller, which runs it.
            if (callbackRef.get() != null) {
                Function0 callback = (Function0) callbackRef.getAndSet(null);
                if (callback != null) {
                    callback.invoke();
                }
            }
            result = true;
        } else {
            ReentrantLock lock = journal.stateLock;
            lock.lock();
            try {
                // Rechecked under stateLock because setEnabled writes under it. A drop is counted
                // only if the journal is still disabled.
                result = enabled.get();
                if (!result) {
                    journal.disabledDrops.incrementAndGet();
                    journal.changeCount.incrementAndGet();
                }
            } finally {
                lock.unlock();
            }
            if (!result) {
                Function0 callback = journal.onDisabledAppend;
                if (callback != null) {
                    callback.invoke();
                }
                ReplayMetrics metrics = journal.journalConfig;
                if (metrics != null && metrics.enabled) {
                    metrics.counters.incrementAndGet(1);
                    return result;
                }
            }
        }
        return result;
    }

    // Writes pending release lines; on a partial write schedules a retry with backoff up to 30s.
    public static final boolean flushReleaseQueue(QuantumSignalsJournal journal) {
        boolean complete;
        if (journal.releaseQueue.isEmpty()) {
            complete = true;
        } else {
            ReentrantLock lock = journal.writerLock;
            lock.lock();
            EncodedValue encoded;
            try {
                // The write runs under writerLock, and settlement follows after the unlock because
                // completeReleases takes stateLock.
                encoded = journal.encodeQueue();
            } finally {
                lock.unlock();
            }
            journal.completeReleases(encoded.written);
            complete = encoded.complete;
            if (complete) {
                journal.releaseRetryDelayMs = 1000L;
                return complete;
            }
            JournalRetryPolicy policy = journal.retryPolicy;
            if (policy != null) {
                ExecutorService service = journal.executor;
                // A retry is scheduled only with a retry policy, an executor and an open journal,
                // and only if none is pending. Delays run 1000, 2000, 4000 ms up to 30000 ms, and
                // the task gets the delay before doubling.
                if (service != null && !journal.closed.get()) {
                    AtomicBoolean scheduled = journal.retryScheduled;
                    if (scheduled.compareAndSet(false, true)) {
                        long delay = journal.releaseRetryDelayMs;
                        long doubled = 2L * delay;
                        journal.releaseRetryDelayMs = doubled > 30000L ? 30000L : doubled;
                        ReleaseRetryDone done = new ReleaseRetryDone(journal, service);
                        try {
                            service.execute(new ReleaseRetryTask(journal, done, policy, delay));
                            return complete;
                        } catch (Throwable e) {
                            scheduled.set(false);
                            return complete;
                        }
                    }
                }
            }
        }
        return complete;
    }

    // True when every queued release line belongs to the pending release list.
    public static final boolean releaseQueueSettled(QuantumSignalsJournal journal) {
        List pending = journal.pendingRelease;
        // Compares by identity, so an equal but separate record does not count as pending.
        for (Object queued : journal.releaseQueue) {
            boolean found = false;
            for (Object item : pending) {
                if (item == queued) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    public static final boolean tryAcquireDrainLock(QuantumSignalsJournal journal) {
        boolean onMainThread = JournalManager.isMainThread();
        ReentrantLock lock = journal.drainMutex;
        boolean acquired;
        try {
            // The main thread never waits for the lock. Other threads wait up to 250 ms before
            // reporting drain_timeout.
            if (onMainThread) {
                acquired = lock.tryLock();
            } else {
                acquired = lock.tryLock(250L, TimeUnit.MILLISECONDS);
            }
            if (acquired) {
                return acquired;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            acquired = false;
        }
        if (!onMainThread) {
            countReason(journal, "drain_timeout", 1L);
            reportOnce(journal, "drain_timeout", "Quantum Signals: drain_timeout (a journal write held the drain lock)");
            return acquired;
        }
        countReason(journal, "drain_busy_on_main_thread", 1L);
        reportOnce(journal, "drain_busy_on_main_thread", null);
        return acquired;
    }

    public static final boolean drainBatches(QuantumSignalsJournal journal, int maxBatches) {
        for (int n = 0; n < maxBatches; n++) {
            List batch = pollBatch(journal);
            // writeBatch runs even for an empty batch so that release lines still get flushed. Its
            // follow-up action is not used here.
            writeBatch(journal, batch);
            if (batch.isEmpty()) {
                return true;
            }
        }
        return journal.writeQueue.isEmpty();
    }

    // Rewrites the undecoded side file atomically through a temp file; an empty list deletes it.
    public static final boolean writeUndecodedFile(QuantumSignalsJournal journal, List entries) {
        File file = journal.undecodedFile();
        ReentrantReadWriteLock.WriteLock lock = JournalManager.fileLock(file).writeLock();
        lock.lock();
        try {
            // An empty list removes the file. Success means the file is gone, whether or not this
            // call deleted it.
            if (entries.isEmpty()) {
                return file.delete() || !file.exists();
            }
            File journalPath = journal.journalFile;
            File tempFile = new File(journalPath.getParentFile(), journalPath.getName() + ".undecoded.tmp");
            try {
                FileOutputStream stream = new FileOutputStream(tempFile);
                try {
                    OutputStream output = new BufferedOutputStream(stream, 65536);
                    byte[] newline = "\n".getBytes(TextCharsets.UTF_8);
                    int entryIndex = 0;
                    for (Object item : entries) {
                        UndecodedEntry entry = (UndecodedEntry) item;
                        output.write(entry.header.getBytes(TextCharsets.UTF_8));
                        output.write(newline);
                        List lines = entry.lines;
                        int lineIndex = 0;
                        for (Object line : lines) {
                            output.write((byte[]) line);
                            // Every line ends with a newline except the very last line of the last
                            // entry, and that one too when lastTerminated is set, so an
                            // unterminated group round-trips.
                            if (lineIndex != lines.size() - 1 || entry.lastTerminated || entryIndex != entries.size() - 1) {
                                output.write(newline);
                            }
                            lineIndex++;
                        }
                        entryIndex++;
                    }
                    output.flush();
                    // Optional fsync before the rename, so the data reaches the disk before the
                    // new file replaces the old one.
                    if (journal.fsyncOnWrite) {
                        FileDescriptor descriptor = stream.getFD();
                        descriptor.sync();
                    }
                    output.close();
                } catch (Throwable e) {
                    Closeables.closeFinally(stream, e);
                    throw e;
                }
                stream.close();
                // The temporary file replaces the target by rename, so readers see the old file or
                // the new one, never a partial write. A failed rename deletes the temporary file.
                boolean renamed = tempFile.renameTo(file);
                if (!renamed) {
                    tempFile.delete();
                }
                return renamed;
            } catch (Exception e) {
                tempFile.delete();
                try {
                    JournalLog.error("QSv2", "Quantum Signals: undecoded side file write failed", e);
                } catch (Exception ignored) {
                }
                return false;
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Sibling file holding the undecoded failure count. clearUndecodedFails deletes it or
     * overwrites it with 0.
     */
    public final File undecodedFailsFile() {
        File file = journalFile;
        return new File(file.getParentFile(), file.getName() + ".undecoded_fails");
    }

    public final File undecodedFile() {
        File file = journalFile;
        return new File(file.getParentFile(), file.getName() + ".undecoded");
    }

    // Waits for the ticket to resolve: true written, false dropped, null on timeout.
    public final Boolean awaitTicket(AppendTicket ticket, long timeoutMs) {
        // On the main thread the wait is zero, so only an already-settled ticket gives an answer;
        // otherwise the result is null.
        long waitMs = JournalManager.isMainThread() ? 0L : timeoutMs;
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(waitMs);
        boolean interrupted = false;
        Boolean result;
        try {
            while (true) {
                int state = ticket.state.get();
                if (state == 3) {
                    result = true;
                    break;
                }
                // State 3 is the only success. States 2, 4, 6 and 7 all report false, including a
                // ticket that was voided by a release line.
                if (state == 2 || state == 4 || state == 6 || state == 7) {
                    result = false;
                    break;
                }
                long remainingMs = (deadline - System.nanoTime()) / 1000000L;
                if (remainingMs <= 0L) {
                    result = null;
                    break;
                }
                // Clears the interrupt flag before waiting so that awaitDrained can block, and
                // restores it on every exit.
                if (Thread.interrupted()) {
                    interrupted = true;
                }
                // Waits in slices of at most 50 ms for drainedSeq to pass the ticket's sequence,
                // then rechecks the state.
                awaitDrained(ticket.seq, Math.min(remainingMs, 50L));
                if (Thread.interrupted()) {
                    interrupted = true;
                }
            }
        } catch (Throwable e) {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            throw e;
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    public final void ensureDirectory() {
        File parentFile = journalFile.getParentFile();
        if (parentFile != null) {
            try {
                ReentrantLock lock = writerLock;
                lock.lock();
                try {
                    // No directory is created after close or while drain is suspended. Failures
                    // are only logged.
                    if (!closed.get() && !drainLock.suspended && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                } finally {
                    lock.unlock();
                }
            } catch (Throwable e) {
                try {
                    JournalLog.error("QSv2", "Quantum Signals: journal directory setup failed", e);
                } catch (Exception ignored) {
                }
            }
        }
    }

    public final void bumpChangeCount() {
        if (trackingEnabled) {
            changeCount.incrementAndGet();
        }
    }

    public final void kick() {
        ExecutorService service = executor;
        // A drain is needed only when records or release lines are waiting.
        if (service != null && (!writeQueue.isEmpty() || !releaseQueue.isEmpty())) {
            scheduleDrain(this, service);
        }
    }

    public final void awaitDrained(long targetSeq, long timeoutMs) {
        // The main thread and non-positive targets never wait. The loop absorbs spurious wakeups,
        // and an interrupt ends the wait early with the flag restored.
        if (targetSeq > 0L && !JournalManager.isMainThread()) {
            long remainingNanos = TimeUnit.MILLISECONDS.toNanos(timeoutMs);
            ReentrantLock lock = waitLock;
            lock.lock();
            try {
                while (drainedSeq.get() < targetSeq && remainingNanos > 0L) {
                    try {
                        remainingNanos = waitCondition.awaitNanos(remainingNanos);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            } finally {
                lock.unlock();
            }
        }
    }

    public final void appendStore(IGQuantumSignalsSignal signal, String storeKey, boolean skipEviction) {
        if (checkEnabled(this)) {
            LedgerRecord record = new LedgerRecord(LedgerType.STORE, signal, null, null, null, null, null, storeKey, null, null);
            record.skipEviction = skipEviction;
            // Queued without scheduling a drain. The record is written by the next drain that some
            // other call starts.
            appendEntry(record, null, this, false, false);
        }
    }

    public final void addCloseListener(Runnable listener) {
        ArrayList listeners = closeListeners;
        synchronized (listeners) {
            // Listeners added after the listeners have already run are executed right away,
            // outside the lock.
            if (!closeListenersRan) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    public final void appendConfirm(String name) {
        if (checkEnabled(this)) {
            // Once closed with hand-off on, the confirm goes to the journal now registered for the
            // same file, if there is one.
            if (handOffAfterClose && closed.get()) {
                QuantumSignalsJournal successor = findSuccessor();
                if (successor != null) {
                    recordHandedOff(LedgerType.CONFIRM);
                    successor.appendConfirm(name);
                    return;
                }
            }
            appendEntry(new LedgerRecord(LedgerType.CONFIRM, null, null, null, null, null, name, null, null, null), null, this, true, false);
        }
    }

    public final void close(boolean waitForWriter) {
        boolean ownsCloseLock;
        try {
            if (waitForWriter && !JournalManager.isMainThread()) {
                // Off the main thread, close waits up to 2 s for closeLock when asked to.
                // Otherwise it only tries once, and proceeds without the lock if that fails.
                ownsCloseLock = closeLock.tryLock(2000L, TimeUnit.MILLISECONDS);
            } else {
                ownsCloseLock = closeLock.tryLock();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            ownsCloseLock = false;
        }
        try {
            ReentrantLock lock = stateLock;
            lock.lock();
            try {
                // Set under stateLock so that no append can pass its closed check and still queue
                // a record after this point.
                closed.set(true);
            } finally {
                lock.unlock();
            }
            if (handOffAfterClose) {
                journalsByPath.remove(journalFile.getAbsolutePath(), this);
            }
            if (tryAcquireDrainLock(this)) {
                try {
                    // A suspended drain without closeLock is left alone. resumeDrain runs the
                    // final drain once it sees the journal closed.
                    if (drainSuspended.get() && !ownsCloseLock) {
                        return;
                    }
                    if (!writeQueue.isEmpty()) {
                        File parentFile = journalFile.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                    }
                    finalDrain(this);
                } finally {
                    drainMutex.unlock();
                }
            } else {
                // The drain lock is busy, so a drain is scheduled and the incomplete close is
                // reported.
                ExecutorService service = executor;
                if (service != null) {
                    scheduleDrain(this, service);
                }
                countReason(this, "close_drain_incomplete", 1L);
                reportOnce(this, "close_drain_incomplete", null);
            }
        } finally {
            if (ownsCloseLock) {
                closeLock.unlock();
            }
        }
    }

    public final void setEnabled(boolean enable) {
        ReentrantLock lock = stateLock;
        lock.lock();
        try {
            // Written under stateLock to pair with the locked recheck in checkEnabled.
            enabled.set(enable);
        } finally {
            lock.unlock();
        }
    }

    // Drains synchronously when possible; on the main thread it only schedules the drain.
    public final boolean flushSync() {
        ExecutorService service = executor;
        boolean result;
        // Without an executor, every append was already written inline, so there is nothing to
        // flush.
        if (service == null) {
            result = true;
        } else {
            AtomicBoolean isClosed = closed;
            result = false;
            if (!isClosed.get()) {
                if (JournalManager.isMainThread()) {
                    // On the main thread a non-empty queue is only scheduled and false is
                    // returned. An empty queue also ends with false.
                    if (!writeQueue.isEmpty()) {
                        scheduleDrain(this, service);
                        return false;
                    }
                } else if (tryAcquireDrainLock(this)) {
                    try {
                        if (isClosed.get()) {
                            return false;
                        }
                        // A suspended drain reports only whether the queue is already empty.
                        // Otherwise up to 256 batches are drained, and the result is true if the
                        // queue emptied.
                        return drainSuspended.get() ? writeQueue.isEmpty() : drainBatches(this, 256);
                    } finally {
                        try {
                            // Covers a close that happened during the drain: if the journal is now
                            // closed and drain is not suspended, the final drain runs before the
                            // lock is released.
                            drainIfClosed(this);
                        } finally {
                            drainMutex.unlock();
                        }
                    }
                }
            }
        }
        return result;
    }

    public final boolean shouldCompact(int threshold) {
        int entries = pendingEntryCount.get();
        int baseline = entryCountAtCompaction;
        int growth = entries - baseline;
        // Growth is allowed up to half the room left under baseCap, or up to the threshold if that
        // is smaller. For example, with baseCap 200 and baseline 50, the limit is 75, so with
        // threshold 100, reaching 126 entries triggers compaction.
        int half = (baseCap - baseline) / 2;
        int limit = half < 0 ? 0 : half;
        return capRejectCount != capRejectCountAtCompaction || growth > Math.min(threshold, limit);
    }
}
