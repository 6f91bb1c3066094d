/*
 * Runs one of twenty bodies, chosen by pauseDurationMs (0–19). The field i is either a resume
 * label or an integer argument, depending on the body. Bodies 0, 7, 14, 15 and 16 are suspending
 * actions: i starts at 0 and becomes 1 before the suspending call. Body 6 returns a stored
 * integer. The rest are integer predicates over i. create and invoke route each kind to the
 * matching constructor, and invokeSuspend runs the chosen body.
 */
package app.ui;

import androidx.glance.session.GlobalSnapshotManagerKt;

import com.dalnera.zero.minidt.IgZeroMiniDistributedTestsImpl;

import kotlin.Unit;

public final class SwitchableSuspendTask extends SuspendLambda2 implements SuspendFunction2 {
    // Selects which of the merged lambda bodies runs
    public final int pauseDurationMs;
    /**
     * Resume label for the action kinds; the stored argument for kind 6 and the predicate kinds.
     */
    public int i;

    public SwitchableSuspendTask(int i, Continuation cont) {
        super(2, cont);
        this.pauseDurationMs = i;
    }

    /**
     * Always builds kind 6, keeping its integer in i.
     */
    public SwitchableSuspendTask(Continuation cont, int i) {
        super(2, cont);
        this.pauseDurationMs = 6;
        this.i = i;
    }

    @Override
    public final Continuation create(Object continuationParam, Continuation cont) {
        int id;
        switch (this.pauseDurationMs) {
            case 0:
            case 7:
            case 14:
            case 15:
            case 16:
                // Action kinds carry no argument; the new instance starts with label 0.
                return new SwitchableSuspendTask(this.pauseDurationMs, cont);
            case 6:
                return new SwitchableSuspendTask(cont, this.i);
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 17:
            case 18:
                id = this.pauseDurationMs;
                break;
            default:
                // Any unlisted kind becomes 19. invokeSuspend gives 19 the same predicate as 9 and
                // 18; for example, kind 25 is created as 19.
                id = 19;
                break;
        }
        SwitchableSuspendTask task = new SwitchableSuspendTask(id, cont);
        // The argument becomes the predicate's input.
        task.i = CollectionUtils4.toInt(continuationParam);
        return task;
    }

    @Override
    public final Object invoke(Object element, Object continuation) {
        int kind = pauseDurationMs;
        Continuation data = (Continuation) continuation;
        // Kind 6 returns its stored value directly, without creating a new instance or reading
        // element.
        if (kind == 6) {
            int value = i;
            if (data != null) {
                data.getContext();
            }
            ResultUtils.throwOnFailure(Unit.INSTANCE);
            return ValueFactory.fromInt(value);
        }
        // Action kinds ignore element and run a fresh instance starting at label 0.
        if (kind == 0 || kind == 7 || kind == 14 || kind == 15 || kind == 16) {
            return new SwitchableSuspendTask(kind, data).invokeSuspend(Unit.INSTANCE);
        }
        // Predicate kinds turn element into an int and pass it through create, which stores it in
        // i.
        int targetPause = CollectionUtils4.toInt(element);
        SwitchableSuspendTask task = (SwitchableSuspendTask) create(Integer.valueOf(targetPause), data);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object pawn) {
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        switch (this.pauseDurationMs) {
            case 0: {
                if (this.i == 0) {
                    ResultUtils.throwOnFailure(pawn);
                    this.i = 1;
                    Object response = GlobalSnapshotManagerKt.A00(this);
                    if (response == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(pawn);
                return Unit.INSTANCE;
            }
            case 1:
            // Kinds 1 and 5 share the IntPredicates.swap test.
            case 5: {
                int spec = this.i;
                ResultUtils.throwOnFailure(pawn);
                boolean canProceed = IntPredicates.swap(spec);
                return canProceed;
            }
            case 6:
                ResultUtils.throwOnFailure(pawn);
                return ValueFactory.fromInt(this.i);
            case 7: {
                if (this.i == 0) {
                    ResultUtils.throwOnFailure(pawn);
                    AudioGalleryEvent event = AudioGalleryEvent.USE_AUDIO_GALLERY_EXITED;
                    this.i = 1;
                    Object response2 = AudioGalleryEvents.flow.emit(event, this);
                    if (response2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(pawn);
                return Unit.INSTANCE;
            }
            // Kinds 9, 18 and 19 share CollectionUtils4.intToFlag.
            case 9:
            case 18:
            case 19: {
                int spec = this.i;
                ResultUtils.throwOnFailure(pawn);
                boolean canProceed = CollectionUtils4.intToFlag(spec);
                return canProceed;
            }
            case 13: {
                int spec = this.i;
                ResultUtils.throwOnFailure(pawn);
                boolean canProceed = false;
                // True for zero or negative input: i = -3 gives true, i = 2 gives false.
                if (spec <= 0) {
                    canProceed = true;
                }
                return canProceed;
            }
            case 14: {
                if (this.i == 0) {
                    ResultUtils.throwOnFailure(pawn);
                    IgZeroMiniDistributedTestsImpl impl = IgZeroMiniDistributedTestsImpl.INSTANCE;
                    this.i = 1;
                    Object response3 = IgZeroMiniDistributedTestsImpl.refresh(impl, this);
                    if (response3 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(pawn);
                return Unit.INSTANCE;
            }
            case 15: {
                if (this.i == 0) {
                    ResultUtils.throwOnFailure(pawn);
                    DispatcherRef dispatcher = DispatcherRegistry.shared;
                    // Kinds 15 and 16 differ only in the IndexedBlock index. Each returns the
                    // block's outcome instead of Unit, either directly or as pawn on resume.
                    IndexedBlock block = new IndexedBlock(19, null);
                    this.i = 1;
                    Object outcome = DispatcherRunner.runOn(this, block, dispatcher);
                    if (outcome == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return outcome;
                }
                ResultUtils.throwOnFailure(pawn);
                return pawn;
            }
            case 16: {
                if (this.i == 0) {
                    ResultUtils.throwOnFailure(pawn);
                    DispatcherRef dispatcher = DispatcherRegistry.shared;
                    IndexedBlock block = new IndexedBlock(24, null);
                    this.i = 1;
                    Object outcome = DispatcherRunner.runOn(this, block, dispatcher);
                    if (outcome == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return outcome;
                }
                ResultUtils.throwOnFailure(pawn);
                return pawn;
            }
            // Covers kinds 2, 3, 4, 8, 10, 11, 12 and 17.
            default: {
                int spec = this.i;
                ResultUtils.throwOnFailure(pawn);
                boolean canProceed = ComposerHelpers.checkValue(spec);
                return canProceed;
            }
        }
    }
}
