/*
 * Runs one of 39 small suspendable UI actions, picked by the kind number fixed at construction:
 * showing or hiding a bottom sheet, driving an animator, stepping a pager, collecting flows,
 * waiting and then calling back, or writing a timestamp preference. invoke and create both build a
 * fresh instance with the same target and kind, and launch builds one with no completion and hands
 * it to CoroutineLauncher.launch together with Dispatchers.main and a scope. invokeSuspend is a
 * resumable state machine. Before each suspending call it records in stage where to continue. It
 * returns COROUTINE_SUSPENDED when the callee does, and on re-entry it uses stage to skip steps
 * that already finished. target is the only input the cases share, and the type it needs depends
 * on kind, so a mismatched object fails with ClassCastException in the cases that cast it.
 */
package app.ui;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;

import com.dalnera.barcelona.feedmenu.data.OtherFeedsRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.homecoming.optin.ui.compose.HomecomingOptInSpinningCardKt;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each run mutates stage as it progresses, so invoke and create hand back new objects instead of
 * reusing this one. kind and target are final and are carried into every copy.
 */
public final class MotionContinuation2 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point inside the selected case. It is 0 on the first call, and before each suspending
     * call it is set to the step that continues once that call returns. A nonzero value tells the
     * case that obj holds that call's outcome.
     */
    public int stage;
    /**
     * Selects which case body runs in invoke, invokeSuspend and create. Valid values are 0 to 38;
     * for any other value invoke and invokeSuspend return null and create throws.
     */
    public final int kind;
    /**
     * The single object a case acts on, cast per kind: ModalBottomSheetState for kind 1,
     * PagerState for kind 16 and UserSession for kind 20, for example. The caller must pair each
     * kind with an object of the matching type.
     */
    public final Object target;

    /**
     * Ignores its first argument and the current stage. Every branch builds a new instance bound
     * to the given continuation with this target and kind, then starts it at stage 0 by passing
     * Unit as the prior result. The branches differ only in the literal kind, so for kinds 0 to 38
     * the result equals running new MotionContinuation2(target, continuation, kind) from the
     * start.
     */
    @Override
    public final Object invoke(Object cs, Object continuation) {
        switch (kind) {
            case 0: return new MotionContinuation2(target, (Continuation)  continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1: return new MotionContinuation2(target, (Continuation)  continuation, 1).invokeSuspend(Unit.INSTANCE);
            case 2: return new MotionContinuation2(target, (Continuation)  continuation, 2).invokeSuspend(Unit.INSTANCE);
            case 3: return new MotionContinuation2(target, (Continuation)  continuation, 3).invokeSuspend(Unit.INSTANCE);
            case 4: return new MotionContinuation2(target, (Continuation)  continuation, 4).invokeSuspend(Unit.INSTANCE);
            case 5: return new MotionContinuation2(target, (Continuation)  continuation, 5).invokeSuspend(Unit.INSTANCE);
            case 6: return new MotionContinuation2(target, (Continuation)  continuation, 6).invokeSuspend(Unit.INSTANCE);
            case 7: return new MotionContinuation2(target, (Continuation)  continuation, 7).invokeSuspend(Unit.INSTANCE);
            case 8: return new MotionContinuation2(target, (Continuation)  continuation, 8).invokeSuspend(Unit.INSTANCE);
            case 9: return new MotionContinuation2(target, (Continuation)  continuation, 9).invokeSuspend(Unit.INSTANCE);
            case 10: return new MotionContinuation2(target, (Continuation)  continuation, 10).invokeSuspend(Unit.INSTANCE);
            case 11: return new MotionContinuation2(target, (Continuation)  continuation, 11).invokeSuspend(Unit.INSTANCE);
            case 12: return new MotionContinuation2(target, (Continuation)  continuation, 12).invokeSuspend(Unit.INSTANCE);
            case 13: return new MotionContinuation2(target, (Continuation)  continuation, 13).invokeSuspend(Unit.INSTANCE);
            case 14: return new MotionContinuation2(target, (Continuation)  continuation, 14).invokeSuspend(Unit.INSTANCE);
            case 15: return new MotionContinuation2(target, (Continuation)  continuation, 15).invokeSuspend(Unit.INSTANCE);
            case 16: return new MotionContinuation2(target, (Continuation)  continuation, 16).invokeSuspend(Unit.INSTANCE);
            case 17: return new MotionContinuation2(target, (Continuation)  continuation, 17).invokeSuspend(Unit.INSTANCE);
            case 18: return new MotionContinuation2(target, (Continuation)  continuation, 18).invokeSuspend(Unit.INSTANCE);
            case 19: return new MotionContinuation2(target, (Continuation)  continuation, 19).invokeSuspend(Unit.INSTANCE);
            case 20: return new MotionContinuation2(target, (Continuation)  continuation, 20).invokeSuspend(Unit.INSTANCE);
            case 21: return new MotionContinuation2(target, (Continuation)  continuation, 21).invokeSuspend(Unit.INSTANCE);
            case 22: return new MotionContinuation2(target, (Continuation)  continuation, 22).invokeSuspend(Unit.INSTANCE);
            case 23: return new MotionContinuation2(target, (Continuation)  continuation, 23).invokeSuspend(Unit.INSTANCE);
            case 24: return new MotionContinuation2(target, (Continuation)  continuation, 24).invokeSuspend(Unit.INSTANCE);
            case 25: return new MotionContinuation2(target, (Continuation)  continuation, 25).invokeSuspend(Unit.INSTANCE);
            case 26: return new MotionContinuation2(target, (Continuation)  continuation, 26).invokeSuspend(Unit.INSTANCE);
            case 27: return new MotionContinuation2(target, (Continuation)  continuation, 27).invokeSuspend(Unit.INSTANCE);
            case 28: return new MotionContinuation2(target, (Continuation)  continuation, 28).invokeSuspend(Unit.INSTANCE);
            case 29: return new MotionContinuation2(target, (Continuation)  continuation, 29).invokeSuspend(Unit.INSTANCE);
            case 30: return new MotionContinuation2(target, (Continuation)  continuation, 30).invokeSuspend(Unit.INSTANCE);
            case 31: return new MotionContinuation2(target, (Continuation)  continuation, 31).invokeSuspend(Unit.INSTANCE);
            case 32: return new MotionContinuation2(target, (Continuation)  continuation, 32).invokeSuspend(Unit.INSTANCE);
            case 33: return new MotionContinuation2(target, (Continuation)  continuation, 33).invokeSuspend(Unit.INSTANCE);
            case 34: return new MotionContinuation2(target, (Continuation)  continuation, 34).invokeSuspend(Unit.INSTANCE);
            case 35: return new MotionContinuation2(target, (Continuation)  continuation, 35).invokeSuspend(Unit.INSTANCE);
            case 36: return new MotionContinuation2(target, (Continuation)  continuation, 36).invokeSuspend(Unit.INSTANCE);
            case 37: return new MotionContinuation2(target, (Continuation)  continuation, 37).invokeSuspend(Unit.INSTANCE);
            case 38: return new MotionContinuation2(target, (Continuation)  continuation, 38).invokeSuspend(Unit.INSTANCE);
            // Reached only for a kind outside 0 to 38: no instance is built and nothing runs.
            default: return null;
        }
    }

    /**
     * Entry point for callers that hold a scope. It builds an instance with a null completion and
     * passes it, Dispatchers.main and the scope to CoroutineLauncher.launch.
     */
    public static void launch(Object target, CoroutineScopeHolder scope, int kind) {
        MotionContinuation2 self = new MotionContinuation2(target, (Continuation) null, kind);
        CoroutineLauncher.launch(Dispatchers.main, self, scope);
    }

    /**
     * Called first with Unit at stage 0, then again with the outcome of each suspended call as obj
     * once that call finishes. It returns COROUTINE_SUSPENDED whenever a callee does, and
     * otherwise the case's final value. That value is Unit for kinds 1 to 8 and 10 to 38; kind 0
     * passes its IO result through, and kind 9 never returns normally.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Identity marker compared against each suspending call's return value. Only this exact
        // object means the callee has parked the coroutine and will resume this instance later.
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Each case is its own state machine over stage. Cases never share steps, and kind 9 is
        // the only one without a final return.
        switch (kind) {
            case 0:
                switch (this.stage) {
                    case 0:
                        // Every branch calls this first so that a failed earlier step surfaces as
                        // an exception instead of being read as a result.
                        ResultUtils.throwOnFailure(obj);
                        // Gets the IO context from AppCoroutineDispatchers for the BoolJob built
                        // next. The values 33 and 42 are passed to BoolJob unchanged.
                        CoroutineContextHolder context = AppCoroutineDispatchers.instance.getIo();
                        BoolJob feedManager = new BoolJob(target, null, 33, 42);
                        // stage must be set before the call. If withContext suspends, the later
                        // re-entry lands in the default branch, which returns the job's result
                        // carried in obj.
                        this.stage = 1;
                        // withContext returns the marker when the job has to wait. Returning the
                        // marker unchanged hands control back until withContext resumes this
                        // instance.
                        Object obj5 = CoroutineLauncher.withContext(this, context, feedManager);
                        if (obj5 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        // Unlike every other kind, kind 0 returns the job's own value rather than
                        // Unit. It does so here when withContext finishes without suspending, and
                        // in the default branch after a resume.
                        return obj5;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        // After a resume, obj is the job's result and is returned as is.
                        return obj;
                }
            case 1:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        // Kinds 1, 2, 4, 5, 19, 33 and 35 share this shape. Each casts target to
                        // ModalBottomSheetState, calls hide, and ends with Unit whether hide
                        // finished at once or after a resume.
                        ModalBottomSheetState sheetState = (ModalBottomSheetState) target;
                        this.stage = 1;
                        // When hide suspends, stage is left at 1, which is the only state the
                        // resume path needs to reach the shared return.
                        Object obj4 = sheetState.hide(this);
                        if (obj4 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        // Leads to the shared return of Unit below, so any value hide returned is
                        // dropped.
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 2:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        ModalBottomSheetState sheetState2 = (ModalBottomSheetState) target;
                        this.stage = 1;
                        Object obj3 = sheetState2.hide(this);
                        if (obj3 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 3:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        ModalBottomSheetState sheetState3 = (ModalBottomSheetState) target;
                        this.stage = 1;
                        // Kinds 3, 18, 34, 36 and 38 mirror the hide cases but call show on the
                        // same sheet type.
                        Object obj2 = sheetState3.show(this);
                        if (obj2 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 4:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        ModalBottomSheetState sheetState4 = (ModalBottomSheetState) target;
                        this.stage = 1;
                        Object obj6 = sheetState4.hide(this);
                        if (obj6 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 5:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        ModalBottomSheetState sheetState5 = (ModalBottomSheetState) target;
                        this.stage = 1;
                        Object obj7 = sheetState5.hide(this);
                        if (obj7 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 6:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        OtherFeedsRepository repo = (OtherFeedsRepository) target;
                        this.stage = 1;
                        // Suspends on the repository's fetch. Its result is discarded; only
                        // completion or a thrown failure reaches the caller.
                        Object obj8 = repo.fetch(this);
                        if (obj8 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 7:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        Function1 dismiss = (Function1) target;
                        this.stage = 1;
                        // target is treated as a suspend function with no arguments: in this
                        // calling form the continuation is its only parameter. A
                        // COROUTINE_SUSPENDED result means it will resume this instance later.
                        Object obj9 = dismiss.invoke(this);
                        if (obj9 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 8:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        Animator4 anim = (Animator4) target;
                        // Kind 8 has two steps: snap to 0, then animate to 360. Snapping first
                        // makes the second step start from a fixed value rather than wherever an
                        // earlier run stopped.
                        Float f = new Float(0.0f);
                        this.stage = 1;
                        if (anim.snapTo(f, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    // Resuming after snapTo falls out of the switch into the animateTo step. The
                    // default branch covers a resume after that second step and ends the run.
                    case 1:
                        ResultUtils.throwOnFailure(obj);
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                }
                Animator4 anim2 = (Animator4) target;
                Float f2 = new Float(360.0f);
                AnimationDefaults2 emphasized = AnimationSpecs.standard;
                AnimationSpec2 spec = new AnimationSpec2(emphasized, 400, 100);
                // stage 2 marks the animation as the last step, so a resume skips both steps and
                // returns Unit through the default branch above.
                this.stage = 2;
                if (anim2.animateTo(spec, f2, anim2.getVelocity(), this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return Unit.INSTANCE;
            case 9:
                // The stage is read once into step before anything runs, because every block below
                // overwrites this.stage before it suspends.
                int step = this.stage;
                ResultUtils.throwOnFailure(obj);
                // resume the remaining steps of the interrupted cycle before looping again
                if (step == 1) {
                    // Trace of the resume blocks. With step 1, the callback 48 step has just
                    // finished, so the run continues at 49, then 50 and 51 through the next two
                    // blocks, then enters the loop. With step 3 only the 51 block runs. With step
                    // 0 or 4 all three blocks are skipped and the loop starts again at 48.
                    AnimationDefaults2 emphasized2 = AnimationSpecs.linear;
                    AnimationSpec2 spec2 = new AnimationSpec2(emphasized2, 400, 0);
                    ActionCallback action = new ActionCallback(target, 49);
                    this.stage = 2;
                    // If a block suspends, the return leaves stage at that block's number, so the
                    // next re-entry starts at the following block. Because step is fixed for this
                    // pass, each block runs at most once per re-entry.
                    if (SuspendAnimationKt.A03(spec2, this, action) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                if (step == 1 || step == 2) {
                    AnimationDefaults2 emphasized3 = AnimationSpecs.linear;
                    AnimationSpec2 spec3 = new AnimationSpec2(emphasized3, 1100, 0);
                    ActionCallback action2 = new ActionCallback(target, 50);
                    this.stage = 3;
                    if (SuspendAnimationKt.A03(spec3, this, action2) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                if (step == 1 || step == 2 || step == 3) {
                    AnimationDefaults2 emphasized10 = AnimationSpecs.linear;
                    AnimationSpec2 spec16 = new AnimationSpec2(emphasized10, 400, 0);
                    ActionCallback action8 = new ActionCallback(target, 51);
                    this.stage = 4;
                    if (SuspendAnimationKt.A03(spec16, this, action8) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // One cycle is four A03 calls that alternate the 1100 and 400 arguments with
                // callback numbers 48, 49, 50 and 51. There is no exit, so kind 9 repeats until a
                // step throws or the coroutine is no longer resumed.
                while (true) {
                    AnimationDefaults2 emphasized4 = AnimationSpecs.linear;
                    AnimationSpec2 spec4 = new AnimationSpec2(emphasized4, 1100, 0);
                    ActionCallback action3 = new ActionCallback(target, 48);
                    // stage is set to each step's number right before its call, which is what the
                    // resume blocks above rely on to choose where to continue.
                    this.stage = 1;
                    Object obj11 = SuspendAnimationKt.A03(spec4, this, action3);
                    if (obj11 == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    AnimationDefaults2 emphasized5 = AnimationSpecs.linear;
                    AnimationSpec2 spec5 = new AnimationSpec2(emphasized5, 400, 0);
                    ActionCallback action4 = new ActionCallback(target, 49);
                    this.stage = 2;
                    if (SuspendAnimationKt.A03(spec5, this, action4) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    AnimationDefaults2 emphasized6 = AnimationSpecs.linear;
                    AnimationSpec2 spec6 = new AnimationSpec2(emphasized6, 1100, 0);
                    ActionCallback action5 = new ActionCallback(target, 50);
                    this.stage = 3;
                    if (SuspendAnimationKt.A03(spec6, this, action5) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    AnimationDefaults2 emphasized7 = AnimationSpecs.linear;
                    AnimationSpec2 spec7 = new AnimationSpec2(emphasized7, 400, 0);
                    ActionCallback action6 = new ActionCallback(target, 51);
                    this.stage = 4;
                    if (SuspendAnimationKt.A03(spec7, this, action6) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
            case 10:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        // A new list is made for each run and handed to the collector together
                        // with 20 and the ArcNode. This method never reads the list afterwards.
                        ArrayList result = new ArrayList();
                        ArcNode arcNode = (ArcNode) target;
                        DefaultFlow flow = arcNode.source.flow();
                        SerpStreamCollector collector = new SerpStreamCollector(20, result, arcNode);
                        this.stage = 1;
                        // The case returns Unit only after collect on the source's flow returns,
                        // so a flow that never ends keeps this coroutine suspended here.
                        if (flow.collect(collector, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 11:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        Animator4 anim3 = (Animator4) target;
                        this.stage = 1;
                        // The whole spin is delegated to spinCard with this animator and the value
                        // 1; this case adds only the suspend and resume bookkeeping.
                        if (HomecomingOptInSpinningCardKt.spinCard(anim3, this, 1) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 12:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        Animator4 anim4 = (Animator4) target;
                        // The target is 180 times roundFraction(value / 180), so it lands on a
                        // multiple of 180 whenever roundFraction returns a whole number.
                        float val = ((Number) anim4.value.getValue()).floatValue();
                        float normalized = val / 180.0f;
                        // roundFraction is given the value measured in units of 180, and the
                        // product below restores the scale. For example, a value of 270 gives 1.5
                        // here.
                        float b2 = BottomSheetHeight.roundFraction(normalized);
                        float round = 180.0f * b2;
                        // The int cast truncates the remainder, so any value less than 1 past a
                        // multiple of 180 counts as aligned. For 180.0 or 180.5 the remainder (0.0
                        // or 0.5) truncates to 0, and the target becomes 360.0 or 360.5, moving on
                        // by a further 180 instead of staying put. For -0.5 the target becomes
                        // 179.5.
                        if (((int) (val % 180.0f)) == 0) {
                            round = val + 180.0f;
                        }
                        Float f3 = new Float(round);
                        // The single animateTo step covers the whole move, so a resume needs no
                        // further work and returns Unit.
                        this.stage = 1;
                        if (anim4.animateTo(anim4.targetValue, f3, anim4.getVelocity(), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 13:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        Animator4 anim5 = (Animator4) target;
                        this.stage = 1;
                        // settle is awaited in full; nothing else runs in kind 13.
                        if (anim5.settle(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 14:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        // Builds a derived state from the target through ConfigGateThunk, wraps it
                        // in EmptyPageSource with 8, and collects it into
                        // NullCheckedFlushCollector.instance. That collector is one shared object
                        // reused across runs, not created per call.
                        FetchRequest enabled = StateHelpers.createDerivedState(new ConfigGateThunk(target, 950));
                        EmptyPageSource nullChecked = new EmptyPageSource(enabled, 8);
                        NullCheckedFlushCollector flushCollector = NullCheckedFlushCollector.instance;
                        this.stage = 1;
                        if (nullChecked.collect(flushCollector, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 15:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        // Builds a derived state through FlowProvider and lets
                        // CoroutineRunner2.collect drive it with a SuspendTask14 over the same
                        // target. The case completes when that collect call returns.
                        FetchRequest hasFragment = StateHelpers.createDerivedState(new FlowProvider(target, 57));
                        SuspendTask14 task14 = new SuspendTask14(target, null, 24);
                        this.stage = 1;
                        if (CoroutineRunner2.collect(this, task14, hasFragment) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 16:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        PagerState pagerState = (PagerState) target;
                        // Kinds 16 and 17 differ only in the page sent to A0D: one more than A07()
                        // here, one less in kind 17, both with the default spring. For example, an
                        // A07() of 3 yields 4 here and 2 in kind 17.
                        int nextPage = pagerState.A07() + 1;
                        this.stage = 1;
                        if (pagerState.A0D(AnimationSpecFactory.defaultSpring(), this, nextPage) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 17:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        PagerState pagerState2 = (PagerState) target;
                        int prevPage = pagerState2.A07() - 1;
                        this.stage = 1;
                        if (pagerState2.A0D(AnimationSpecFactory.defaultSpring(), this, prevPage) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 18:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        ModalBottomSheetState sheetState6 = (ModalBottomSheetState) target;
                        this.stage = 1;
                        Object obj12 = sheetState6.show(this);
                        if (obj12 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 19:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        ModalBottomSheetState sheetState7 = (ModalBottomSheetState) target;
                        this.stage = 1;
                        Object obj13 = sheetState7.hide(this);
                        if (obj13 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 20:
                // On re-entry, obj carries commit's outcome. Wrapping the rethrow in try makes
                // this path end at return Unit for any Exception, while an Error still propagates.
                if (this.stage != 0) {
                    try {
                        ResultUtils.throwOnFailure(obj);
                    } catch (Exception e) {
                        // a failed timestamp write is ignored
                    }
                } else {
                    // On the first call an incoming failure is still rethrown outside the try, so
                    // only problems from the preference write itself are caught below.
                    ResultUtils.throwOnFailure(obj);
                    try {
                        UserSession session = (UserSession) target;
                        // stage is set before any store lookup, so if commit suspends, the
                        // re-entry goes through the branch above instead of repeating the write.
                        this.stage = 1;
                        // The store is looked up per session through SearchStoreManager.forSession
                        // with the MAR_SNACKBAR key. putLong records System.currentTimeMillis()
                        // under the key from StringTable2, and commit is the step that can
                        // suspend.
                        PreferenceEditor2 editor = SearchStoreManager.forSession(session).getStore(PersonalizationKey.MAR_SNACKBAR, null).edit();
                        editor.putLong(StringTable2.getString(899), System.currentTimeMillis());
                        Object obj14 = editor.commit(this);
                        if (obj14 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Exception e) {
                        // a failed timestamp write is ignored
                    }
                }
                return Unit.INSTANCE;
            case 21:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        LazyListState listState = (LazyListState) target;
                        // When A01() and A02() both return 0, the scroll is skipped and the case
                        // finishes without suspending. Any other combination calls A05 with 0 and
                        // 0.
                        if (listState.A01() == 0 && listState.A02() == 0) {
                            break;
                        } else {
                            this.stage = 1;
                            // A05 receives this instance as the continuation. If it suspends, the
                            // resume goes through the default branch and ends with Unit.
                            Object obj15 = listState.A05(this, 0, 0);
                            if (obj15 == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            break;
                        }
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 22:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        Animator4 anim6 = (Animator4) target;
                        Float f4 = new Float(1.0f);
                        // Kind 22 animates toward 1.0 with Easings.emphasized and 250, unlike the
                        // neighbouring kinds, which use AnimationSpecs.standard.
                        AnimationDefaults2 linear = Easings.emphasized;
                        AnimationSpec2 spec8 = new AnimationSpec2(linear, 250, 0);
                        this.stage = 1;
                        if (anim6.animateTo(spec8, f4, anim6.getVelocity(), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 23:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        this.stage = 1;
                        // Kind 23 waits through DelayHelper.delay with 50, then animates to 0.0
                        // with the standard spec and 450. A resume at stage 1 falls through to
                        // that animation, and stage 2 ends the run.
                        Object obj16 = DelayHelper.delay(this, 50L);
                        if (obj16 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(obj);
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                }
                Animator4 anim7 = (Animator4) target;
                Float f5 = new Float(0.0f);
                AnimationDefaults2 linear2 = AnimationSpecs.standard;
                AnimationSpec2 spec9 = new AnimationSpec2(linear2, 450, 0);
                this.stage = 2;
                // The velocity is read when this step starts, after the wait, not when the case
                // began.
                if (anim7.animateTo(spec9, f5, anim7.getVelocity(), this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return Unit.INSTANCE;
            case 24:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        // Kinds 24 and 25 run the same animation to 1.0 with the standard spec and
                        // 200; kind 26 runs it back to 0.0 with the same arguments.
                        Animator4 anim8 = (Animator4) target;
                        Float f6 = new Float(1.0f);
                        AnimationDefaults2 linear3 = AnimationSpecs.standard;
                        AnimationSpec2 spec10 = new AnimationSpec2(linear3, 200, 0);
                        this.stage = 1;
                        if (anim8.animateTo(spec10, f6, anim8.getVelocity(), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 25:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        Animator4 anim9 = (Animator4) target;
                        Float f7 = new Float(1.0f);
                        AnimationDefaults2 linear4 = AnimationSpecs.standard;
                        AnimationSpec2 spec11 = new AnimationSpec2(linear4, 200, 0);
                        this.stage = 1;
                        if (anim9.animateTo(spec11, f7, anim9.getVelocity(), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 26:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        Animator4 anim10 = (Animator4) target;
                        Float f8 = new Float(0.0f);
                        AnimationDefaults2 linear5 = AnimationSpecs.standard;
                        AnimationSpec2 spec12 = new AnimationSpec2(linear5, 200, 0);
                        this.stage = 1;
                        if (anim10.animateTo(spec12, f8, anim10.getVelocity(), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 27:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        this.stage = 1;
                        // Kind 27 waits with 250, then calls dismiss on the target. dismiss runs
                        // after the wait on both the direct path and the resumed path, because the
                        // default branch only rethrows and breaks.
                        Object obj17 = DelayHelper.delay(this, 250L);
                        if (obj17 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                // The cast happens after the wait, so a target of the wrong type fails only once
                // the delay has finished.
                ClickHandler5 handler = (ClickHandler5) target;
                handler.dismiss();
                return Unit.INSTANCE;
            case 28:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        PendingRequest request = (PendingRequest) target;
                        // Both the animator and its spec come from the request, so kind 28
                        // animates to 0.0 with whatever spec the caller stored there rather than a
                        // fixed one.
                        Animator4 animator = request.animatable;
                        Float f9 = new Float(0.0f);
                        MotionSpec animSpec = request.spec;
                        this.stage = 1;
                        if (animator.animateTo(animSpec, f9, animator.getVelocity(), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 29:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        this.stage = 1;
                        // Kind 29 waits with 8000 and then invokes the target callback once. If
                        // the wait fails, the exception escapes either from this call or from
                        // throwOnFailure on resume, so the callback never runs.
                        Object obj18 = DelayHelper.delay(this, 8000L);
                        if (obj18 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                // As in kind 27, the target is cast only after the wait completes.
                Function0<Unit> callback = (Function0) target;
                callback.invoke();
                return Unit.INSTANCE;
            case 30:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        Object viewModel = target;
                        // stage is set before the derived state and CollectTask are built, so the
                        // resumed pass skips straight to return Unit without rebuilding them.
                        this.stage = 1;
                        FetchRequest combined = StateHelpers.createDerivedState(new SwitchedStateAction(viewModel, 527));
                        CollectTask collectTask = new CollectTask(viewModel, null, 5);
                        Object obj19 = CoroutineRunner2.collect(this, collectTask, combined);
                        if (obj19 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 31:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        Timed timed = (Timed) target;
                        // Starts A04 from the clock's elapsed value, with the default spring and
                        // an ActionCallback numbered 67 on the same Timed object. The two zeros
                        // follow the starting value as passed.
                        float currentValue = timed.clock.getElapsed();
                        MotionSpec spec13 = AnimationSpecFactory.defaultSpring();
                        ActionCallback action7 = new ActionCallback(timed, 67);
                        this.stage = 1;
                        // currentValue is copied into a local float before the call, so later
                        // changes to the clock do not move the starting point already handed to
                        // A04.
                        Object obj20 = SuspendAnimationKt.A04(spec13, this, action7, currentValue, 0.0f, 0.0f);
                        if (obj20 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 32:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        Animator4 anim11 = (Animator4) target;
                        Float f10 = new Float(1.0f);
                        AnimationDefaults2 emphasized8 = AnimationSpecs.standard;
                        // Kind 32 animates to 1.0 with the standard spec and 280; kind 37 below
                        // does the same with 300.
                        AnimationSpec2 spec14 = new AnimationSpec2(emphasized8, 280, 0);
                        this.stage = 1;
                        if (anim11.animateTo(spec14, f10, anim11.getVelocity(), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 33:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        ModalBottomSheetState sheetState8 = (ModalBottomSheetState) target;
                        this.stage = 1;
                        Object obj21 = sheetState8.hide(this);
                        if (obj21 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 34:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        ModalBottomSheetState sheetState9 = (ModalBottomSheetState) target;
                        this.stage = 1;
                        Object obj22 = sheetState9.show(this);
                        if (obj22 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 35:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        ModalBottomSheetState sheetState10 = (ModalBottomSheetState) target;
                        this.stage = 1;
                        Object obj23 = sheetState10.hide(this);
                        if (obj23 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 36:
                switch (this.stage) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        ModalBottomSheetState sheetState11 = (ModalBottomSheetState) target;
                        this.stage = 1;
                        Object obj24 = sheetState11.show(this);
                        if (obj24 == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    default:
                        ResultUtils.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 37:
                // Kinds 37 and 38 test stage with an if instead of a switch. Any nonzero stage
                // counts as a resume and only rethrows a failure.
                if (this.stage == 0) {
                    ResultUtils.throwOnFailure(obj);
                    Animator4 anim12 = (Animator4) target;
                    Float f11 = new Float(1.0f);
                    AnimationDefaults2 emphasized9 = AnimationSpecs.standard;
                    AnimationSpec2 spec15 = new AnimationSpec2(emphasized9, 300, 0);
                    this.stage = 1;
                    if (anim12.animateTo(spec15, f11, anim12.getVelocity(), this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                return Unit.INSTANCE;
            case 38:
                if (this.stage == 0) {
                    ResultUtils.throwOnFailure(obj);
                    ModalBottomSheetState sheetState12 = (ModalBottomSheetState) target;
                    this.stage = 1;
                    Object obj25 = sheetState12.show(this);
                    if (obj25 == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                return Unit.INSTANCE;
            // A kind outside 0 to 38 returns null without touching stage or target.
            default:
                return null;
        }
    }

    /**
     * Stores kind and target for the case bodies. The 2 passed to the superclass matches the two
     * arguments invoke accepts, and stage starts at 0 from the field default.
     */
    public MotionContinuation2(Object target, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Mirrors invoke without running anything. It ignores obj and returns a fresh instance for the
     * given completion with this target and kind, so the copy starts at stage 0.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (kind) {
            case 0: return new MotionContinuation2(target, completion, 0);
            case 1: return new MotionContinuation2(target, completion, 1);
            case 2: return new MotionContinuation2(target, completion, 2);
            case 3: return new MotionContinuation2(target, completion, 3);
            case 4: return new MotionContinuation2(target, completion, 4);
            case 5: return new MotionContinuation2(target, completion, 5);
            case 6: return new MotionContinuation2(target, completion, 6);
            case 7: return new MotionContinuation2(target, completion, 7);
            case 8: return new MotionContinuation2(target, completion, 8);
            case 9: return new MotionContinuation2(target, completion, 9);
            case 10: return new MotionContinuation2(target, completion, 10);
            case 11: return new MotionContinuation2(target, completion, 11);
            case 12: return new MotionContinuation2(target, completion, 12);
            case 13: return new MotionContinuation2(target, completion, 13);
            case 14: return new MotionContinuation2(target, completion, 14);
            case 15: return new MotionContinuation2(target, completion, 15);
            case 16: return new MotionContinuation2(target, completion, 16);
            case 17: return new MotionContinuation2(target, completion, 17);
            case 18: return new MotionContinuation2(target, completion, 18);
            case 19: return new MotionContinuation2(target, completion, 19);
            case 20: return new MotionContinuation2(target, completion, 20);
            case 21: return new MotionContinuation2(target, completion, 21);
            case 22: return new MotionContinuation2(target, completion, 22);
            case 23: return new MotionContinuation2(target, completion, 23);
            case 24: return new MotionContinuation2(target, completion, 24);
            case 25: return new MotionContinuation2(target, completion, 25);
            case 26: return new MotionContinuation2(target, completion, 26);
            case 27: return new MotionContinuation2(target, completion, 27);
            case 28: return new MotionContinuation2(target, completion, 28);
            case 29: return new MotionContinuation2(target, completion, 29);
            case 30: return new MotionContinuation2(target, completion, 30);
            case 31: return new MotionContinuation2(target, completion, 31);
            case 32: return new MotionContinuation2(target, completion, 32);
            case 33: return new MotionContinuation2(target, completion, 33);
            case 34: return new MotionContinuation2(target, completion, 34);
            case 35: return new MotionContinuation2(target, completion, 35);
            case 36: return new MotionContinuation2(target, completion, 36);
            case 37: return new MotionContinuation2(target, completion, 37);
            case 38: return new MotionContinuation2(target, completion, 38);
            // For a kind outside 0 to 38, the superclass create is called first and then
            // ExceptionFactory's exception is thrown, so no instance is returned for an unknown
            // kind.
            default: super.create(obj, completion); throw ExceptionFactory.createAndThrow();
        }
    }
}
