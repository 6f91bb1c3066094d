/*
 * Runs one of several coroutine bodies in a single suspend-lambda class, chosen by kind: kinds 0
 * to 7 have their own branches, and a default body serves kind 8. Every body reuses the same four
 * slots, source, target, saved and flag, and each kind gives them its own meaning. create builds a
 * fresh instance carrying the captured slots for a new call. invoke obtains an instance through
 * CollectionUtils4.resolveContinuation and starts it with Unit. invokeSuspend is a resumable state
 * machine: label records the point to resume at, each suspending call sets label first, and it
 * returns COROUTINE_SUSPENDED when that call does not finish at once.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Because every kind shares the same fields and casts them to different types, the constructor
 * that set a given kind decides which casts in create and invokeSuspend hold.
 */
public final class ComposeStateContinuation extends SuspendLambda2 implements SuspendFunction2 {

    /**
     * Starts at 0 for a fresh run. Each branch sets it just before a suspending call, so a resumed
     * call jumps past the work already done. Local variables do not survive a suspension, so
     * anything needed later is kept in fields.
     */
    public int label;
    /**
     * Chosen at construction and never changed. It selects the branch in both create and
     * invokeSuspend.
     */
    public final int kind;
    /**
     * The condition each kind tests before doing its work. It is not final because kind 8 gets it
     * in create from the value argument.
     */
    public boolean flag;
    public final Object source;
    public final Object target;
    /**
     * For kind 1 it holds the value passed to create, which invokeSuspend casts to
     * CoroutineScopeHolder. For kind 8 it keeps the target state across the suspension in
     * awaitFlow.
     */
    public Object saved;

    /**
     * Sets kind 1. saved is left unset here; create fills it with its value argument.
     */
    public ComposeStateContinuation(Animator4 source,
                                    Animator4 target,
                                    SuspendContinuation continuation,
                                    boolean flag) {
        // The arity 2 matches invoke, which takes two arguments.
        super(2, continuation);
        this.kind = 1;
        this.flag = flag;
        this.source = source;
        this.target = target;
    }

    /**
     * Sets kind 8 with flag still false. create then sets flag from CollectionUtils4.isTruthy of
     * its value.
     */
    public ComposeStateContinuation(MutableState state,
                                     SuspendContinuation continuation,
                                     ValueFlow flow) {
        super(2, continuation);
        this.kind = 8;
        this.source = flow;
        this.target = state;
    }

