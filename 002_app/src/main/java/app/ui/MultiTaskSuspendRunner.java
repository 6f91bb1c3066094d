/*
 * Runs one of eight coroutine bodies on the receiver object; the tag picks the body and the
 * boolean flag serves as its argument. For tags 0–5, create copies the receiver and the flag into
 * a fresh instance. For tags 6 and 7, create takes the flag from the payload instead. invoke gets
 * a new instance through CollectionUtils4.createContinuation and runs it with Unit. invokeSuspend
 * is a label-driven state machine: field i holds the resume point, each suspending call stores the
 * next label first, and a COROUTINE_SUSPENDED return is passed straight up so a later resume
 * re-enters at that label.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.dalnera.barcelona.hatch.session.BcnHatchEntrySessionRestorer;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.barcelona.share.data.BcnMuseCache;
import com.dalnera.barcelona.share.data.ViewerMuseRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.nux.fragment.AddProfilePhotoFragment;
import com.dalnera.projects.domain.ExploreProjectsViewModel;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.discovery.HatchMuseEligibilityCache;
import com.meta.hatch.discovery.HatchMuseEligibilityCache$Companion;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.mdcore.liveness.MDCoreSyncLivenessWatchdog;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MultiTaskSuspendRunner extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume label: 0 on first entry, then 1 or 2 according to which suspending call the body made
     * last.
     */
    public int i;
    // Selects which of the merged lambda bodies runs
    public final int tag;
    public final Object receiver;
    /**
     * Argument of the body. Tags 0–5 copy it from the creating instance and tags 6 and 7 take it
     * from create's payload. Tags 6 and 7 write it back before suspending so it is still set on
     * resume.
     */
    public boolean flag;

    /**
     * Used for tags 0–5, where the flag travels with the receiver.
     */
    public MultiTaskSuspendRunner(Object amu, Continuation continuation, int i, boolean flag) {
        super(2, continuation);
        this.tag = i;
        this.receiver = amu;
        this.flag = flag;
    }

    /**
     * Leaves flag false; create sets it from the payload afterwards.
     */
    public MultiTaskSuspendRunner(Object hme, Continuation continuation, int i) {
        super(2, continuation);
        this.tag = i;
        this.receiver = hme;
    }

    @Override
    public final Continuation create(Object payload, Continuation continuation) {
        MultiTaskSuspendRunner obj;
        // Tags 0–5 return at once with the flag copied. Tags 6 and 7 fall out of the switch so the
        // payload can supply the flag. Any tag outside 0–6 becomes 7.
        switch (this.tag) {
            case 0:
                return new MultiTaskSuspendRunner(this.receiver, continuation, 0, this.flag);
            case 1:
                return new MultiTaskSuspendRunner(this.receiver, continuation, 1, this.flag);
            case 2:
                return new MultiTaskSuspendRunner(this.receiver, continuation, 2, this.flag);
            case 3:
                return new MultiTaskSuspendRunner(this.receiver, continuation, 3, this.flag);
            case 4:
                return new MultiTaskSuspendRunner(this.receiver, continuation, 4, this.flag);
            case 5:
                return new MultiTaskSuspendRunner(this.receiver, continuation, 5, this.flag);
            case 6:
                obj = new MultiTaskSuspendRunner(this.receiver, continuation, 6);
                break;
            default:
                obj = new MultiTaskSuspendRunner(this.receiver, continuation, 7);
                break;
        }
        // Reached only for tags 6 and 7. For example, a payload that CollectionUtils4.toBoolean
        // turns into true makes a tag-6 body collect the status flow.
        obj.flag = CollectionUtils4.toBoolean(payload);
        return obj;
    }

    @Override
    public final Object invoke(Object element, Object continuation) {
        return ((MultiTaskSuspendRunner) CollectionUtils4.createContinuation(continuation, element, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object pawn) {
        Object result = pawn;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        switch (this.tag) {
            case 0: {
                // First entry; any other label means a resume after the HolderTask, handled below.
                if (this.i == 0) {
                    ResultUtils.throwOnFailure(pawn);
                    ComposeStateHolder2 nub = (ComposeStateHolder2) this.receiver;
                    PlaybackTracker str = nub.source;
                    boolean temp2 = this.flag;
                    // The assignment sits inside the condition: isBackgrounded becomes the negated
                    // flag, and the reset runs only when flag is false. For example, flag false
                    // sets isBackgrounded true, clears visibility, resets timer and pool, nulls
                    // the three positions, empties the three view collections and zeroes
                    // visibleActivate.
                    if (str.isBackgrounded = !temp2) {
                        str.isVisible = false;
                        str.timer.reset();
                        str.pool.reset();
                        PaddingSpec lt = str.positions;
                        lt.firstValue = null;
                        lt.secondValue = null;
                        lt.thirdValue = null;
                        ViewState views = str.views;
                        views.source.clear();
                        views.pool.clear();
                        views.batchManager.clear();
                        views.visibleActivate = 0.0;
                    }
                    // With flag true, the tracker is left as it is and a HolderTask over the
                    // holder runs through CoroutineRunner. Label 1 is stored first so a resume
                    // goes to the throwOnFailure path.
                    if (temp2) {
                        HolderTask paramBox = new HolderTask(null, nub, 14);
                        this.i = 1;
                        Object grip = CoroutineRunner.run(this, paramBox);
                        if (grip == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Resume after the HolderTask; its result is discarded.
                ResultUtils.throwOnFailure(pawn);
                return Unit.INSTANCE;
            }
            case 1: {
                // Label 0 restores a session. Label 1 resumes with the restored session as result.
                // Label 2 resumes after release and only returns.
                int label = this.i;
                if (label != 0) {
                    if (label != 1) {
                        ResultUtils.throwOnFailure(pawn);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(pawn);
                } else {
                    ResultUtils.throwOnFailure(pawn);
                    BcnHatchHostRegistrationStore store = (BcnHatchHostRegistrationStore) this.receiver;
                    // When the host is not registered, nothing is restored and the body ends.
                    if (!BcnHatchHostRegistrationStore.isHostRegistered(store)) {
                        return Unit.INSTANCE;
                    }
                    StoreCallback callback = ContinuationSink.newStoreCallback(store, 23);
                    RestoreBlock restoreBlock = new RestoreBlock(2, null);
                    // The restorer is given a session provider callback built from the store and a
                    // RestoreBlock before restore is called. Restore's result is the HatchSession
                    // used below and may be null.
                    BcnHatchEntrySessionRestorer n = new BcnHatchEntrySessionRestorer();
                    n.sessionProvider = callback;
                    n.restoreBlock = restoreBlock;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.i = 1;
                    result = n.restore(this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                HatchSession tmp = (HatchSession) result;
                // Release happens only when flag is set and the restored session is non-null, is
                // still the store's current session, and the host is still registered. Label 2 is
                // stored before these checks. If a check fails, or release finishes without
                // suspending, the body returns Unit.
                if (this.flag) {
                    BcnHatchHostRegistrationStore store = (BcnHatchHostRegistrationStore) this.receiver;
                    this.i = 2;
                    if (tmp != null && store.currentSession() == tmp
                            && BcnHatchHostRegistrationStore.isHostRegistered(store) && tmp.release(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Label 0 may wait on the dispatcher, label 1 resumes after that wait, and label 2
                // resumes after cache.load with the loaded state as result.
                int label = this.i;
                if (label != 0) {
                    if (label != 1) {
                        ResultUtils.throwOnFailure(pawn);
                        // Resume after cache.load: the freshly loaded state is applied.
                        MuseShareController.applyMuseState((MuseState) result, (MuseShareController) this.receiver);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(pawn);
                } else {
                    ResultUtils.throwOnFailure(pawn);
                    // The wait block runs on the controller's dispatcher only when flag is false.
                    // With flag true, the cached state below is applied at once.
                    if (!this.flag) {
                        MuseDispatcher dispatcher = ((MuseShareController) this.receiver).dispatcher;
                        WaitBlock waitBlock = new WaitBlock(9, null);
                        this.i = 1;
                        if (DispatcherRunner.runOn(this, waitBlock, dispatcher) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
                MuseShareController controller = (MuseShareController) this.receiver;
                ViewerMuseRepository repository = controller.repository;
                BcnMuseCache cache = repository.cache;
                // The state applied first comes from the current entry, else from the cache
                // loader, else from the entry's fallback. So some state is applied before the load
                // finishes.
                MuseCacheEntry pair = cache.entry;
                MuseState uriBuilderVal = pair.current;
                if (uriBuilderVal == null) {
                    uriBuilderVal = (MuseState) cache.loader.invoke();
                    if (uriBuilderVal == null) {
                        uriBuilderVal = pair.fallback;
                    }
                }
                MuseShareController.applyMuseState(uriBuilderVal, controller);
                this.i = 2;
                // The loaded result replaces the cached state applied above, either right away or
                // on resume at label 2.
                result = repository.cache.load(this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                MuseShareController.applyMuseState((MuseState) result, (MuseShareController) this.receiver);
                return Unit.INSTANCE;
            }
            case 3: {
                if (this.i != 0) {
                    ResultUtils.throwOnFailure(pawn);
                } else {
                    ResultUtils.throwOnFailure(pawn);
                    // If an upload is pending, the body waits for it first; with none, it goes
                    // straight on.
                    PhotoUploadJob job = ((AddProfilePhotoFragment) this.receiver).pendingUpload;
                    if (job != null) {
                        this.i = 1;
                        if (job.await(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
                AddProfilePhotoFragment fragment = (AddProfilePhotoFragment) this.receiver;
                Bitmap bitmap = fragment.profileBitmap;
                boolean hasPhoto;
                // hasPhoto is true whenever a bitmap exists, even a recycled one. The upload runs
                // only for a bitmap that is not recycled.
                if (bitmap != null) {
                    if (!bitmap.isRecycled()) {
                        ProfilePhotoUploader uploader = ProfilePhotoUploader.INSTANCE;
                        Context context = fragment.requireContext();
                        UserSession session = fragment.userSession;
                        // A userSession that was never set is reported and thrown before any
                        // upload.
                        if (session == null) {
                            NullChecks.reportUninitialized("userSession");
                            throw ThrowHelper.createAndThrow();
                        }
                        uploader.upload(context, bitmap, session, this.flag);
                    }
                    hasPhoto = true;
                } else {
                    hasPhoto = false;
                }
                Boolean photoAdded = hasPhoto;
                // The delivered StepResult has the photo-added flag as its only non-null field.
                // The step is then marked done whether or not a photo exists.
                FragmentResults.deliver(fragment,
                        new StepResult(null, null, null, null, null, null, photoAdded, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null), true);
                AddProfilePhotoFragment.setPhotoStepDone(fragment, true);
                return Unit.INSTANCE;
            }
            case 4: {
                if (this.i == 0) {
                    ResultUtils.throwOnFailure(pawn);
                    ExploreProjectsViewModel uriBuilderModel = (ExploreProjectsViewModel) this.receiver;
                    boolean dirty = this.flag;
                    // The flag is passed to loadProjects as its dirty argument, and its result is
                    // discarded.
                    this.i = 1;
                    Object outcome = ExploreProjectsViewModel.loadProjects(uriBuilderModel, this, dirty);
                    if (outcome == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(pawn);
                return Unit.INSTANCE;
            }
            case 5: {
                if (this.i == 0) {
                    ResultUtils.throwOnFailure(pawn);
                    HatchMuseEligibilityCache$Companion companion = HatchMuseEligibilityCache.Companion;
                    TokenRequest consulHelper = (TokenRequest) this.receiver;
                    boolean stripReady = this.flag;
                    // Label 1 is stored before the suspending update, so a resume takes the
                    // throwOnFailure path.
                    this.i = 1;
                    long zoomDelta = System.currentTimeMillis();
                    MuseEligibility eligibility = MuseEligibility.HAS_MUSE;
                    SurfaceState surfaceState = new SurfaceState(eligibility, true);
                    TimestampedState ceiling = new TimestampedState(surfaceState, zoomDelta);
                    // With flag true, the cache gets a HAS_MUSE surface state stamped with the
                    // current time and a final argument of false. With flag false, it gets null
                    // and true.
                    Object outcome = HatchMuseEligibilityCache$Companion.update(consulHelper, companion, !stripReady ? null : ceiling, this, !stripReady);
                    if (outcome == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(pawn);
                return Unit.INSTANCE;
            }
            case 6: {
                // The status flow is collected only when flag is true, with a FlowEmitter over the
                // engine. Otherwise the body returns Unit at once.
                boolean clientId = this.flag;
                if (this.i == 0) {
                    ResultUtils.throwOnFailure(pawn);
                    if (clientId) {
                        ConnectionEngine engine = (ConnectionEngine) this.receiver;
                        StatusFlow statusFlow = engine.connection.statusFlow;
                        FlowEmitter carrierTd = new FlowEmitter(engine, 57);
                        this.flag = clientId;
                        this.i = 1;
                        if (statusFlow.collect(carrierTd, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(pawn);
                return Unit.INSTANCE;
            }
            default: {
                boolean issN = this.flag;
                if (this.i == 0) {
                    ResultUtils.throwOnFailure(pawn);
                    MDCoreSyncLivenessWatchdog watchdog = (MDCoreSyncLivenessWatchdog) this.receiver;
                    SyncLogger logger = watchdog.logger;
                    int priorityFrac = watchdog.syncGroup;
                    // The log message combines the flag and the watchdog's syncGroup and is
                    // written every time, even when no check follows.
                    String message = HashUtils3.appendInt(" syncGroup:", MediaHelpers.newStringBuilder("sync liveness checking:", issN), priorityFrac);
                    logger.i(StringTable.get(2727), message);
                    // Only a true flag runs the liveness check. The flag is stored back so it
                    // survives suspension.
                    if (issN) {
                        this.flag = issN;
                        this.i = 1;
                        if (MDCoreSyncLivenessWatchdog.checkLiveness(watchdog, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(pawn);
                return Unit.INSTANCE;
            }
        }
    }
}
