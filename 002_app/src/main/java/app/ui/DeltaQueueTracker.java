/*
 * Tracks sync batches and the deltas parsed from them through timestamped stages, so that stuck or
 * lost work can be reported. A batch id enters pendingBatches when received. When the batch is
 * parsed, each positive sequence id becomes an openDeltas record whose stage list starts from the
 * batch's stages. Later callbacks add stages to a delta, and pruneDelta removes it once
 * processing, any awaited writes and its sequence id are all settled. Drops, stalls older than
 * 60000 ms and not-applied reasons go to small capped logs that toString renders. The public entry
 * points are synchronized and share these maps; the unsynchronized helpers are called here only
 * from inside them.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class DeltaQueueTracker {
    /**
     * Results that onDeltaProcessed logs as real drops, together with "Dropped_Ok" when it carries
     * a status.
     */
    public static final Set<String> droppedFailureReasons = StringResolver2.newStringSet("Dropped_Failure", "Dropped_StaleSequenceId");
    /**
     * Results counted as not applied rather than dropped. "Dropped_Ok" lands here only when its
     * status is null or "UNSPECIFIED"; with any other status the check above takes it first.
     */
    public static final Set<String> skippedReasons = StringResolver2.newStringSet("Dropped_Ok", "Skipped_Unsupported");
    /**
     * Drain task handle; both launch sites start a task only while this is null, so repeated
     * receipts or parses do not start a second one.
     */
    public TaskHandle scheduledTask;
    /**
     * Highest sequence id reported persisted; shutdown resets it to 0.
     */
    public long lastSequenceId;
    public final int sessionGroupId;
    /**
     * Both clocks are read through CoreUtils.invokeLong; clock stamps stages and stall checks, and
     * auxClock only stamps lastSeenAt on not-applied entries.
     */
    public final Function0 clock;
    public final Function0 auxClock;
    public final SyncScheduler scheduler;
    public final StallListener stallCallback;
    public final Set<String> ignoredSources;
    /**
     * Batches received but not yet parsed, keyed by batch id; the first entry's timestamp is the
     * receipt time the stall check measures from.
     */
    public final Map<Long, BatchRecord> pendingBatches;
    /**
     * Deltas keyed by sequence id, each holding its stage list; the first stage's timestamp is
     * what the stall check compares against.
     */
    public final Map<Long, DeltaRecord> openDeltas;
    /**
     * Kept to the 20 most recent entries by addDropped.
     */
    public final BoundedList<DroppedEntry> droppedLog;
    /**
     * Keyed by reason text; each value carries a hit count, the last id and the auxClock time of
     * the last hit.
     */
    public final Map<String, LongPairKey2> notAppliedCounts;
    public final BoundedList<StalledRecord> stalledLog;
    /**
     * Filled by trackSequenceGap with id pairs and cleared on shutdown.
     */
    public final Map<Long, Long> sequenceGaps;
    /**
     * Per sequence id result, source type and status, filled by recordDeltaResult and
     * setDeltaStatus and consumed by onDeltaProcessed.
     */
    public final Map<Long, StringTriple2> deltaMetadata;

    /**
     * Because the substitution comes before requireNonNullSet, a caller passing the 0x20 bit may
     * pass any ignored set, including null. Otherwise the set must be non-null.
     */
    public DeltaQueueTracker(Set<String> ignored, StallListener cb, SyncScheduler sched, int sg, int mask) {
        SelectorFunction clk = new SelectorFunction(140);
        SelectorFunction auxClk = new SelectorFunction(141);
        // bit 0x20 of the defaults mask selects an empty ignore set
        if ((mask & 0x20) != 0) {
            ignored = SharedEmptySet.INSTANCE;
        }
        Preconditions.requireNonNullSet(ignored);
        this.sessionGroupId = sg;
        this.clock = clk;
        this.auxClock = auxClk;
        this.scheduler = sched;
        this.stallCallback = cb;
        this.ignoredSources = ignored;
        // The open maps are built with a limit of 500 and the not-applied map with 50.
        this.pendingBatches = new BoundedLruMap(500);
        this.openDeltas = new BoundedLruMap(500);
        this.droppedLog = new BoundedList<>();
        this.notAppliedCounts = new BoundedLruMap(50);
        this.stalledLog = new BoundedList<>();
        this.sequenceGaps = new BoundedLruMap(500);
        this.deltaMetadata = new BoundedLruMap(500);
    }

    // A delta is forgotten once it is processed, its writes are committed (when awaited)
    // and its sequence id is settled.
    public static final void pruneDelta(DeltaQueueTracker tracker, long sequenceId) {
        // Ids at or below the persisted high mark count as persisted here as well. Example: with
        // lastSequenceId 10, pruning 7 first adds SEQ_ID_PERSISTED.
        if (sequenceId <= tracker.lastSequenceId) {
            tracker.markDeltaState(sequenceId, "SEQ_ID_PERSISTED");
        }
        Map<Long, DeltaRecord> map = tracker.openDeltas;
        Long key = sequenceId;
        DeltaRecord record = map.get(key);
        if (record != null) {
            boolean writesDone;
            // The write condition applies only to deltas carrying the stage named by
            // CoreStrings.get(776). Such a delta must also reach COMMITTED; any other delta counts
            // as having its writes done.
            if (StageListUtils.containsStage(record, CoreStrings.get(776))) {
                writesDone = StageListUtils.containsStage(record, "COMMITTED");
            } else {
                writesDone = true;
            }
            boolean sequenceDone = StageListUtils.containsStage(record, "SEQ_ID_PERSISTED")
                    || StageListUtils.containsStage(record, "SEQ_ID_NOT_AWAITED")
                    || StageListUtils.containsStage(record, "SEQ_ID_NOT_NEWER");
            // All three conditions must hold. Example: stages PARSED, PROCESSED, SEQ_ID_NOT_NEWER
            // with no write stage give a removal; PARSED and PROCESSED alone keep the record.
            if ((StageListUtils.containsStage(record, "PROCESSED") || StageListUtils.containsStage(record, "PROCESS_UNHANDLED"))
                    && writesDone && sequenceDone) {
                map.remove(key);
            }
        }
    }

    /**
     * Elapsed time is now minus the timestamp of the last stage, so the stage list must be
     * non-empty. Example: last stage at 1000 and now 1500 give 500.
     */
    public static final void appendEntry(String label, StringBuilder builder, List stages, long now) {
        long elapsed = now - ((TimedEntry2) ListUtils5.getLastItem(stages)).timestamp;
        builder.append(BuilderUtils.appendAll("ms ago: ", StageListUtils.describeStages(null, stages),
                CollectionUtils4.newLabeledBuilder("\n    ", label).append(" ").append(elapsed)));
    }

    public final synchronized void onCommandsFailed(long j) {
        // The delta leaves openDeltas and goes to the dropped log with this stage added; unknown
        // ids are ignored.
        this.dropDelta(j, "COMMANDS_FAILED");
    }

    public final synchronized void onCommitted(long j) {
        this.markDeltaState(j, "COMMITTED");
        // Committing can be the last missing condition, so removal is tried right away.
        pruneDelta(this, j);
    }

    public final synchronized void onSequencePersisted(long j) {
        // Taking the max keeps an out-of-order, lower report from moving the mark back.
        this.lastSequenceId = Math.max(this.lastSequenceId, j);
        Set<Long> keys = this.openDeltas.keySet();
        // Keys are copied first because pruneDelta removes entries from openDeltas, which must not
        // happen while its key set is being iterated.
        ArrayList candidates = CollectionUtils4.newArrayList();
        for (Object key : keys) {
            if (CollectionUtils4.unboxLong(key) <= j) {
                candidates.add(key);
            }
        }
        Iterator iterator = candidates.iterator();
        while (iterator.hasNext()) {
            pruneDelta(this, LongIterators.nextLong(iterator));
        }
    }

    public final synchronized void trackSequenceGap(long j, long j2, boolean z3) {
        // The pair is stored in every case. Only when the second id is below the first and the
        // flag is false is the first delta marked as not awaiting its id and pruned. Example: (12,
        // 9, false) marks delta 12.
        MapHelpers.putLongPair(j, j2, this.sequenceGaps);
        if (j2 < j && !z3) {
            this.markDeltaState(j, "SEQ_ID_NOT_AWAITED");
            pruneDelta(this, j);
        }
    }

    /**
     * Unknown ids are a no-op. The stored record is replaced by a new DeltaRecord with the
     * extended stage list rather than changed in place.
     */
    public final void markDeltaState(long j, String stage) {
        Map<Long, DeltaRecord> map = this.openDeltas;
        Long key = j;
        DeltaRecord deltaRecord = map.get(key);
        if (deltaRecord != null) {
            List stages = StageListUtils.addStageIfAbsent(stage, deltaRecord.stages, CoreUtils.invokeLong(this.clock));
            DeltaRecord updated = new DeltaRecord();
            updated.sequenceId = deltaRecord.sequenceId;
            updated.stages = stages;
            map.put(key, updated);
        }
    }

    public final void dropDelta(long j, String stage) {
        // Removing first means a dropped delta can no longer be pruned, stalled or reported at
        // shutdown.
        DeltaRecord deltaRecord = this.openDeltas.remove(Long.valueOf(j));
        if (deltaRecord != null) {
            String label = StringUtils.formatIdLabel("delta ", j);
            List stages = StageListUtils.addStageIfAbsent(stage, deltaRecord.stages, CoreUtils.invokeLong(this.clock));
            this.addDropped(new DroppedEntry(label, stages));
        }
    }

    /**
     * Only existing metadata is updated: result and source type are kept, and the status is
     * replaced. The result must already be non-null, or checkNotNullString rejects it.
     */
    public final synchronized void setDeltaStatus(long j, String status) {
        Preconditions.requireNonNullValue(status);
        Map<Long, StringTriple2> map = this.deltaMetadata;
        Long key = j;
        StringTriple2 triple2 = map.get(key);
        if (triple2 != null) {
            String first = triple2.first;
            String second = triple2.second;
            Preconditions.checkNotNullString(first);
            StringTriple2 updated = new StringTriple2();
            updated.first = first;
            updated.second = second;
            updated.third = status;
            map.put(key, updated);
        }
    }

    public final synchronized void recordDeltaResult(long j, String result, String sourceType) {
        // Ids of zero or below are ignored. A null sourceType falls back to the stored one, and
        // the stored status is always carried over. Example: stored (A, s, x), then call (B, null)
        // gives (B, s, x).
        if (j > 0L) {
            Map<Long, StringTriple2> map = this.deltaMetadata;
            Long key = j;
            StringTriple2 existing = map.get(key);
            String status = null;
            if (sourceType == null) {
                if (existing != null) {
                    sourceType = existing.second;
                    status = existing.third;
                }
            } else if (existing != null) {
                status = existing.third;
            }
            StringTriple2 updated = new StringTriple2();
            updated.first = result;
            updated.second = sourceType;
            updated.third = status;
            map.put(key, updated);
        }
    }

    public final synchronized void onDeltaProcessed(long j, boolean z2) {
        // The processed stage is added before the metadata is handled, so the pruneDelta at the
        // end sees it.
        this.markDeltaState(j, z2 ? "PROCESSED" : "PROCESS_UNHANDLED");
        Long key = j;
        StringTriple2 meta = this.deltaMetadata.remove(key);
        if (meta != null) {
            String status = meta.third;
            // "UNSPECIFIED" is handled like a missing status, both in the joined text and in the
            // "Dropped_Ok" check.
            if (status == null || status.equals("UNSPECIFIED")) {
                status = null;
            }
            String[] parts = new String[3];
            String result = meta.first;
            parts[0] = result;
            parts[1] = status;
            String sourceType = meta.second;
            parts[2] = sourceType;
            ArrayList partList = CollectionUtils4.newArrayList();
            ArrayHelpers.addAll(partList, parts);
            String joined = TextJoin.join(" ", partList);
            // A source type in ignoredSources is counted as not applied whatever the result; a
            // null source type is never treated as ignored.
            if (sourceType == null || !this.ignoredSources.contains(sourceType)) {
                if (droppedFailureReasons.contains(result) || "Dropped_Ok".equals(result) && status != null) {
                    DeltaRecord dr2 = this.openDeltas.get(key);
                    List list2;
                    // The delta may already have been pruned or dropped, in which case the dropped
                    // entry starts from an empty stage list.
                    if (dr2 == null || (list2 = dr2.stages) == null) {
                        list2 = SharedEmptyList.INSTANCE;
                    }
                    String label = StringUtils.formatDeltaLabel("delta ", " (", joined, ")", j);
                    List stages = StageListUtils.addStageIfAbsent("PROCESS_DROPPED", list2, CoreUtils.invokeLong(this.clock));
                    this.addDropped(new DroppedEntry(label, stages));
                } else if (skippedReasons.contains(result)) {
                    this.recordNotApplied(joined, j);
                }
            } else {
                this.recordNotApplied(joined, j);
            }
        }
        // Pruning runs whether or not metadata existed, because the processed stage alone can
        // complete a delta.
        pruneDelta(this, j);
    }

    public final void addDropped(DroppedEntry entry) {
        BoundedList<DroppedEntry> log = this.droppedLog;
        // Appending then trimming keeps the newest 20. The 21st entry evicts the oldest.
        log.addLast(entry);
        if (log.size() > 20) {
            log.removeFirst();
        }
    }

    public final synchronized void onBatchReceived(Long j) {
        if (j != null) {
            Map<Long, BatchRecord> map = this.pendingBatches;
            // A repeated receipt keeps the original record and its receipt time.
            if (map.get(j) == null) {
                long batchId = j.longValue();
                TimedEntry2 entry = new TimedEntry2();
                entry.stage = "RECEIVED";
                entry.timestamp = CoreUtils.invokeLong(this.clock);
                List entries = Collections.singletonList(entry);
                BatchRecord record = new BatchRecord();
                record.batchId = batchId;
                record.entries = entries;
                map.put(j, record);
            }
            SyncScheduler scheduler = this.scheduler;
            if (scheduler != null && this.scheduledTask == null) {
                this.scheduledTask = CommonHelpers.launchTask(new DrainSuspendLambda(this, null, 25), scheduler);
            }
        }
    }

    /**
     * The batch leaves pendingBatches, and its stages plus PARSED become the starting stages of
     * each new positive sequence id. Ids already open keep their own stages. An unknown or null
     * batch gives deltas whose first stage is PARSED.
     */
    public final synchronized void onBatchParsed(Long j, List<Long> sequenceIds) {
        long now = CoreUtils.invokeLong(this.clock);
        List list;
        if (j != null) {
            BatchRecord br2 = this.pendingBatches.remove(Long.valueOf(j.longValue()));
            if (br2 != null) {
                list = br2.entries;
                if (list == null) {
                    list = SharedEmptyList.INSTANCE;
                }
            } else {
                list = SharedEmptyList.INSTANCE;
            }
        } else {
            list = SharedEmptyList.INSTANCE;
        }
        List list2 = StageListUtils.addStageIfAbsent("PARSED", list, now);
        ArrayList validIds = CollectionUtils4.newArrayList();
        for (Object id : sequenceIds) {
            if (CollectionUtils4.unboxLong(id) > 0L) {
                validIds.add(id);
            }
        }
        Iterator iterator = validIds.iterator();
        while (iterator.hasNext()) {
            long sequenceId = LongIterators.nextLong(iterator);
            Long key = sequenceId;
            if (this.openDeltas.get(key) == null) {
                DeltaRecord record = new DeltaRecord();
                record.sequenceId = sequenceId;
                record.stages = list2;
                this.openDeltas.put(key, record);
            }
        }
        SyncScheduler s2 = this.scheduler;
        if (s2 != null && this.scheduledTask == null) {
            this.scheduledTask = CommonHelpers.launchTask(new DrainSuspendLambda(this, null, 25), s2);
        }
        // Problems are logged only for a known batch id: an empty id list logs BATCH_EMPTY, and
        // any non-positive id logs PARSE_SHORT once, because of the break.
        if (j != null) {
            if (!sequenceIds.isEmpty()) {
                // a non-positive id means the batch was only partly parsed
                Iterator idIterator = sequenceIds.iterator();
                while (idIterator.hasNext()) {
                    if (LongIterators.nextLong(idIterator) <= 0L) {
                        String label = HashUtils3.describeBatch(j, "batch ", CommonHelpers.newStringBuilder());
                        List list3 = StageListUtils.addStageIfAbsent("PARSE_SHORT", list2, now);
                        this.addDropped(new DroppedEntry(label, list3));
                        break;
                    }
                }
            } else {
                String label = HashUtils3.describeBatch(j, "batch ", CommonHelpers.newStringBuilder());
                List list3 = StageListUtils.addStageIfAbsent("BATCH_EMPTY", list2, now);
                this.addDropped(new DroppedEntry(label, list3));
            }
        }
    }

    public final synchronized void shutdown(String string) {
        // Each pending batch and open delta is counted under a reason starting with this
        // SYNC_SHUTDOWN prefix. All tracking state is then cleared and the persisted mark reset,
        // but the logs are kept.
        String prefix = UiHelpers2.joinWithParen("SYNC_SHUTDOWN(", string);
        Map<Long, BatchRecord> batches = this.pendingBatches;
        Iterator iterator = CoreUtils.valuesIterator(batches);
        while (iterator.hasNext()) {
            BatchRecord batchRecord = (BatchRecord) iterator.next();
            this.recordNotApplied(StringUtils.concatLabel(prefix, " batch unparsed"), batchRecord.batchId);
        }
        batches.clear();
        Map<Long, DeltaRecord> deltas = this.openDeltas;
        Iterator iterator2 = CoreUtils.valuesIterator(deltas);
        while (iterator2.hasNext()) {
            DeltaRecord deltaRecord = (DeltaRecord) iterator2.next();
            // Unprocessed deltas report "unprocessed". Processed ones that are still waiting for
            // COMMITTED after the write stage report "awaiting writes". The rest report "awaiting
            // cursor".
            String reason = !StageListUtils.containsStage(deltaRecord, "PROCESSED") && !StageListUtils.containsStage(deltaRecord, "PROCESS_UNHANDLED")
                    ? "unprocessed"
                    : StageListUtils.containsStage(deltaRecord, CoreStrings.get(776)) && !StageListUtils.containsStage(deltaRecord, "COMMITTED")
                    ? "awaiting writes" : "awaiting cursor";
            this.recordNotApplied(StringUtils.concatWithSuffix(prefix, " delta ", reason), deltaRecord.sequenceId);
        }
        deltas.clear();
        this.sequenceGaps.clear();
        this.lastSequenceId = 0L;
    }

    public final void recordNotApplied(String string, long j2) {
        Preconditions.checkNotNullString(string);
        Map<String, LongPairKey2> map = this.notAppliedCounts;
        // Remove-then-put raises the count and overwrites the last id and time. Example: a reason
        // seen twice moves to count 3 with the new id.
        LongPairKey2 previous = map.remove(string);
        int count = (previous != null ? previous.count : 0) + 1;
        long now = CoreUtils.invokeLong(this.auxClock);
        LongPairKey2 updated = new LongPairKey2();
        updated.count = count;
        updated.lastId = j2;
        updated.lastSeenAt = now;
        map.put(string, updated);
    }

    /**
     * A record is stalled when more than 60000 ms have passed since its first stage. Example: at
     * now 100000, a first stamp of 30000 is stalled and one of 40001 is not. Stalled records get a
     * STALLED stage, move to stalledLog and leave the open maps. The callback gets their count and
     * the first stage of the oldest. The return is true while anything is still open.
     */
    public final synchronized boolean checkStalled() {
        long now = CoreUtils.invokeLong(this.clock);
        Map<Long, BatchRecord> batches = this.pendingBatches;
        ArrayList stalledBatches = CollectionUtils4.newArrayList();
        for (BatchRecord batchRecord : batches.values()) {
            if (now - ((TimedEntry2) ListUtils5.getFirstItem(batchRecord.entries)).timestamp > 60000L) {
                stalledBatches.add(batchRecord);
            }
        }
        Map<Long, DeltaRecord> deltas = this.openDeltas;
        ArrayList stalledDeltas = CollectionUtils4.newArrayList();
        for (DeltaRecord deltaRecord : deltas.values()) {
            if (now - ((TimedEntry2) ListUtils5.getFirstItem(deltaRecord.stages)).timestamp > 60000L) {
                stalledDeltas.add(deltaRecord);
            }
        }
        AbstractCollection batchRecords = CollectionFactory.newListSizedFor(stalledBatches);
        Iterator iterator = stalledBatches.iterator();
        while (iterator.hasNext()) {
            BatchRecord batchRecord = (BatchRecord) iterator.next();
            StalledRecord record = new StalledRecord();
            record.label = StringUtils.formatIdLabel("batch ", batchRecord.batchId);
            record.stages = StageListUtils.addStageIfAbsent("STALLED", batchRecord.entries, now);
            batchRecords.add(record);
        }
        AbstractCollection deltaRecords = CollectionFactory.newListSizedFor(stalledDeltas);
        Iterator iterator2 = stalledDeltas.iterator();
        while (iterator2.hasNext()) {
            DeltaRecord deltaRecord = (DeltaRecord) iterator2.next();
            StalledRecord record = new StalledRecord();
            record.label = StringUtils.formatIdLabel("delta ", deltaRecord.sequenceId);
            record.stages = StageListUtils.addStageIfAbsent("STALLED", deltaRecord.stages, now);
            deltaRecords.add(record);
        }
        // Deltas are placed ahead of batches in the combined list that feeds the log and the
        // oldest search.
        AbstractCollection allStalled = ListUtils5.concat(deltaRecords, batchRecords);
        // Removal waits until both scans are finished so that neither map changes while its values
        // are iterated.
        Iterator iterator3 = stalledBatches.iterator();
        while (iterator3.hasNext()) {
            batches.remove(Long.valueOf(((BatchRecord) iterator3.next()).batchId));
        }
        Iterator iterator4 = stalledDeltas.iterator();
        while (iterator4.hasNext()) {
            deltas.remove(Long.valueOf(((DeltaRecord) iterator4.next()).sequenceId));
        }
        // Each stalled record goes through the same 20-entry cap as the dropped log.
        for (Object stalled : allStalled) {
            BoundedList<StalledRecord> log = this.stalledLog;
            log.addLast((StalledRecord) stalled);
            if (log.size() > 20) {
                log.removeFirst();
            }
        }
        boolean hasOpen = true;
        if (!allStalled.isEmpty()) {
            // report the record that has been waiting the longest
            Iterator iterator5 = allStalled.iterator();
            if (!iterator5.hasNext()) {
                throw new NoSuchElementException();
            }
            // Linear minimum over first-stage timestamps; the strict comparison keeps the record
            // seen first when times tie.
            Object oldest = iterator5.next();
            if (iterator5.hasNext()) {
                long oldestTime = ((TimedEntry2) ListUtils5.getFirstItem(((StalledRecord) oldest).stages)).timestamp;
                do {
                    Object candidate = iterator5.next();
                    long candidateTime = ((TimedEntry2) ListUtils5.getFirstItem(((StalledRecord) candidate).stages)).timestamp;
                    if (oldestTime > candidateTime) {
                        oldest = candidate;
                        oldestTime = candidateTime;
                    }
                } while (iterator5.hasNext());
            }
            StalledRecord oldestRecord = (StalledRecord) oldest;
            Integer count = InteropHelpers.sizeOf(allStalled);
            // The first stage of the oldest record is reported. For example, that is RECEIVED for
            // a stalled batch, or for a delta whose batch was received; it is PARSED for a delta
            // from an unknown batch.
            TimedEntry2 firstEntry = (TimedEntry2) ListUtils5.getFirstOrNull(ListUtils5.take(oldestRecord.stages, 1));
            this.stallCallback.invoke(count, firstEntry != null ? firstEntry.stage : null);
        }
        // The result turns false only when both open maps are empty after the stalled records are
        // removed.
        if (batches.isEmpty() && deltas.isEmpty()) {
            hasOpen = false;
        }
        return hasOpen;
    }

    @Override
    public final synchronized String toString() {
        // One time is read up front so every age in the dump is measured from the same instant.
        long now = CoreUtils.invokeLong(this.clock);
        StringBuilder sb = CommonHelpers.newStringBuilder();
        sb.append(StringUtils.formatSessionGroup("MDCoreDeltaQueueTracker sg=", ": ", this.sessionGroupId));
        Map<Long, BatchRecord> batches = this.pendingBatches;
        int openBatchesCount = batches.size();
        Map<Long, DeltaRecord> deltas = this.openDeltas;
        int openDeltasCount = deltas.size();
        sb.append(CollectionUtils4.appendLabel(" open deltas", CommonHelpers.newStringBuilder().append(openBatchesCount).append(" open batches, ").append(openDeltasCount)));
        Iterator batchRecordIterator = CoreUtils.valuesIterator(batches);
        while (batchRecordIterator.hasNext()) {
            BatchRecord batchRecord = (BatchRecord) batchRecordIterator.next();
            long batchId = batchRecord.batchId;
            List entries = batchRecord.entries;
            sb.append(StringUtils.formatEntryLine("\n  batch ", ": ", StageListUtils.describeStages(Long.valueOf(now), entries), batchId));
        }
        Iterator deltaRecordIterator = CoreUtils.valuesIterator(deltas);
        while (deltaRecordIterator.hasNext()) {
            DeltaRecord deltaRecord = (DeltaRecord) deltaRecordIterator.next();
            long sequenceId = deltaRecord.sequenceId;
            List stages = deltaRecord.stages;
            sb.append(StringUtils.formatEntryLine("\n  delta ", ": ", StageListUtils.describeStages(Long.valueOf(now), stages), sequenceId));
        }
        sb.append("\n  Stalled (last 20):");
        if (this.stalledLog.isEmpty()) {
            sb.append(" none");
        }
        for (StalledRecord stalledRecord : this.stalledLog) {
            appendEntry(stalledRecord.label, sb, stalledRecord.stages, now);
        }
        sb.append("\n  Dropped (last 20):");
        if (this.droppedLog.isEmpty()) {
            sb.append(" none");
        }
        for (DroppedEntry droppedEntry : this.droppedLog) {
            appendEntry(droppedEntry.message, sb, droppedEntry.stages, now);
        }
        Map<String, LongPairKey2> notApplied = this.notAppliedCounts;
        if (!notApplied.isEmpty()) {
            sb.append("\n  Not applied:");
        }
        // A new formatter is built on each call and used to print each not-applied entry's
        // lastSeenAt in the US locale.
        SimpleDateFormat format2 = new SimpleDateFormat(SerializationUtils.getString(51), Locale.US);
        Iterator notAppliedIterator = CollectionUtils4.iterateEntries(notApplied);
        while (notAppliedIterator.hasNext()) {
            Map.Entry notAppliedEntry = CollectionUtils4.nextEntry(notAppliedIterator);
            String reason = CommonHelpers.entryKey(notAppliedEntry);
            LongPairKey2 lpk = (LongPairKey2) notAppliedEntry.getValue();
            String lastAt = AtomicFactory2.formatDate(format2, lpk.lastSeenAt);
            sb.append(TextFormatUtils.appendLabeledLong(" (delta ",
                    CommonHelpers.newStringBuilder().append("\n    ").append(reason).append(" x").append(lpk.count).append(", last at ").append(lastAt), lpk.lastId));
        }
        return sb.toString();
    }
}