    /**
     * Used by create for kinds 0 and 2 to 7. The arguments come in the order target, source,
     * saved, which differs from the order the fields are declared in.
     */
    public ComposeStateContinuation(Object target,
                                     Object source,
                                     Object saved,
                                     SuspendContinuation continuation,
                                     int kind,
                                     boolean flag) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.source = source;
        this.saved = saved;
    }

    /**
     * For kinds 0 and 2 to 7, create copies all four slots unchanged and ignores value. Kinds 1
     * and 8 are the only ones that consume value.
     */
    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        int kind = this.kind;
        Object source;
        Object saved;
        Object target;
        boolean flag;
        switch (kind) {
            case 0:
                flag = this.flag;
                saved = this.saved;
                source = this.source;
                target = this.target;
                kind = 0;
                break;
            // Kind 1 keeps its own flag and stores value in saved, where invokeSuspend later reads
            // it as the scope to launch into.
            case 1: {
                boolean flag1 = this.flag;
                Animator4 sourceAnimator = (Animator4) this.source;
                Animator4 targetAnimator = (Animator4) this.target;
                ComposeStateContinuation copy =
                        new ComposeStateContinuation(sourceAnimator, targetAnimator, continuation, flag1);
                copy.saved = value;
                return copy;
            }
            case 2:
                flag = this.flag;
                source = this.source;
                saved = this.saved;
                target = this.target;
                kind = 2;
                break;
            case 3:
                flag = this.flag;
                saved = this.saved;
                target = this.target;
                source = this.source;
                kind = 3;
                break;
            case 4:
                flag = this.flag;
                saved = this.saved;
                target = this.target;
                source = this.source;
                kind = 4;
                break;
            case 5:
                flag = this.flag;
                saved = this.saved;
                target = this.target;
                source = this.source;
                kind = 5;
                break;
            case 6:
                target = this.target;
                flag = this.flag;
                source = this.source;
                saved = this.saved;
                kind = 6;
                break;
            case 7:
                flag = this.flag;
                target = this.target;
                source = this.source;
                saved = this.saved;
                kind = 7;
                break;
            // Any kind other than 0 to 7 reaches this branch, so source must be a ValueFlow and
            // target a MutableState.
            default: {
                ValueFlow flow = (ValueFlow) this.source;
                MutableState state = (MutableState) this.target;
                ComposeStateContinuation copy =
                        new ComposeStateContinuation(state, continuation, flow);
                copy.flag = CollectionUtils4.isTruthy(value);
                return copy;
            }
        }
        return new ComposeStateContinuation(target, source, saved, continuation, kind, flag);
    }

    /**
     * The object from resolveContinuation is cast to this class, so it must be an instance of this
     * class. It is started with Unit, which its first step passes through checkResult.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        ComposeStateContinuation copy =
                (ComposeStateContinuation) CollectionUtils4.resolveContinuation(second, first, this);
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object coroutineSuspended;
        switch (kind) {
            // Kind 0 runs a fixed sequence: two actions in the current scope of source, then
            // awaiting a pagination spec, then running a callback over a derived state of target,
            // and finally releasing saved. The cases fall through, so resuming at any label runs
            // the remaining steps in order.
            case 0:
                coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                ResultUtils.checkResult(result);
                switch (label) {
                    case 0: {
                        // Returns before any step when flag is false or the flag of saved is not
                        // set. That path also skips the release at the end.
                        if (!flag || !HashUtils3.isSet(((BoolProvider) saved).flag)) {
                            return Unit.INSTANCE;
                        }
                        FactoryResult factoryResult = ((LifecycleOwner2) source).currentScope();
                        CoroutineStateMachine action = new CoroutineStateMachine(7, null);
                        label = 1;
                        if (CoroutineUtils.runAction(this, action, factoryResult) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                        // fall through
                    case 1: {
                        // The scope is fetched again instead of reusing the one from case 0,
                        // because a resume at label 1 enters here directly and the earlier local
                        // no longer exists.
                        FactoryResult factoryResult = ((LifecycleOwner2) source).currentScope();
                        CoroutineStateMachine action = new CoroutineStateMachine(8, null);
                        label = 2;
                        if (CoroutineUtils.runAction(this, action, factoryResult) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                        // fall through
                    case 2: {
                        DispatchFunction17 pagination = ImageUrlFactory.newPaginationSpec(29);
                        label = 3;
                        if (PaginationAwaiter.awaitPagination(pagination, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                        // fall through
                    case 3: {
                        Object targetValue = target;
                        Flow4 flow4 =
                                StateHelpers.createDerivedState(new FlowSource4(targetValue, 16));
                        FlowCallback callback = FlowCallback.createCallback(null, 5);
                        label = 4;
                        if (CoroutineUtils.runAction(this, callback, flow4) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                        // fall through
                    default:
                        ((BoolProvider) saved).release();
                        return Unit.INSTANCE;
                }
            case 1: {
                // The scope is read from saved, the value create stored.
                CoroutineScopeHolder scope = (CoroutineScopeHolder) saved;
                coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                ResultUtils.checkResult(result);
                switch (label) {
                    case 0: {
                        // When flag is true, kind 1 launches two effects on LaunchContext.main
                        // into the scope and returns at once without suspending. Otherwise it
                        // animates source and then target to ComposeUtils.defaultFloat, one after
                        // the other.
                        boolean accepted = flag;
                        Object sourceValue = source;
                        if (accepted) {
                            ComposerEffectContinuation effect =
                                    new ComposerEffectContinuation(sourceValue, null, 52);
                            LaunchContext dispatcher = LaunchContext.main;
                            CoroutineLauncher.launch(dispatcher, effect, scope);
                            ComposerEffectContinuation.launchCoroutine(target, dispatcher, scope, 53);
                            return Unit.INSTANCE;
                        }
                        Animator4 animator = (Animator4) sourceValue;
                        Float initial = ComposeUtils.defaultFloat();
                        // saved is cleared before suspending. A resume at label 1 re-reads saved
                        // into scope as null, but that path never uses scope.
                        saved = null;
                        label = 1;
                        if (animator.animateTo(initial, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                        // fall through
                    case 1: {
                        Animator4 animator = (Animator4) target;
                        Float initial = ComposeUtils.defaultFloat();
                        saved = null;
                        label = 2;
                        if (animator.animateTo(initial, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        // Returns here when the second animation finishes without suspending. A
                        // resume after it suspended goes to the default case, label 2, instead.
                        return Unit.INSTANCE;
                    }
                    default:
                        return Unit.INSTANCE;
                }
            }
            // Kind 2 acts only when flag is true and the set in source is non-empty. It merges two
            // stages, a wrapped job over the event bus and the set, and the bus's SessionEvent
            // stream filtered by the set. It then runs the merged flow with a lifecycle action
            // bound to target and the session.
            case 2: {
                coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                if (label == 0) {
                    ResultUtils.checkResult(result);
                    if (flag) {
                        java.util.Set set = (java.util.Set) source;
                        if (!set.isEmpty()) {
                            ValueFlow[] flows = new ValueFlow[2];
                            SessionContext6 session = (SessionContext6) saved;
                            EventBus4 eventBus = EventBus4.forSession(session);
                            ApiCallable apiCallable =
                                    ActionResult.wrap(new TripleKeyedJob(eventBus, set, null, 25));
                            flows[0] = new FlowStage(apiCallable, 8);
                            ApiCallable sessionEvents = Dispatcher6.forBus(eventBus, SessionEvent.class);
                            SuspendingFlow2 eventFlow = new SuspendingFlow2(0, set, sessionEvents);
                            flows[1] = new FlowStage(eventFlow, 9);
                            MergedFlow updateFlow = FlowBuilder.combine(flows);
                            ValueFlow mainFlow = FlowBuilder2.build(Constants2.defaultFlags, updateFlow, -1);
                            Object targetValue = target;
                            DispatchingAction2 action =
                                    new DispatchingAction2(16, targetValue, session);
                            float spacing = LayoutDefaults.spacing;
                            Checks.requireNonNull(mainFlow);
                            CoroutineStateMachine lifecycle = CoroutineStateMachine.withState(action, null, 21);
                            FlowTransform transform = new FlowTransform(lifecycle, mainFlow, 12);
                            label = 1;
                            if (CoroutineRunner2.run(this, transform) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                // A resume at label 1 only checks the result. All work for this kind happens in
                // the single run started at label 0.
                ResultUtils.checkResult(result);
                return Unit.INSTANCE;
            }
            // Kind 3 builds a flow from saved through ScrollStateFactory and collects it in
            // chunks. The collector receives source first and target second, whatever the local
            // names suggest.
            case 3: {
                coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                if (label == 0) {
                    ResultUtils.checkResult(result);
                    if (flag) {
                        Object targetValue = saved;
                        ValueFlow flow = ComposeUtils.wrapFlow(new ScrollStateFactory(targetValue, 8));
                        ChunkedFlow chunked = new ChunkedFlow(flow, 8);
                        Object sourceValue = target;
                        Object savedValue = source;
                        ZeroStateCollector collector =
                                new ZeroStateCollector(8, savedValue, sourceValue);
                        label = 1;
                        if (chunked.collect(collector, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.checkResult(result);
                return Unit.INSTANCE;
            }
            // Same shape as kind 3, but with different numeric tags for the factory, the chunking
            // and the collector. The field order passed to the collector is also the same: source,
            // then target.
            case 4: {
                coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                if (label == 0) {
                    ResultUtils.checkResult(result);
                    if (flag) {
                        Object savedValue = saved;
                        ValueFlow flow = ComposeUtils.wrapFlow(new ScrollStateFactory(savedValue, 10));
                        ChunkedFlow chunked = new ChunkedFlow(flow, 9);
                        Object sourceValue = target;
                        Object sourceVal2 = source;
                        ZeroStateCollector collector =
                                new ZeroStateCollector(9, sourceVal2, sourceValue);
                        label = 1;
                        if (chunked.collect(collector, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.checkResult(result);
                return Unit.INSTANCE;
            }
            // Kind 5 waits 3000 ms. If flag is true, it sets target to true, waits for a signal,
            // then sets target to false. On every path it finally invokes source as a function
            // with saved.
            case 5: {
                coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                ResultUtils.checkResult(result);
                switch (label) {
                    case 0:
                        label = 1;
                        if (DelayHelper.delayMillis(this, 3000L) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        // fall through
                    case 1:
                        if (flag) {
                            CollectionUtils4.assignState((MutableState) target, true);
                            label = 2;
                            if (DelayHelper.awaitSignal(this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            // Runs when awaitSignal completes without suspending. If awaitSignal
                            // suspends, the resume at label 2 reaches the default case, which
                            // performs the same reset, so target is set false once on either path.
                            ComposeHelpers.setStateFalse(target);
                        }
                        break;
                    default:
                        ComposeHelpers.setStateFalse(target);
                }
                // Also reached when flag is false. In that case the delay is the only wait before
                // the callback.
                ComposeUtils.asFunction(source).invoke(saved);
                return Unit.INSTANCE;
            }
            // Kind 6 resets the duration scale to -1 before checking flag, so even a run that does
            // nothing else leaves the scale reset. Collection only starts when flag is true and
            // the state in source is set.
            case 6: {
                coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                if (label == 0) {
                    ResultUtils.checkResult(result);
                    MutableDurationScale scale = (MutableDurationScale) target;
                    scale.setDurationScale(-1.0f);
                    if (flag) {
                        MutableState state = (MutableState) source;
                        List items = ListDefaults.emptyItems;
                        if (HashUtils3.isSet(state)) {
                            Object savedValue = saved;
                            Flow4 flow = StateHelpers.createDerivedState(
                                    new ConfigGateThunk(savedValue, 577));
                            ScaleRunner runner = new ScaleRunner(scale, null);
                            label = 1;
                            if (CoroutineRunner2.runWith(this, runner, flow) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.checkResult(result);
                return Unit.INSTANCE;
            }
            // Kind 7 leaves things as they are when flag is false. If source is already set, it
            // clears target and stops. If saved is set, it stops. Otherwise it waits 20000 ms and
            // then sets source.
            case 7: {
                coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                ResultUtils.checkResult(result);
                if (label == 0) {
                    if (!flag) {
                        return Unit.INSTANCE;
                    }
                    if (HashUtils3.isSet((MutableState) source)) {
                        CollectionUtils4.clearState(target);
                        return Unit.INSTANCE;
                    }
                    if (HashUtils3.isSet((MutableState) saved)) {
                        return Unit.INSTANCE;
                    }
                    label = 1;
                    if (DelayHelper.delayMillis(this, 20000L) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // source is checked again after the wait, because it may have been set while the
                // coroutine was suspended. Assigning is skipped in that case.
                MutableState state = (MutableState) source;
                if (!HashUtils3.isSet(state)) {
                    CollectionUtils4.assignState(state, true);
                }
                return Unit.INSTANCE;
            }
            // Kind 8 awaits one value from the flow in source. It wraps that value in a new
            // ValueHolder and assigns it to the MutableState in target.
            default: {
                boolean flag = this.flag;
                coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                MutableState target;
                if (label != 0) {
                    target = (MutableState) saved;
                    ResultUtils.checkResult(result);
                } else {
                    ResultUtils.checkResult(result);
                    if (!flag) {
                        return Unit.INSTANCE;
                    }
                    target = (MutableState) this.target;
                    ValueFlow flow = (ValueFlow) this.source;
                    // The target state is stored in saved because the local does not survive
                    // suspension. The resume path at label 1 reads it back from saved.
                    saved = target;
                    this.flag = flag;
                    label = 1;
                    result = CoroutineUtils.awaitFlow(this, flow);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                FlowValue flowValue = (FlowValue) result;
                Checks.requireNonNull(flowValue);
                ValueHolder holder = new ValueHolder();
                holder.value = flowValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                target.setValue(holder);
                return Unit.INSTANCE;
            }
        }
    }
}
