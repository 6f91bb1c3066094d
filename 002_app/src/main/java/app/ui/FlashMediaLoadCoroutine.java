/*
 * Runs one of five suspendable jobs, chosen by kind, as a resumable state machine. On each resume,
 * label says where to continue, and savedFirst, savedSecond and savedLong carry values across
 * suspensions. Kind 0 waits until one counter reaches another, then emits a timestamped update.
 * Kind 1 loads the flash media cache in one or two requests, keeps the first clip per id, syncs
 * pending items and records counts and stats. Kind 2 delays, then sends a slot update to a
 * channel. Kind 3 delays, then stops or reschedules a dictation session, and any other kind
 * records a value before running a supplied block.
 */
package app.ui;

import android.os.SystemClock;

import com.dalnera.common.session.UserSession;
import com.dalnera.flashcache.FlashMediaRepository;
import com.dalnera.wellbeing.timetools.reminder.nightmode.migration.SleepModeComparisonService;
import com.meta.mdcore.util.MDCoreSerialExecutorV2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * One class serves every kind. The fields below therefore hold different objects depending on
 * kind, and create must copy each one into the same field it came from.
 */
public final class FlashMediaLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * Resume point of the current kind's state machine. 0 means first entry, and it is set before
     * every suspending call so that the next invokeSuspend enters the matching branch.
     */
    public int label;
    /**
     * Fixed at construction and read by both create and invokeSuspend. Values 0 to 3 have their
     * own branches, and any other value runs the default branch.
     */
    public final int kind;
    /**
     * Object the branch acts on: a ScopedJob for kind 0, a FlashMediaRepository for kind 1, a
     * SleepModeComparisonService for kind 2, a HatchDictationController for kind 3, and an
     * MDCoreSerialExecutorV2 otherwise.
     */
    public final Object owner;
    public Object savedFirst;
    public Object savedSecond;
    public long savedLong;

    /**
     * Used for kind 3 and the default kind. first becomes savedFirst (the session or the block to
     * run), and savedSecond stays null until create stores the scope or argument in it.
     */
    public FlashMediaLoadCoroutine(Object first, Object stateHolder, Continuation continuation, int kind, long value) {
        super(2, continuation);
        this.kind = kind;
        this.savedLong = value;
        this.owner = stateHolder;
        this.savedFirst = first;
    }

    /**
     * Used for kinds 0 and 2. arg1 goes to savedSecond and arg2 to savedFirst, which is why create
     * passes savedSecond before savedFirst: each value lands back in the field it came from.
     */
    public FlashMediaLoadCoroutine(Object stateHolder, Object arg1, Object arg2, Continuation continuation, int kind, long value) {
        super(2, continuation);
        this.kind = kind;
        this.savedSecond = arg1;
        this.savedFirst = arg2;
        this.owner = stateHolder;
        this.savedLong = value;
    }

    /**
     * Used only for kind 1. savedLong starts at 0 and savedFirst is empty until create stores the
     * scope value there.
     */
    public FlashMediaLoadCoroutine(FlashMediaRepository repository, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.owner = repository;
    }

    /**
     * Called after each batch is filtered. It reads the current SendTask from sendTaskState and
     * passes its last error to the logger only when there is one, so a batch without an error logs
     * nothing.
     */
    public static void reportLoadError(FlashMediaRepository repository) {
        Throwable error = ((SendTask) repository.sendTaskState.getValue()).getLastError();
        if (error != null) {
            repository.logger.recordLoadError(error);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Gets a runnable instance through ComposerUtils.createLambda with the scope and
        // continuation, then starts it with Unit as the first resume value.
        return ((FlashMediaLoadCoroutine) ComposerUtils.createLambda(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each case rebuilds an instance of the same kind from the captured fields. Kind 1 keeps
        // the incoming value in savedFirst, and kinds 3 and default keep it in savedSecond, where
        // their invokeSuspend branches read it. Kinds 0 and 2 ignore the value.
        switch (kind) {
            case 0:
                return new FlashMediaLoadCoroutine(owner, savedSecond, savedFirst, continuation, 0, savedLong);
            case 1:
                FlashMediaLoadCoroutine coroutine = new FlashMediaLoadCoroutine((FlashMediaRepository) owner, continuation);
                coroutine.savedFirst = value;
                return coroutine;
            case 2:
                return new FlashMediaLoadCoroutine(owner, savedSecond, savedFirst, continuation, 2, savedLong);
            case 3: {
                FlashMediaLoadCoroutine delayed = new FlashMediaLoadCoroutine(savedFirst, owner, continuation, 3, savedLong);
                delayed.savedSecond = value;
                return delayed;
            }
            default: {
                FlashMediaLoadCoroutine dispatched = new FlashMediaLoadCoroutine(savedFirst, owner, continuation, 4, savedLong);
                dispatched.savedSecond = value;
                return dispatched;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (kind) {
            case 0: {
                // Label 0 is the first entry, label 1 resumes after the yield, and label 2 resumes
                // after the delay.
                int state = this.label;
                ScopedJob job;
                long timestamp;
                if (state != 0) {
                    if (state != 1) {
                        ResultKt.throwOnFailure(value);
                        job = (ScopedJob) this.owner;
                        // Resumed after the delay, so the timestamp is read fresh from the job's
                        // clock rather than reusing savedLong, which predates the wait.
                        timestamp = TimeUtils.now(job.clock);
                    } else {
                        ResultKt.throwOnFailure(value);
                        job = (ScopedJob) this.owner;
                        timestamp = this.savedLong;
                    }
                } else {
                    ResultKt.throwOnFailure(value);
                    // If savedSecond's counter is behind savedFirst's, the gap is waited out. For
                    // example, values 1_000_000 and 3_000_000 give 2_000_000, which
                    // CanvasFactory2.nanosToMillis turns into the delay passed to
                    // DelayHelper.delay.
                    long current = ((CounterHolder10) this.savedSecond).value;
                    long target = ((CounterHolder10) this.savedFirst).value;
                    if (current < target) {
                        long waitMillis = CanvasFactory2.nanosToMillis(target - current);
                        this.label = 2;
                        if (DelayHelper.delay(this, waitMillis) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                        job = (ScopedJob) this.owner;
                        timestamp = TimeUtils.now(job.clock);
                    } else {
                        // Already caught up, so the coroutine yields once instead of delaying, and
                        // keeps the timestamp captured at construction in savedLong.
                        this.label = 1;
                        if (YieldHelper.yieldOnce(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                        job = (ScopedJob) this.owner;
                        timestamp = this.savedLong;
                    }
                }
                // Both paths meet here. The update is emitted first, then lastTimestamp is written
                // under job.lock, so code holding that lock sees it only after the emit has
                // returned.
                job.scope.state.emit(new StateUpdate(timestamp, 0));
                synchronized (job.lock) {
                    job.lastTimestamp = timestamp;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The scope stored by create is put back into savedFirst before each suspension
                // except the second-batch request. That path ends without launching anything, so
                // it never reads scope again.
                ScopeHandle scope = (ScopeHandle) this.savedFirst;
                Object result = value;
                int state = this.label;
                // Only the first entry checks value here. Each resumed label checks it in its own
                // switch case, where the saved locals are also restored.
                if (state == 0) {
                    ResultKt.throwOnFailure(value);
                }
                // Any Exception thrown while loading, syncing or logging reaches the catch below.
                // The catch records the failure and sets the FAILED stage, and the coroutine still
                // returns Unit.
                try {
                    FlashMediaRepository repository;
                    long size;
                    // Resume points: 1/2 first batch fetched/synced, 3 second batch fetched,
                    // 4/5 full load fetched/synced.
                    loaded:
                    {
                        // Breaking out of a named block continues right after it.
                        // secondBatchFetched leads to second-batch filtering, secondBatchDone to
                        // the split-path wrap-up, fullLoadFetched to full-load filtering,
                        // fullLoadSynced to the full-load stage change, and loaded to the shared
                        // logging tail.
                        fullLoadSynced:
                        {
                            fullLoadFetched:
                            {
                                secondBatchDone:
                                {
                                    secondBatchFetched:
                                    {
                                        List firstBatch;
                                        firstBatchSynced:
                                        {
                                            switch (state) {
                                                case 0: {
                                                    FlashMediaRepository loading = (FlashMediaRepository) this.owner;
                                                    UserSession session = loading.userSession;
                                                    // size is a config value. If it is zero or negative,
                                                    // the cache is loaded in one request (labels 4 and
                                                    // 5); otherwise it is split, with size passed as the
                                                    // first request's storage argument.
                                                    size = ComposerUtils.getLongParam(ComposerUtils.getConfig(session, false), 36597901666684202L);
                                                    // Single-request path: both markers and the gate
                                                    // flag go into one sendBatch call with no items. Its
                                                    // result is handled after the fullLoadFetched block.
                                                    if (size <= 0L) {
                                                        SendTask sendTask = (SendTask) loading.sendTaskState.getValue();
                                                        long storageSizeLong = FlashMediaRepository.getPrimaryMarker(loading);
                                                        long secondBatchStorageSize = FlashMediaRepository.getSecondaryMarker(loading);
                                                        NoItems noItems = NoItems.INSTANCE;
                                                        boolean gated = ComposerUtils.getBoolParam(ExperimentGate3.getGate(session, false), 36329290111018191L);
                                                        RequestBody requestBody = loading.requestBody;
                                                        // scope and size are saved so that resuming at label
                                                        // 4 can restore them before jumping to the full-load
                                                        // filtering.
                                                        this.savedFirst = scope;
                                                        this.savedLong = size;
                                                        this.label = 4;
                                                        result = sendTask.sendBatch(requestBody, noItems, this, 0, storageSizeLong, secondBatchStorageSize, gated);
                                                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                                                        }
                                                        break fullLoadFetched;
                                                    }
                                                    SendTask sendTask = (SendTask) loading.sendTaskState.getValue();
                                                    long primaryCache = FlashMediaRepository.getPrimaryMarker(loading);
                                                    NoItems noItems = NoItems.INSTANCE;
                                                    RequestBody requestBody = loading.requestBody;
                                                    this.savedFirst = scope;
                                                    this.savedLong = size;
                                                    this.label = 1;
                                                    // First request of the split path: no items, mode 0,
                                                    // the primary marker, size and a false flag. The
                                                    // plain break below leads to first-batch filtering.
                                                    result = sendTask.sendBatch(requestBody, noItems, this, 0, primaryCache, size, false);
                                                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                                                    }
                                                    break;
                                                }
                                                // Each resumed case restores the locals saved before
                                                // its suspension and then jumps to the code after
                                                // the matching call, so none of the calls is
                                                // repeated.
                                                case 1:
                                                    size = this.savedLong;
                                                    ResultKt.throwOnFailure(value);
                                                    break;
                                                case 2:
                                                    size = this.savedLong;
                                                    firstBatch = (List) this.savedSecond;
                                                    ResultKt.throwOnFailure(value);
                                                    break firstBatchSynced;
                                                case 3:
                                                    ResultKt.throwOnFailure(value);
                                                    break secondBatchFetched;
                                                case 4:
                                                    size = this.savedLong;
                                                    ResultKt.throwOnFailure(value);
                                                    break fullLoadFetched;
                                                default:
                                                    ResultKt.throwOnFailure(value);
                                                    break fullLoadSynced;
                                            }
                                            // Every clip goes through
                                            // FlashMediaUtils.addIfAbsentFromSet with its id, the
                                            // output list and repository.itemIds. That set is kept
                                            // until the split load finishes, so the second batch
                                            // is also checked against the first batch's ids.
                                            Iterable firstItems = (Iterable) result;
                                            FlashMediaRepository clip7 = (FlashMediaRepository) this.owner;
                                            ArrayList filteredFirst = ComposerUtils.newArrayList();
                                            firstBatch = filteredFirst;
                                            for (Object object : firstItems) {
                                                ClipState reelsClip = (ClipState) object;
                                                FlashMediaUtils.addIfAbsentFromSet(reelsClip.id, object, filteredFirst, clip7.itemIds);
                                            }
                                            reportLoadError(clip7);
                                            // The builder receives the first batch, is marked
                                            // complete and gets a copy of the ids before the
                                            // pending items are synced.
                                            FlashMediaRepository.getBatchBuilder(clip7).setItems(firstBatch);
                                            FlashMediaRepository.getBatchBuilder(clip7).complete = true;
                                            FlashMediaRepository.getBatchBuilder(clip7).setIds(CollectionUtils.toList(clip7.itemIds));
                                            List pendingItems = FlashMediaRepository.getPendingItems(clip7);
                                            // scope, firstBatch and size are saved because the
                                            // label 2 resume needs all three: firstBatch for the
                                            // emptiness check and size for the second request.
                                            this.savedFirst = scope;
                                            this.savedSecond = firstBatch;
                                            this.savedLong = size;
                                            this.label = 2;
                                            if (FlashMediaRepository.syncItems(clip7, pendingItems, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                                return CoroutineSingletons.COROUTINE_SUSPENDED;
                                            }
                                        }
                                        repository = (FlashMediaRepository) this.owner;
                                        RequestBody requestBody3 = repository.requestBody;
                                        // Once the first batch is synced, its end is marked, the
                                        // stage becomes FIRST_BATCH_LOADED, and follow-up 13 is
                                        // launched in scope. The follow-up runs while the second
                                        // request is made.
                                        requestBody3.mark("FIRST_BATCH_LOAD_END");
                                        repository.logger.markPoint("RELIABILITY_FIRST_BATCH_LOAD_END");
                                        FlashMediaRepository.setLoadStage(repository, IntConstants.FIRST_BATCH_LOADED);
                                        FlashMediaFollowUpCoroutine followUp = FlashMediaFollowUpCoroutine.create(repository, null, 13);
                                        CoroutineLauncher.launch(DispatchersHolder.INSTANCE, followUp, scope, CoroutineStart.DEFAULT);
                                        // With an empty first batch the second request is skipped.
                                        // repository is already assigned above, so the wrap-up
                                        // after secondBatchDone can use it.
                                        if (firstBatch.isEmpty()) {
                                            break secondBatchDone;
                                        }
                                        SendTask firstClip = (SendTask) repository.sendTaskState.getValue();
                                        long primaryCache2 = FlashMediaRepository.getPrimaryMarker(repository);
                                        // The second request gets what remains of the secondary
                                        // marker after the first batch. For example, a secondary
                                        // marker of 500 with size 200 gives 300.
                                        long secondBatchStorageSize3 = FlashMediaRepository.getSecondaryMarker(repository) - size;
                                        // firstBatch is copied into a new list that goes into the
                                        // request as its items, with mode 1 and a true flag.
                                        ArrayList secondRequest = ListFactory.withCapacityOf(firstBatch);
                                        Iterator iterator = firstBatch.iterator();
                                        while (iterator.hasNext()) {
                                            IteratorUtils.addNext(secondRequest, iterator);
                                        }
                                        // Only size is kept across this suspension. The scope and
                                        // the first batch are not needed after the second request.
                                        this.savedFirst = null;
                                        this.savedSecond = null;
                                        this.savedLong = size;
                                        this.label = 3;
                                        result = firstClip.sendBatch(requestBody3, secondRequest, this, 1, primaryCache2, secondBatchStorageSize3, true);
                                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                                        }
                                    }
                                    // The second batch is filtered against the shared id set. The
                                    // builder receives these items, but unlike the first batch it
                                    // is neither marked complete nor given ids again.
                                    Iterable secondItems = (Iterable) result;
                                    repository = (FlashMediaRepository) this.owner;
                                    ArrayList filteredSecond = ComposerUtils.newArrayList();
                                    for (Object object : secondItems) {
                                        ClipState reelsClip = (ClipState) object;
                                        FlashMediaUtils.addIfAbsentFromSet(reelsClip.id, object, filteredSecond, repository.itemIds);
                                    }
                                    reportLoadError(repository);
                                    FlashMediaRepository.getBatchBuilder(repository).setItems(filteredSecond);
                                    repository.requestBody.mark("SECOND_BATCH_LOAD_END");
                                    repository.logger.markPoint("RELIABILITY_SECOND_BATCH_LOAD_END");
                                    FlashMediaRepository.setLoadStage(repository, IntConstants.DONE);
                                }
                                // The split path clears the id set only here, after both batches
                                // are filtered, and logs the load end with the current item count.
                                repository.itemIds.clear();
                                EventLogger eventLogger = EventLogger.get(LoggingContext.INSTANCE);
                                int itemCount = FlashMediaRepository.getItemCount(repository);
                                eventLogger.markEvent(eventLogger.marker, "REELS_FLASH_CACHE_LOAD_END");
                                EventLogger.annotate(eventLogger.marker, "reels_flash_cache_item_count", itemCount);
                                break loaded;
                            }
                            // Full-load path: same filtering, builder completion and id copy as
                            // the first batch. Here the id set is cleared and the load end is
                            // logged before the pending items are synced, not after a second
                            // batch.
                            Iterable allItems = (Iterable) result;
                            FlashMediaRepository clip3 = (FlashMediaRepository) this.owner;
                            ArrayList filteredThird = ComposerUtils.newArrayList();
                            for (Object object2 : allItems) {
                                ClipState thirdClip = (ClipState) object2;
                                FlashMediaUtils.addIfAbsentFromSet(thirdClip.id, object2, filteredThird, clip3.itemIds);
                            }
                            reportLoadError(clip3);
                            FlashMediaRepository.getBatchBuilder(clip3).setItems(filteredThird);
                            FlashMediaRepository.getBatchBuilder(clip3).complete = true;
                            BatchBuilder batchBuilder = FlashMediaRepository.getBatchBuilder(clip3);
                            Set itemIds = clip3.itemIds;
                            batchBuilder.setIds(CollectionUtils.toList(itemIds));
                            itemIds.clear();
                            EventLogger eventLogger = EventLogger.get(LoggingContext.INSTANCE);
                            int itemCount = FlashMediaRepository.getItemCount(clip3);
                            eventLogger.markEvent(eventLogger.marker, "REELS_FLASH_CACHE_LOAD_END");
                            EventLogger.annotate(eventLogger.marker, "reels_flash_cache_item_count", itemCount);
                            List pendingItems = FlashMediaRepository.getPendingItems(clip3);
                            // Only scope and size are saved for the label 5 resume, because the
                            // items are already in the builder.
                            this.savedFirst = scope;
                            this.savedSecond = null;
                            this.savedLong = size;
                            this.label = 5;
                            if (FlashMediaRepository.syncItems(clip3, pendingItems, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return CoroutineSingletons.COROUTINE_SUSPENDED;
                            }
                        }
                        repository = (FlashMediaRepository) this.owner;
                        // After the full load is synced, the stage becomes LOADED_TO_MEMORY and
                        // follow-up 14 is launched in scope.
                        FlashMediaRepository.setLoadStage(repository, IntConstants.LOADED_TO_MEMORY);
                        FlashMediaFollowUpCoroutine followUp = FlashMediaFollowUpCoroutine.create(repository, null, 14);
                        CoroutineLauncher.launch(DispatchersHolder.INSTANCE, followUp, scope, CoroutineStart.DEFAULT);
                    }
                    // Shared tail for both paths. The item count is cached on the repository and
                    // published only when shouldPublishItemCount allows it.
                    repository.cachedItemCount = NumberUtils.valueOf(FlashMediaRepository.getItemCount(repository));
                    if (FlashMediaRepository.shouldPublishItemCount(repository)) {
                        FlashMediaRepository.publishItemCount(repository, repository.cachedItemCount);
                    }
                    RequestBody requestBody = repository.requestBody;
                    int finalCacheSize = FlashMediaRepository.getItemCount(repository);
                    requestBody.mark("FLASH_CACHE_LOADED_TO_MEM");
                    requestBody.annotate("final_cache_size", finalCacheSize);
                    ((ExperimentHolder) requestBody.markerHolder.getValue()).markerEnd(138026585, 0, (short) 2);
                    FileCacheLogger cacheLogger = repository.logger;
                    cacheLogger.markPoint("RELIABILITY_FLASH_CACHE_LOADED_TO_MEM");
                    BatchBuilder batchBuilder = FlashMediaRepository.getBatchBuilder(repository);
                    long primaryMarker = FlashMediaRepository.getPrimaryMarker(repository);
                    long currentTimeMillis = System.currentTimeMillis();
                    // Stats come from the builder's entries, the primary marker and the current
                    // wall-clock time, and feed the annotations below.
                    CacheStats stats = BatchBuilder.computeStats(batchBuilder.entries, primaryMarker, currentTimeMillis);
                    String name = ((SendTask) repository.sendTaskState.getValue()).getName();
                    // The data source name is applied only when the SendTask reports one, here and
                    // in the annotation below.
                    if (name != null) {
                        cacheLogger.dataSource = name;
                    }
                    // The loaded count is stored on the cache logger and kept as a local for the
                    // annotation below. loadedAtMs uses elapsedRealtime, a clock unaffected by
                    // wall-clock changes.
                    int loadedCount = cacheLogger.loadedCount = stats.loadedCount;
                    cacheLogger.loadedAtMs = SystemClock.elapsedRealtime();
                    if (name != null) {
                        // sharedLogger is a static field that may be null, so it is read and
                        // checked again before each annotation.
                        MarkerLogger markerLogger = ExperimentHolder.sharedLogger;
                        if (markerLogger != null) {
                            markerLogger.markerAnnotate(138024305, 0, "fc_data_source", name);
                        }
                    }
                    MarkerLogger countLogger = ExperimentHolder.sharedLogger;
                    if (countLogger != null) {
                        countLogger.markerAnnotate(138024305, 0, "fc_loaded_count", loadedCount);
                    }
                    int staleCount = stats.staleCount;
                    MarkerLogger staleLogger = ExperimentHolder.sharedLogger;
                    if (staleLogger != null) {
                        staleLogger.markerAnnotate(138024305, 0, "fc_loaded_stale_count", staleCount);
                    }
                    // Integer division truncates to whole minutes. For example, 185000 ms gives 3.
                    long oldestAgeMinutes = stats.oldestAgeMillis / 60000L;
                    MarkerLogger ageLogger = ExperimentHolder.sharedLogger;
                    if (ageLogger != null) {
                        ageLogger.markerAnnotate(138024305, 0, "fc_loaded_oldest_age_min", oldestAgeMinutes);
                    }
                    int emptyBlobCount = stats.emptyBlobCount;
                    MarkerLogger blobLogger = ExperimentHolder.sharedLogger;
                    if (blobLogger != null) {
                        blobLogger.markerAnnotate(138024305, 0, "fc_loaded_empty_blob_count", emptyBlobCount);
                    }
                    DebugInfoStore debugInfoStore = DebugInfoStore.INSTANCE;
                    UserPreferences preferences = UserPreferences.forSession(repository.userSession);
                    // The last disk save size is read from the session's preferences and copied
                    // into the debug info store.
                    debugInfoStore.put("delivery/reels_cache", "fc_last_disk_save_size",
                            PreferenceUtils.readValue(preferences, DiskSaveSizePref.KEY, DiskSaveSizePref.DEFAULT, 1));
                    // Both paths end at LOADED_TO_MEMORY. Before this, the split path passed
                    // through FIRST_BATCH_LOADED, and through DONE when its first batch was not
                    // empty.
                    FlashMediaRepository.setLoadStage(repository, IntConstants.LOADED_TO_MEMORY);
                    LoadStateHolder loadStateHolder = repository.loadStateHolder;
                    int stateCount = FlashMediaRepository.getItemCount(repository);
                    // The count is read once, before the loop, so a retried compare-and-set stores
                    // the same LoadState values.
                    AtomicState loadState = loadStateHolder.state;
                    // Retry until the new load state wins the compare-and-set.
                    while (!loadState.compareAndSet(loadState.getValue(), new LoadState(stateCount, true))) {}
                    // When this config flag is on, any refresh job already running is cancelled
                    // before a new one is launched in the background scope with 60, so only the
                    // latest job is kept in refreshJob.
                    if (ComposerUtils.getBoolParam(ComposerUtils.getConfig(repository.userSession, false), 36316426692205482L)) {
                        JobHandle refreshJob = repository.refreshJob;
                        if (refreshJob != null) {
                            refreshJob.cancel(null);
                        }
                        repository.refreshJob = RefreshCoroutine.launch(repository, null,
                                ((RepositoryScopes) repository.scopesHolder.getValue()).backgroundScope, 60);
                    }
                } catch (Exception error) {
                    // The exception is logged and not rethrown. The request marker gets the
                    // message ("unknown" when it is null) and ends with 3, whereas the success
                    // path ends it with 2.
                    Logger7.error("FlashMediaRepository", "Flash cache loading failed", error);
                    FlashMediaRepository clip9 = (FlashMediaRepository) this.owner;
                    RequestBody requestBody4 = clip9.requestBody;
                    String message = error.getMessage();
                    String msg = message == null ? "unknown" : message;
                    MarkerUtils.resolve(requestBody4.markerHolder).markerAnnotate(138026585, 0, "error_message", msg);
                    MarkerUtils.resolve(requestBody4.markerHolder).markerEnd(138026585, 0, (short) 3);
                    FileCacheLogger cacheLogger = clip9.logger;
                    String reliabilityMessage = error.getMessage();
                    String reliabilityMsg = reliabilityMessage != null ? reliabilityMessage : "unknown";
                    // The reliability logger records the same message, then the stage becomes
                    // FAILED, which is the state left after a failed load.
                    MarkerUtils.resolve(cacheLogger.markerHolder).markerAnnotate(138024305, 0, "reliability_error_message", reliabilityMsg);
                    cacheLogger.markPoint("RELIABILITY_FLASH_CACHE_LOAD_FAILED");
                    FlashMediaRepository.setLoadStage(clip9, IntConstants.FAILED);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    // savedLong is the delay. After it, savedSecond supplies the item and
                    // savedFirst the ref of the update, matching the order in which the
                    // constructor stored them.
                    long delayMillis = this.savedLong;
                    this.label = 1;
                    if (DelayHelper.delay(this, delayMillis) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                SlotChannel channel = ((SleepModeComparisonService) this.owner).channel;
                SlotItem input = (SlotItem) this.savedSecond;
                SlotRef ref = (SlotRef) this.savedFirst;
                SlotUpdate update = new SlotUpdate();
                update.item = input;
                update.ref = ref;
                // Publishes the update's fields before it is handed to the channel.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                channel.trySend(update);
                return Unit.INSTANCE;
            }
            case 3: {
                // The scope arrives in savedSecond from create and is stored back before the
                // delay, so it is available again after the resume.
                ScopeHandle scope = (ScopeHandle) this.savedSecond;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    long delayMillis = this.savedLong;
                    this.savedSecond = scope;
                    this.label = 1;
                    if (DelayHelper.delay(this, delayMillis) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                HatchDictationController controller = (HatchDictationController) this.owner;
                DictationSession session = (DictationSession) this.savedFirst;
                // The job is taken from the scope's context so the check below can confirm that
                // this coroutine is still the session's job.
                JobHandle job = JobLookup.getJob(scope.getContext());
                // Session state is read and changed while holding the controller's lock, so a
                // concurrent stop or finalize cannot interleave with this check.
                synchronized (controller) {
                    // Only act if this timeout still belongs to the active, unfinished session.
                    if (controller.activeSession == session && session.job == job && session.pendingStopTime == 0L && session.finalizedAt == 0L) {
                        if (session.finalResult == null) {
                            AudioChunk lastChunk = session.lastAudioChunk;
                            // Time left until 5000 ms after the last audio chunk arrived. For
                            // example, a chunk at 10_000 with now 12_000 leaves 3_000. With no
                            // chunk the value is 5000 minus the uptime, which is negative once the
                            // device has been up over 5 s.
                            long audioWait = (lastChunk != null ? lastChunk.receivedAtMs : 0L) + 5000L - SystemClock.elapsedRealtime();
                            long finalizationWait = HatchDictationController.remainingFinalizationTime(session, 120000L);
                            // The smaller of the two waits decides. If it is positive, the stop is
                            // scheduled again after that many milliseconds.
                            long wait = Math.min(audioWait, finalizationWait);
                            if (wait > 0L) {
                                Logger7.warn("HatchDictationController",
                                        "stop: Voyager is still processing audio, waiting");
                                HatchDictationController.scheduleStop(session, controller, wait);
                            } else if (finalizationWait <= 0L
                                    || !HatchDictationController.tryFinalize(session, controller, null, IntConstants.DONE, "finalization_timeout", false)) {
                                HatchDictationController.stopSession(session, controller, IntConstants.DONE, "finalization_timeout", null);
                            }
                        } else {
                            // A final result already exists, so the session is stopped at once
                            // without waiting for audio.
                            HatchDictationController.stopSession(session, controller, IntConstants.DONE, "finalization_timeout", null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Captured before savedSecond is cleared below, so the block still receives the
                // argument while the coroutine holds no reference to it during the call.
                Object argument = this.savedSecond;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    ((MDCoreSerialExecutorV2) this.owner).dispatchLogger.record(this.savedLong);
                    Function2 block = (Function2) this.savedFirst;
                    this.savedSecond = null;
                    this.label = 1;
                    if (block.invoke(argument, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
