/*
 * Binds a pair of result handlers to a resnapshot request for one sequence. Each call first
 * advances the sync cursor and records the request. It then either logs that a snapshot is already
 * in progress or scheduled, schedules a forced snapshot once behind a growing backoff delay, or
 * starts the snapshot directly. Both handlers are wrapped into a single callback that goes to
 * whichever job runs.
 */
package app.ui;

import com.meta.mdcore.orchestrator.MDCoreDeltaHandlingOrchestrator;
import com.meta.mdcore.resnapshot.MDCoreResnapshotHandler;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

public final class SnapshotRequest implements CallbackBinder2 {
    public final MDCoreDeltaHandlingOrchestrator orchestrator;
    public final int sequence;
    public final boolean forceRetry;
    public final String snapshotId;
    public final byte[] payload;

    public SnapshotRequest(MDCoreDeltaHandlingOrchestrator mDCoreDeltaHandlingOrchestrator, String str, byte[] bArr, int i, boolean forceRetry) {
        this.orchestrator = mDCoreDeltaHandlingOrchestrator;
        this.sequence = i;
        this.forceRetry = forceRetry;
        this.snapshotId = str;
        this.payload = bArr;
    }

    @Override
    public final void bindHandlers(Function1 firstHandler, Function1 secondHandler) {
        int sameHandler = CollectionUtils4.isSameHandler(firstHandler, secondHandler) ? 1 : 0;
        MDCoreDeltaHandlingOrchestrator mDCoreDeltaHandlingOrchestrator = this.orchestrator;
        // The cursor is moved to this sequence before any in-progress or scheduled check, so it
        // advances even when no snapshot starts.
        mDCoreDeltaHandlingOrchestrator.syncConfig.updateCursor(this.sequence, mDCoreDeltaHandlingOrchestrator.config.settings.id);
        MDCoreResnapshotHandler mDCoreResnapshotHandler = mDCoreDeltaHandlingOrchestrator.resnapshotHandler;
        boolean z = this.forceRetry;
        String str = this.snapshotId;
        Integer sequenceValue = this.sequence;
        byte[] bArr = this.payload;
        TaggedFunction1 callback = new TaggedFunction1(64, secondHandler, firstHandler);
        Preconditions.checkIndex(str, sameHandler);
        SyncAccountConfig syncAccountConfig = mDCoreResnapshotHandler.syncConfig;
        // The request is marked before the branches, so it is recorded on every path, including
        // those that only log.
        syncAccountConfig.markRequested(str, sequenceValue);
        AtomicBoolean scheduled = mDCoreResnapshotHandler.scheduled;
        // The flags are separate atomics read one at a time, so the branches below read them again
        // instead of relying on this combined test.
        if (scheduled.get() || mDCoreResnapshotHandler.inProgress.get()) {
            if (mDCoreResnapshotHandler.inProgress.get()) {
                syncAccountConfig.recordEvent("existing_snapshot_in_progress", sequenceValue);
                return;
            }
            // A non-forced request reaches the direct start when only the scheduled flag is set.
            if (!scheduled.get()) {
                return;
            }
            if (z) {
                syncAccountConfig.recordEvent("existing_snapshot_scheduled", sequenceValue);
                return;
            }
        } else if (z) {
            // Only the caller whose swap succeeds launches the job. The swap always sets the
            // flag, so later forced requests see it as scheduled.
            if (scheduled.compareAndSet(false, true)) {
                syncAccountConfig.markStarted(sequenceValue);
                AtomicLong atomicLong = mDCoreResnapshotHandler.backoffMs;
                long j = atomicLong.get();
                // The job receives the backoff value read before the update below, so the first
                // forced launch gets 0.
                CollectionUtils4.launchIn(new ResnapshotJob(bArr, mDCoreResnapshotHandler, sequenceValue, callback, str, null, 3, j), mDCoreResnapshotHandler.scope);
                // Exponential backoff starting at one second, capped at one minute.
                long j2;
                if (j == 0L) {
                    j2 = 1000L;
                } else {
                    j2 = j * 2L;
                    if (j2 > 60000L) {
                        j2 = 60000L;
                    }
                }
                // The stored delays run 1000, 2000, 4000 and on, and after 32000 the next stored
                // value is 60000, not 64000.
                atomicLong.set(j2);
            }
            return;
        }
        // Reached by non-forced requests when the handler is idle or only scheduled, and by forced
        // ones only after the in-progress and scheduled checks pass.
        MDCoreResnapshotHandler.startSnapshot(mDCoreResnapshotHandler, sequenceValue, str, callback, bArr);
    }
}
