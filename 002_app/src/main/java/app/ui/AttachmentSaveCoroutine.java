/*
 * Runs one of nine coroutine bodies behind a single two-argument suspend lambda, with caseIndex
 * choosing the body. create copies the captured slots into a fresh instance for each run and
 * stores the lambda's first argument where that body expects it; invoke then starts the copy
 * through invokeSuspend. Each body is a resumable state machine: before every suspending call it
 * stores its locals in the p-slots and sets label, so a later resume rebuilds them from the same
 * slots. The bodies cover several tasks: a priority-checked, mutex-guarded block; flow
 * collections; bitmap downscaling under a lock; a delayed animation trigger; clamping the progress
 * of a bottom sheet; fetching items from several sources before navigating; emitting a changed
 * password; and saving message attachments.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.creation.ui.PostEditorToaster;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.compose.material.bottomsheet.ModalBottomSheetStateExtensionsKt;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda body shared by several call sites; {@link #caseIndex} selects which body runs,
 * and the p1..p7 slots hold its captured values and the state kept across suspensions.
 */
public final class AttachmentSaveCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the running body: 0 on first entry, then set to the next state just before
     * each suspending call. A resumed invokeSuspend branches on it to decide which p-slots hold
     * which locals.
     */
    public int label;
    /**
     * Fixed by each constructor and passed on unchanged by create. Any value outside 0..7 runs the
     * last (default) body, and create copies such an instance with index 8.
     */
    public final int caseIndex;
    /**
     * The slots p1 to p5 serve two purposes: they hold captured values, and they also save locals
     * across suspensions. What each slot means therefore depends on both caseIndex and label, and
     * a body may overwrite or null a slot once it has no further use for it.
     */
    public Object p1;
    public Object p3;
    public Object p2;
    /**
     * The slots p6 and p7 are final and only ever hold captured values, so every state of a body
     * reads them directly instead of saving copies.
     */
    public final Object p6;
    public final Object p7;
    public Object p4;
    public Object p5;

    /**
     * Used by create for bodies 0 and 2. For body 0, create also writes the lambda's first
     * argument into p1 after construction.
     */
    public AttachmentSaveCoroutine(Object value7, Object value5, Object value6, Continuation continuation,
            int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.p5 = value5;
        this.p7 = value7;
        this.p6 = value6;
    }

    /**
     * Used for body 5; create later sets p1 to the scope passed as the lambda's first argument.
     */
    public AttachmentSaveCoroutine(Dispatcher3 context, ArrayCursor cursor, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 5;
        this.p6 = cursor;
        this.p7 = context;
    }

    /**
     * Seven-slot constructor shared by bodies 3, 6 and the default body; the argument order
     * differs from the slot order, so each valueN lands in pN.
     */
    public AttachmentSaveCoroutine(Object value7, Object value6, Object value2, Object value3, Object value4,
            Object value5, Object value1, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.p5 = value5;
        this.p7 = value7;
        this.p1 = value1;
        this.p4 = value4;
        this.p3 = value3;
        this.p6 = value6;
        this.p2 = value2;
    }

    /**
     * Used for body 7. create stores the incoming candidate password in p4, and the body compares
     * it against the value held in p1.
     */
    public AttachmentSaveCoroutine(Continuation continuation, Function0 function0, ValueHolder30 holder,
            SearchJob job, ValueFlow firstFlow, ValueFlow secondFlow) {
        super(2, continuation);
        this.caseIndex = 7;
        this.p1 = holder;
        this.p3 = firstFlow;
        this.p2 = secondFlow;
        this.p6 = job;
        this.p7 = function0;
    }

    /**
     * Used for body 4. p3 to p5 stay empty until the body saves its locals before the first
     * suspension.
     */
    public AttachmentSaveCoroutine(MutableState progressState, ModalBottomSheetState sheetState,
            Continuation continuation, Function0 function0, Tracker5 tracker) {
        super(2, continuation);
        this.caseIndex = 4;
        this.p6 = tracker;
        this.p7 = function0;
        this.p2 = sheetState;
        this.p1 = progressState;
    }

    /**
     * Used for body 1. The scope argument is written later into p5 by create, which is also the
     * slot the body reads it from.
     */
    public AttachmentSaveCoroutine(StateHolder31 firstHolder, StateHolder31 secondHolder, StateHolder31 thirdHolder,
            StateHolder31 fourthHolder, PostEditorToaster toaster, NewThreadViewModel model,
            Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.p3 = firstHolder;
        this.p4 = model;
        this.p2 = toaster;
        this.p7 = secondHolder;
        this.p6 = thirdHolder;
        this.p1 = fourthHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object value1;
        Object value2;
        Object value3;
        Object value4;
        Object value5;
        Object value6;
        Object value7;
        int i;
        AttachmentSaveCoroutine coroutine;
        switch (this.caseIndex) {
            case 0: {
                Object firstValue = this.p7;
                Object secondValue = this.p5;
                Object thirdValue = this.p6;
                coroutine = new AttachmentSaveCoroutine(firstValue, secondValue, thirdValue, continuation, 0);
                coroutine.p1 = obj;
                return coroutine;
            }
            case 1: {
                StateHolder31 firstHolder = (StateHolder31) this.p3;
                NewThreadViewModel model = (NewThreadViewModel) this.p4;
                PostEditorToaster toaster = (PostEditorToaster) this.p2;
                StateHolder31 secondHolder = (StateHolder31) this.p7;
                StateHolder31 thirdHolder = (StateHolder31) this.p6;
                StateHolder31 fourthHolder = (StateHolder31) this.p1;
                AttachmentSaveCoroutine editorCoroutine = new AttachmentSaveCoroutine(firstHolder, secondHolder,
                        thirdHolder, fourthHolder, toaster, model, continuation);
                editorCoroutine.p5 = obj;
                return editorCoroutine;
            }
            case 2: {
                Object secondValue = this.p5;
                Object firstValue = this.p7;
                Object thirdValue = this.p6;
                return new AttachmentSaveCoroutine(firstValue, secondValue, thirdValue, continuation, 2);
            }
            // Bodies 3, 6 and the default body all fall through to the seven-slot constructor at
            // the end. The variable i carries the body index into that constructor.
            case 3:
                value6 = this.p6;
                value3 = this.p3;
                value1 = this.p1;
                value5 = this.p5;
                value7 = this.p7;
                value2 = this.p2;
                value4 = this.p4;
                i = 3;
                break;
            case 4: {
                Tracker5 tracker = (Tracker5) this.p6;
                Function0 function0 = (Function0) this.p7;
                ModalBottomSheetState sheetState = (ModalBottomSheetState) this.p2;
                MutableState progressState = (MutableState) this.p1;
                return new AttachmentSaveCoroutine(progressState, sheetState, continuation, function0, tracker);
            }
            case 5: {
                ArrayCursor cursor = (ArrayCursor) this.p6;
                Dispatcher3 context = (Dispatcher3) this.p7;
                coroutine = new AttachmentSaveCoroutine(context, cursor, continuation);
                coroutine.p1 = obj;
                return coroutine;
            }
            case 6:
                value5 = this.p5;
                value7 = this.p7;
                value6 = this.p6;
                value1 = this.p1;
                value3 = this.p3;
                value4 = this.p4;
                value2 = this.p2;
                i = 6;
                break;
            case 7: {
                ValueHolder30 holder = (ValueHolder30) this.p1;
                ValueFlow firstFlow = (ValueFlow) this.p3;
                ValueFlow secondFlow = (ValueFlow) this.p2;
                SearchJob job = (SearchJob) this.p6;
                Function0 function0 = (Function0) this.p7;
                AttachmentSaveCoroutine passwordCoroutine = new AttachmentSaveCoroutine(continuation, function0,
                        holder, job, firstFlow, secondFlow);
                passwordCoroutine.p4 = obj;
                return passwordCoroutine;
            }
            default:
                value5 = this.p5;
                value7 = this.p7;
                value1 = this.p1;
                value4 = this.p4;
                value3 = this.p3;
                value6 = this.p6;
                value2 = this.p2;
                // Normalizes any unexpected index to 8, so the copy still runs the default body,
                // just as the original would.
                i = 8;
                break;
        }
        return new AttachmentSaveCoroutine(value7, value6, value2, value3, value4, value5, value1, continuation, i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachmentSaveCoroutine) CollectionUtils4.createCoroutine(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result = obj;
            Unit unit;
            finish: {
                resumed: {
                    CoroutineSingletons coroutineSingletons;
                    Object outcome;
                    switch (this.caseIndex) {
                        case 0: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // Body 0 has three states. State 0 is the first entry. State 1 means
                            // it resumed after acquiring the tracker; the saved locals are then
                            // token in p1, tracker in p2, block in p3 and lock in p4. State 2
                            // means it resumed after the block suspended; the saved locals are
                            // then token in p1, tracker in p2 and lock in p3.
                            int state = this.label;
                            PriorityLock lock;
                            Tracker5 tracker;
                            Object token;
                            Throwable releaseFailure;
                            completed: {
                                Throwable blockFailure;
                                failed: {
                                    Function1 block;
                                    if (state != 0) {
                                        if (state != 1) {
                                            lock = (PriorityLock) this.p3;
                                            tracker = (Tracker5) this.p2;
                                            token = this.p1;
                                            try {
                                                // State 2 resumes with the block's outcome. A
                                                // failure goes to the failure path, which withdraws
                                                // the token and releases the tracker. Success goes
                                                // to the normal release path.
                                                ResultUtils.throwOnFailure(obj);
                                                break completed;
                                            } catch (Throwable th) {
                                                blockFailure = th;
                                                break failed;
                                            }
                                        }
                                        // State 1 resumes right after the tracker has been
                                        // acquired, then falls through to run the block with the
                                        // restored locals.
                                        lock = (PriorityLock) this.p4;
                                        block = (Function1) this.p3;
                                        tracker = (Tracker5) this.p2;
                                        token = this.p1;
                                        ResultUtils.throwOnFailure(obj);
                                    } else {
                                        ResultUtils.throwOnFailure(obj);
                                        CoroutineScopeHolder scope = (CoroutineScopeHolder) this.p1;
                                        PriorityLevel priority = (PriorityLevel) this.p7;
                                        // The scope passed to the lambda must carry a job element,
                                        // or the null check fails. That job is stored in the token
                                        // so that a later claimant can cancel this run.
                                        ContextElement element = scope.getCoroutineContext().get(Cancellable7.KEY);
                                        NullChecks.checkNotNull(element);
                                        Cancellable7 job = (Cancellable7) element;
                                        // The token records this run's priority and job. The lock
                                        // keeps at most one token at a time in its atomic
                                        // reference.
                                        CancelToken newToken = new CancelToken();
                                        token = newToken;
                                        newToken.priority = priority;
                                        newToken.job = job;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        lock = (PriorityLock) this.p5;
                                        AtomicReference reference;
                                        CancelToken current;
                                        // A holder of lower priority than the current one is refused; otherwise it takes over.
                                        do {
                                            reference = lock.value;
                                            current = (CancelToken) reference.get();
                                            // A new token whose priority compares lower than the
                                            // current holder's is refused with
                                            // CancellationException before any state changes. A
                                            // new token of equal or higher priority replaces the
                                            // holder. If another token is swapped in between the
                                            // get and the compare-and-set, the compare-and-set
                                            // fails and the loop re-reads the reference and
                                            // compares again.
                                            if (current != null && newToken.priority.compareTo(current.priority) < 0) {
                                                throw new CancellationException(StringTable2.getString(576));
                                            }
                                        } while (!AtomicUtil.compareAndSet(current, token, reference));
                                        // The job of the displaced holder is cancelled only after
                                        // the swap has succeeded, so the slot never sits empty
                                        // during a hand-over.
                                        if (current != null) {
                                            current.job.cancel(null);
                                        }
                                        // The tracker provides the lock's mutual exclusion. The
                                        // locals are saved before label is set to 1, so that if
                                        // acquire suspends, the resume path at state 1 finds them
                                        // again.
                                        tracker = lock.tracker;
                                        block = (Function1) this.p6;
                                        this.p1 = token;
                                        this.p2 = tracker;
                                        this.p3 = block;
                                        this.p4 = lock;
                                        this.label = 1;
                                        if (tracker.acquire(null, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    try {
                                        // The block is no longer needed after this call, so p4 is
                                        // cleared. Setting label to 2 makes a suspending block
                                        // resume through the state 2 path.
                                        this.p1 = token;
                                        this.p2 = tracker;
                                        this.p3 = lock;
                                        this.p4 = null;
                                        this.label = 2;
                                        // The block's return value becomes the body's result. If
                                        // the block throws, the failure path withdraws the token.
                                        result = block.invoke(this);
                                    } catch (Throwable th) {
                                        blockFailure = th;
                                        break failed;
                                    }
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break completed;
                                }
                                try {
                                    // Clears the slot only if it still holds this run's token, so
                                    // a newer holder that has already taken over stays in place.
                                    // The original failure is rethrown afterwards.
                                    AtomicUtil.compareAndSet(token, null, lock.value);
                                    throw blockFailure;
                                } catch (Throwable th) {
                                    // Because the rethrow above is caught here, the tracker is
                                    // released on both failure paths: a failed compare-and-set and
                                    // the block's own failure. The failure is then propagated.
                                    releaseFailure = th;
                                    tracker.release(null);
                                    throw releaseFailure;
                                }
                            }
                            try {
                                // Normal exit: the token is withdrawn if still present, the
                                // tracker is released, and the block's result is returned. If the
                                // withdrawal itself throws, the tracker is still released before
                                // rethrowing.
                                AtomicUtil.compareAndSet(token, null, lock.value);
                            } catch (Throwable th) {
                                releaseFailure = th;
                                tracker.release(null);
                                throw releaseFailure;
                            }
                            tracker.release(null);
                            return result;
                        }
                        case 1: {
                            // The scope comes from the lambda's first argument, stored in p5 by
                            // create. Only state 0 does any work; any other label means the
                            // collection has finished and ends at the "resumed" exit.
                            Object scope = this.p5;
                            coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                ResultUtils.throwOnFailure(obj);
                                Object holder = this.p3;
                                // Derives a state from the first holder and wraps it as a
                                // collector. Each emitted value is handed to the picker collector
                                // together with the scope and the remaining holders, the view
                                // model and the toaster.
                                FlowWithSelectedState derivedState =
                                        StateHolders.createDerivedState(new ShareMenuThunk(holder, 52));
                                Collector collector = new Collector(derivedState, 5);
                                Object model = this.p4;
                                Object toaster = this.p2;
                                Object secondHolder = this.p7;
                                Object thirdHolder = this.p6;
                                Object fourthHolder = this.p1;
                                MemeGifPickerCollector pickerCollector = new MemeGifPickerCollector(1, scope,
                                        thirdHolder, fourthHolder, secondHolder, model, toaster);
                                // The scope slot is cleared before suspending, because it is
                                // already held by the picker collector and nothing reads it after
                                // resume.
                                this.p5 = null;
                                this.label = 1;
                                outcome = collector.collect(pickerCollector, this);
                                break;
                            }
                            break resumed;
                        }
                        case 2: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // Body 2 returns the sampled bitmap or null rather than Unit. State 1
                            // resumes after the tracker has been acquired, with the saved locals
                            // tracker in p1, bitmap in p2, sampler in p3 and function0 in p4.
                            int state = this.label;
                            unit = null;
                            Function0 function0;
                            BitmapSampler sampler;
                            Bitmap bitmap;
                            Tracker5 tracker;
                            if (state != 0) {
                                function0 = (Function0) this.p4;
                                sampler = (BitmapSampler) this.p3;
                                bitmap = (Bitmap) this.p2;
                                tracker = (Tracker5) this.p1;
                                ResultUtils.throwOnFailure(obj);
                            } else {
                                ResultUtils.throwOnFailure(obj);
                                sampler = (BitmapSampler) this.p5;
                                // If the host's state is not true, returns null at once without
                                // taking the lock or touching the cache.
                                if (!CollectionUtils4.isTrue(sampler.host.state.getValue())) {
                                    return unit;
                                }
                                tracker = sampler.tracker;
                                bitmap = (Bitmap) this.p7;
                                function0 = (Function0) this.p6;
                                this.p1 = tracker;
                                this.p2 = bitmap;
                                this.p3 = sampler;
                                this.p4 = function0;
                                this.label = 1;
                                if (tracker.acquire(null, this) == suspended) {
                                    return suspended;
                                }
                            }
                            Bitmap sampled;
                            try {
                                // Rescales only when a different bitmap instance arrives. Passing
                                // the same instance again reuses the scaled bitmap and cache from
                                // the previous call.
                                if (bitmap != sampler.sourceBitmap) {
                                    sampler.sourceBitmap = bitmap;
                                    Bitmap scaled;
                                    // Bitmaps in the HARDWARE config keep their pixels in graphics
                                    // memory, so they are copied to an immutable ARGB_8888 bitmap
                                    // before being scaled or sampled.
                                    if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                                        scaled = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                                    } else {
                                        scaled = bitmap;
                                    }
                                    // Downscale so that the longer side is at most 1024 pixels.
                                    int maxDimension = BitmapUtils.maxDimension(bitmap);
                                    if (maxDimension <= 1024) {
                                        NullChecks.checkNotNull(scaled);
                                    } else {
                                        // Example: a 4000×3000 bitmap gives a scale of 0.256, so
                                        // the result is 1024×768. The width and height are
                                        // computed from the original bitmap, but the scaling is
                                        // applied to the possibly copied bitmap, whose size is the
                                        // same.
                                        float scale = 1024.0F / maxDimension;
                                        NullChecks.checkNotNull(scaled);
                                        int roundedWidth = MathUtils.roundToInt(bitmap.getWidth() * scale);
                                        // Clamps each side to at least one pixel. Example: a
                                        // 5000×2 bitmap gives a height of 0.41, which rounds to 0
                                        // and is clamped to 1, because createScaledBitmap rejects
                                        // a size of 0.
                                        int width = roundedWidth < 1 ? 1 : roundedWidth;
                                        int roundedHeight = MathUtils.roundToInt(bitmap.getHeight() * scale);
                                        int height = roundedHeight < 1 ? 1 : roundedHeight;
                                        BitmapChecks.requireBitmap(scaled);
                                        scaled = Bitmap.createScaledBitmap(scaled, width, height, true);
                                        NullChecks.checkResult(scaled);
                                    }
                                    sampler.scaledBitmap = scaled;
                                    // Cache entries were derived from the previous scaled bitmap,
                                    // so they are discarded whenever the source changes.
                                    sampler.cache.clear();
                                }
                                // The sample is taken while the lock is held. If the host state
                                // turned false in the meantime, the result is discarded and the
                                // cache emptied, so no stale sample escapes.
                                sampled = (Bitmap) function0.invoke();
                                if (!CollectionUtils4.isTrue(sampler.host.state.getValue())) {
                                    sampler.cache.clear();
                                    sampled = null;
                                }
                            } finally {
                                // The finally block releases the lock on every exit from the
                                // locked section, including failures during copying or scaling.
                                tracker.release(null);
                            }
                            return sampled;
                        }
                        case 3: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // State 1 resumes after the four-second delay. The slots are read
                            // fresh from p6 onward because body 3 saves no locals.
                            if (this.label != 0) {
                                ResultUtils.throwOnFailure(obj);
                            } else {
                                ResultUtils.throwOnFailure(obj);
                                SheetState3 box = (SheetState3) this.p6;
                                // Starts waiting only if the box is ready and its lifecycle is
                                // CREATED; otherwise the body ends with Unit and does not delay.
                                if (!box.isReady() || box.lifecycleState.getValue() != CreationState2.CREATED) {
                                    break finish;
                                }
                                this.label = 1;
                                if (DelayHelper.delay(this, 4000L) == suspended) {
                                    return suspended;
                                }
                            }
                            SheetState3 box2 = (SheetState3) this.p6;
                            // Re-checks everything after the delay, because the box may have
                            // changed state or been rescheduled in between. Uptime is measured in
                            // milliseconds since boot, the same clock used here for the stored
                            // scheduled time.
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Number number = box2.scheduledAt;
                            if (number != null) {
                                long longValue = number.longValue();
                                // Example: if the box was scheduled at 10,000 and the delay
                                // resumes at 14,000, the animation runs. If the scheduled time was
                                // moved to 20,000 in the meantime, nothing happens. A null
                                // scheduled time also skips the animation.
                                if (box2.isReady() && box2.lifecycleState.getValue() == CreationState2.CREATED
                                        && uptimeMillis >= longValue) {
                                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.p3;
                                    Animator4 firstAnimator = (Animator4) this.p1;
                                    Animator4 secondAnimator = (Animator4) this.p5;
                                    DensityState density = (DensityState) this.p7;
                                    Function0 function0 = (Function0) this.p2;
                                    AnimationHelper.runAnimation(firstAnimator, secondAnimator,
                                            (MutableState) this.p4, density, box2, function0, scope);
                                }
                            }
                            break finish;
                        }
                        case 4: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // Body 4 has three states. State 1 resumes after acquiring the
                            // tracker, with tracker, sheet and progress saved in p3 to p5. State 2
                            // resumes after the sheet animation, where only the tracker in p3 is
                            // needed. A failed animation releases the lock and rethrows.
                            int state = this.label;
                            Tracker5 tracker;
                            released: {
                                Throwable lockedFailure;
                                MutableState progressState;
                                ModalBottomSheetState sheetState;
                                if (state != 0) {
                                    if (state != 1) {
                                        tracker = (Tracker5) this.p3;
                                        try {
                                            ResultUtils.throwOnFailure(obj);
                                            break released;
                                        } catch (Throwable th) {
                                            lockedFailure = th;
                                            tracker.release(null);
                                            throw lockedFailure;
                                        }
                                    }
                                    progressState = (MutableState) this.p5;
                                    sheetState = (ModalBottomSheetState) this.p4;
                                    tracker = (Tracker5) this.p3;
                                    ResultUtils.throwOnFailure(obj);
                                } else {
                                    ResultUtils.throwOnFailure(obj);
                                    tracker = (Tracker5) this.p6;
                                    sheetState = (ModalBottomSheetState) this.p2;
                                    progressState = (MutableState) this.p1;
                                    this.p3 = tracker;
                                    this.p4 = sheetState;
                                    this.p5 = progressState;
                                    this.label = 1;
                                    if (tracker.acquire(null, this) == suspended) {
                                        return suspended;
                                    }
                                }
                                try {
                                    // Records the sheet's progress into the progress state only
                                    // when it is below 0.8. Example: a progress of 0.5 is stored,
                                    // while 0.9 or a null progress leaves the state unchanged.
                                    Number progress = sheetState.progress;
                                    if (progress != null) {
                                        float floatValue = progress.floatValue();
                                        if (floatValue < 0.8F) {
                                            Float boxed = BoxedValueHelpers.boxFloat(floatValue);
                                            java.util.Set set = SheetProgressKeys.VALUES;
                                            progressState.setValue(boxed);
                                        }
                                    }
                                    // The sheet and progress slots are cleared before the possible
                                    // suspension, because state 2 needs only the tracker.
                                    this.p3 = tracker;
                                    this.p4 = null;
                                    this.p5 = null;
                                    this.label = 2;
                                    Number currentProgress = sheetState.progress;
                                    // The animation to 0.8 starts only if the progress is known
                                    // and below 0.8, the sheet is visible and not Hidden. The
                                    // conditions short-circuit, so animateToProgress is not called
                                    // otherwise. If the animation completes without suspending, or
                                    // is skipped, execution goes straight to the release.
                                    if (currentProgress != null && !(0.8F <= currentProgress.floatValue())
                                            && sheetState.isVisible()
                                            && sheetState.getCurrentValue() != BottomSheetVisibility.Hidden
                                            && ModalBottomSheetStateExtensionsKt.animateToProgress(sheetState, this,
                                            new SheetLambda(37), 0.8F) == suspended) {
                                        return suspended;
                                    }
                                    break released;
                                } catch (Throwable th) {
                                    // A failure while locked releases the tracker and is then
                                    // rethrown, so the lock is never left held.
                                    lockedFailure = th;
                                }
                                tracker.release(null);
                                throw lockedFailure;
                            }
                            // The lock is released before the callback in p7 runs, so the callback
                            // executes outside the locked section.
                            tracker.release(null);
                            CollectionUtils4.invokeCallback(this.p7);
                            break finish;
                        }
                        case 5: {
                            // Read on every entry, but cleared before the parallel suspension
                            // because the resumed path never needs the scope.
                            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.p1;
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            List list;
                            TrackingHandle handle;
                            SessionTracker tracker;
                            Expression navOptions;
                            fetched: {
                                // State 1 resumes after both parallel fetches have finished, with
                                // the list, handle, tracker and navigation options saved in p2 to
                                // p5. If either job failed, tracking is finished with a null count
                                // and the failure is rethrown.
                                if (this.label != 0) {
                                    list = (List) this.p2;
                                    handle = (TrackingHandle) this.p3;
                                    tracker = (SessionTracker) this.p4;
                                    navOptions = (Expression) this.p5;
                                    try {
                                        ResultUtils.throwOnFailure(obj);
                                    } catch (Throwable th) {
                                        tracker.finishTracking(null, handle);
                                        throw th;
                                    }
                                } else {
                                    ResultUtils.throwOnFailure(obj);
                                    ArrayCursor cursor = (ArrayCursor) this.p6;
                                    // The cursor must hold at least three values from its offset
                                    // onward: the app name, an argument and the navigation
                                    // options. An optional fourth value gives the source.
                                    Object[] values = cursor.values;
                                    int idx = cursor.offset;
                                    String app = (String) values[idx];
                                    String argument = (String) values[idx + 1];
                                    navOptions = (Expression) values[idx + 2];
                                    Dispatcher3 context2 = (Dispatcher3) this.p7;
                                    AnalyticsLogger9 deviceConfig = SessionProvider3.getDeviceConfig(context2);
                                    FragmentActivity activity = ViewUtils.getActivity(context2);
                                    AppInit.init();
                                    Context context = AppContextProvider.getContext();
                                    ContextSetup.setup(context);
                                    MarkerLogger4 markerLogger = Environment2.getMarkerLogger();
                                    ConfigReader config = MobileConfigProvider.getConfig(deviceConfig, false);
                                    NullChecks.checkIndex(config, 0);
                                    // Annotates the marker with the same config flag that later
                                    // chooses between parallel and sequential fetching for one
                                    // app.
                                    markerLogger.markerAnnotate(444800256, "use_m4a_lite_cp_parallel_fetching",
                                            CollectionUtils4.getBoolean(config, 36314588437942371L));
                                    // A null navigation option ends the body with Unit before any
                                    // tracking starts, so nothing has to be finished on this path.
                                    if (navOptions == null) {
                                        break finish;
                                    }
                                    context.getPackageName();
                                    tracker = ExtensionTypeChecks.createTracker(context2.session, deviceConfig);
                                    java.util.Set set = AllowedSources.ALL;
                                    String source;
                                    // Uses the fourth cursor value as the source when the cursor
                                    // is larger than three. getClass serves as a null check and
                                    // throws if that value is null. Otherwise a default string
                                    // from the table is used.
                                    if (cursor.size > 3) {
                                        Object extra = cursor.values[cursor.offset + 3];
                                        extra.getClass();
                                        source = (String) extra;
                                    } else {
                                        source = StringTable.getString(755);
                                    }
                                    String trackingName = StringTable.getString(2160);
                                    handle = SessionTracker.newHandle();
                                    // From this point on, every exit finishes tracking for this
                                    // handle: with the item count on success, or with null when an
                                    // exception escapes.
                                    tracker.startTracking(trackingName, source, handle);
                                    ArrayList fetchedItems = CollectionUtils4.newArrayList();
                                    list = fetchedItems;
                                    String fetchTag = StringTable.getString(292);
                                    try {
                                        if (app != null) {
                                            // Each hash test is confirmed with equals, so a hash
                                            // collision cannot pick the wrong branch. A null or
                                            // unrecognized app name falls through to the combined
                                            // fetch further down.
                                            int hashCode = app.hashCode();
                                            if (hashCode != -751905909) {
                                                if (hashCode != 69888) {
                                                    if (hashCode != 561774310) {
                                                        if (hashCode == 2032871314 && app.equals("Instagram")) {
                                                            fetchedItems.addAll(SourceFetcher.INSTANCE.fetchCommon(null,
                                                                    deviceConfig, argument, fetchTag, source));
                                                            break fetched;
                                                        }
                                                    } else if (app.equals(StringTable.getString(377))) {
                                                        ConfigReader parallelConfig =
                                                                MobileConfigProvider.getConfig(deviceConfig, false);
                                                        NullChecks.checkIndex(parallelConfig, 0);
                                                        // The flag is read again from a fresh config, not
                                                        // reused from the annotation above, and it decides
                                                        // between parallel and sequential fetching for this
                                                        // app.
                                                        if (CollectionUtils4.getBoolean(parallelConfig,
                                                                36314588437942371L)) {
                                                            // Run both fetches in parallel and wait for both.
                                                            AttachmentFetcher firstFetcher = new AttachmentFetcher(
                                                                    context, deviceConfig, argument, source, list,
                                                                    null, 0);
                                                            LaunchContext launchContext = LaunchContext.INSTANCE;
                                                            // Both fetchers are launched in the lambda's scope
                                                            // with different variant numbers, and both add to
                                                            // the same list. awaitAll suspends until both jobs
                                                            // are done, and the locals needed afterwards are
                                                            // saved first.
                                                            ContentRef3[] jobs = {
                                                                    CoroutineLauncher.launch(launchContext,
                                                                            firstFetcher, scope),
                                                                    CoroutineLauncher.launch(launchContext,
                                                                            new AttachmentFetcher(context,
                                                                                    deviceConfig, argument, source,
                                                                                    list, null, 1),
                                                                            scope)};
                                                            this.p1 = null;
                                                            this.p5 = navOptions;
                                                            this.p4 = tracker;
                                                            this.p3 = handle;
                                                            this.p2 = list;
                                                            this.label = 1;
                                                            if (ParallelAwaiter.awaitAll(this, jobs) == suspended) {
                                                                return suspended;
                                                            }
                                                            break fetched;
                                                        }
                                                        // Sequential path: the activity-based fetch and then
                                                        // the simple fetch. Each is bracketed by start and
                                                        // end marker points so the two can be timed
                                                        // separately.
                                                        Environment2.getMarkerLogger().markerPoint(444800256,
                                                                StringTable.getString(2133));
                                                        SourceFetcher instance = SourceFetcher.INSTANCE;
                                                        fetchedItems.addAll(instance.fetchWithActivity(context,
                                                                activity, deviceConfig, argument, fetchTag, source));
                                                        Environment2.getMarkerLogger().markerPoint(444800256,
                                                                StringTable.getString(2132));
                                                        Environment2.getMarkerLogger().markerPoint(444800256,
                                                                StringTable.getString(2136));
                                                        fetchedItems.addAll(instance.fetchSimple(context,
                                                                deviceConfig, fetchTag, source));
                                                        Environment2.getMarkerLogger().markerPoint(444800256,
                                                                StringTable.getString(2135));
                                                        break fetched;
                                                    }
                                                } else if (app.equals("FRL")) {
                                                    fetchedItems.addAll(SourceFetcher.INSTANCE.fetchFrl(context,
                                                            source));
                                                    break fetched;
                                                }
                                            } else if (app.equals("Barcelona")) {
                                                fetchedItems.addAll(SourceFetcher.INSTANCE.fetchBarcelona(context,
                                                        deviceConfig, argument, source));
                                                break fetched;
                                            }
                                        }
                                        // Fallback for null or unmatched names: all five fetchers
                                        // run in turn and append to the same list.
                                        SourceFetcher instance2 = SourceFetcher.INSTANCE;
                                        fetchedItems.addAll(instance2.fetchCommon(null, deviceConfig, argument,
                                                fetchTag, source));
                                        fetchedItems.addAll(instance2.fetchBarcelona(context, deviceConfig, argument,
                                                source));
                                        fetchedItems.addAll(instance2.fetchWithActivity(context, activity,
                                                deviceConfig, argument, fetchTag, source));
                                        fetchedItems.addAll(instance2.fetchSimple(context, deviceConfig, fetchTag,
                                                source));
                                        fetchedItems.addAll(instance2.fetchFrl(context, source));
                                    } catch (Throwable th) {
                                        // A fetcher failure finishes tracking with a null count
                                        // before the exception is rethrown.
                                        tracker.finishTracking(null, handle);
                                        throw th;
                                    }
                                }
                            }
                            Integer count;
                            try {
                                // The item count is computed under its own guard, so tracking is
                                // finished even if sizing the list fails.
                                count = BoxedIntHelpers.boxInt(list.size());
                            } catch (Throwable th) {
                                tracker.finishTracking(null, handle);
                                throw th;
                            }
                            tracker.finishTracking(count, handle);
                            // The fetched items are wrapped into a cursor and passed, together
                            // with the navigation options, to navigate on the captured dispatcher
                            // context.
                            ArrayCursor items = ViewUtils.wrap(list).build();
                            Navigator2.navigate((Dispatcher3) this.p7, items, navOptions);
                            break finish;
                        }
                        case 6:
                            coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // Only state 0 does any work; a resume after the runner returns goes
                            // to the "resumed" exit.
                            if (this.label == 0) {
                                ResultUtils.throwOnFailure(obj);
                                NavigationController navigationController = (NavigationController) this.p5;
                                // Derives a state from the navigation controller. The runner feeds
                                // its values to a capture coroutine built from the captured
                                // holder, controllers, repository, lifecycle host and click
                                // handler.
                                FlowWithSelectedState derivedState =
                                        StateHolders.createDerivedState(new DataFetchLambda(navigationController, 95));
                                HatchBrowserController browserController = (HatchBrowserController) this.p7;
                                StateHolder31 holder = (StateHolder31) this.p6;
                                CommentsController2 commentsController = (CommentsController2) this.p1;
                                CommentsRepository repository = (CommentsRepository) this.p3;
                                LifecycleHost lifecycleHost = (LifecycleHost) this.p4;
                                ClickHandler5 clickHandler = (ClickHandler5) this.p2;
                                RollingCaptureCoroutine captureCoroutine = new RollingCaptureCoroutine(holder,
                                        commentsController, clickHandler, repository, lifecycleHost,
                                        browserController, navigationController, null);
                                this.label = 1;
                                outcome = CoroutineRunner2.run(this, captureCoroutine, derivedState);
                                break;
                            }
                            break resumed;
                        case 7: {
                            // The candidate password comes from the lambda's argument, stored in
                            // p4 by create. The states are: 1 after the first flow yields, 2 after
                            // the second flow is collected (with the current password saved in
                            // p5), and 3 after the emit. Any label above 2 ends at the "resumed"
                            // exit.
                            String newPassword = (String) this.p4;
                            coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int state = this.label;
                            String currentPass;
                            collected: {
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state == 2) {
                                            currentPass = (String) this.p5;
                                            ResultUtils.throwOnFailure(obj);
                                            break collected;
                                        }
                                        break resumed;
                                    }
                                    ResultUtils.throwOnFailure(obj);
                                } else {
                                    ResultUtils.throwOnFailure(obj);
                                    // A null candidate, or one equal to the last applied value,
                                    // ends the body without emitting anything.
                                    if (newPassword == null || newPassword.equals(((ValueHolder30) this.p1).value)) {
                                        break finish;
                                    }
                                    ValueFlow firstFlow = (ValueFlow) this.p3;
                                    this.p4 = newPassword;
                                    this.label = 1;
                                    // The first value of the first flow becomes the current
                                    // password that goes into the key.
                                    result = CoroutineUtils.awaitFirst(this, firstFlow);
                                    if (result == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                                currentPass = (String) result;
                                ValueFlow secondFlow = (ValueFlow) this.p2;
                                FlowCallback callback = FlowCallback.create(null, 62);
                                this.p4 = newPassword;
                                this.p5 = currentPass;
                                this.label = 2;
                                // Suspends until the second flow has been collected with the
                                // callback before any state is changed.
                                if (CoroutineUtils.collectWith(this, callback, secondFlow) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            ((ValueHolder30) this.p1).value = newPassword;
                            ActionDispatcher33 dispatcher = (ActionDispatcher33) this.p6;
                            String cachedUsername = (String) ((Function0) this.p7).invoke();
                            NullChecks.requireNonNull(newPassword);
                            NullChecks.checkIndex(cachedUsername, 1);
                            // The key bundles the cached username, the current password and the
                            // new password. It is handed to the dispatcher, and label 3 marks the
                            // resume after the emit.
                            ThreeFieldKey key = new ThreeFieldKey();
                            key.third = newPassword;
                            key.first = cachedUsername;
                            key.second = currentPass;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            this.p4 = null;
                            this.p5 = null;
                            this.label = 3;
                            outcome = dispatcher.emit(key, this);
                            break;
                        }
                        default: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            MutableState targetState;
                            Object newValue;
                            CancellationException cancellation;
                            // The default body ends in one of four ways. A true result logs every
                            // attachment as saved and resets p6. A non-true result sets p2 to a
                            // copy of the attachments. An exception logs the failure, clears the
                            // view model's attachments and resets p6. A cancellation logs it per
                            // attachment and rethrows.
                            apply: {
                                clear: {
                                    cancelled: {
                                        Exception saveError;
                                        failed: {
                                            if (this.label != 0) {
                                                try {
                                                    ResultUtils.throwOnFailure(obj);
                                                } catch (CancellationException e) {
                                                    cancellation = e;
                                                    break cancelled;
                                                } catch (Exception e) {
                                                    saveError = e;
                                                    break failed;
                                                }
                                            } else {
                                                ResultUtils.throwOnFailure(obj);
                                                try {
                                                    HatchMediaRepository media = (HatchMediaRepository) this.p5;
                                                    Context context4 = (Context) this.p7;
                                                    List attachments = (List) this.p1;
                                                    this.label = 1;
                                                    // State 1 resumes here with the save result, and any
                                                    // failure carried in that result is sorted by the
                                                    // catches above.
                                                    result = media.saveAttachments(context4, attachments, this);
                                                    if (result == suspended) {
                                                        return suspended;
                                                    }
                                                } catch (CancellationException e) {
                                                    cancellation = e;
                                                    break cancelled;
                                                } catch (Exception e) {
                                                    saveError = e;
                                                    break failed;
                                                }
                                            }
                                            List attachments;
                                            try {
                                                attachments = (List) this.p1;
                                                AnalyticsLogger6 logger = (AnalyticsLogger6) this.p3;
                                                // The result counts as saved only when the helper
                                                // judges it true. On success, each attachment is
                                                // logged by name and URI before p6 is reset.
                                                boolean saved = CollectionUtils4.isTrue(result);
                                                if (saved) {
                                                    for (HatchAttachmentFile attachment :
                                                            (List<HatchAttachmentFile>) attachments) {
                                                        AttachmentLogger attachmentLogger = AttachmentLogger.INSTANCE;
                                                        String name = AttachmentUtils.getName(attachment);
                                                        attachmentLogger.log(logger,
                                                                LogContext.of(AttachmentUtils.getUri(attachment)), name);
                                                    }
                                                }
                                                if (saved) {
                                                    break clear;
                                                }
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                saveError = e;
                                                break failed;
                                            }
                                            targetState = (MutableState) this.p2;
                                            // If the save did not succeed, p2 receives a copy of
                                            // the attachment list rather than the list itself.
                                            newValue = Alignment7.instance.copyOf(attachments);
                                            break apply;
                                        }
                                        // A save error is logged once for the whole save and once
                                        // per attachment. The view model's attachments are then
                                        // cleared before p6 is reset.
                                        Logger7.error(StringTable5.getString(72),
                                                "The host failed to save message attachments", saveError);
                                        List attachments = (List) this.p1;
                                        AnalyticsLogger6 logger = (AnalyticsLogger6) this.p3;
                                        for (HatchAttachmentFile attachment : (List<HatchAttachmentFile>) attachments) {
                                            AttachmentUtils.logFailure(logger, attachment, saveError);
                                        }
                                        ((HatchChatViewModel) this.p4).clearAttachments();
                                        break clear;
                                    }
                                    List attachments = (List) this.p1;
                                    AnalyticsLogger6 logger = (AnalyticsLogger6) this.p3;
                                    // A cancellation is logged per attachment and rethrown,
                                    // leaving both states unchanged.
                                    for (HatchAttachmentFile attachment : (List<HatchAttachmentFile>) attachments) {
                                        AttachmentUtils.logFailure(logger, attachment, cancellation);
                                    }
                                    throw cancellation;
                                }
                                targetState = (MutableState) this.p6;
                                newValue = ComposeUtils.empty();
                            }
                            // The single state write shared by the success, not-saved and failure
                            // paths.
                            targetState.setValue(newValue);
                            break finish;
                        }
                    }
                    // Shared exit for bodies 1, 6 and 7: if the last call suspended, the marker is
                    // returned; otherwise the body ends with Unit.
                    if (outcome == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break finish;
                }
                // Reached when a body resumes after its final suspension. A failed resume value is
                // rethrown here; otherwise the body returns Unit.
                ResultUtils.throwOnFailure(obj);
            }
            unit = Unit.INSTANCE;
            return unit;
        } catch (Throwable thrown) {
            // Passes every throwable through unchanged, checked exceptions included, without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it, as the Kotlin code this was compiled from does.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is. The
        // declared RuntimeException is never actually returned; it only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
