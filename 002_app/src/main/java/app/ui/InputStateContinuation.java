/*
 * Holds two suspend bodies, selected by classId, that react to input flags. Body 0 sets a
 * StateMachine to suspended or resumed from three booleans, and when resumed it collects a derived
 * state flow built from its Function0 into a collector that wraps its Function1. Body 1 builds
 * fresh collector state, including two holders seeded with empty linked entries, and collects an
 * EventFlow with it, handing the collector the EventEmitter that create stored in $sync. Each body
 * suspends at most once, and on resumption it only rethrows a failure before returning Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class InputStateContinuation extends CoroutineLambda implements TwoArgLambda {
    public int label;
    public final int classId;
    public final Object $creator;
    public final Object $receiver;
    public final boolean $canResume;
    public final boolean $enabled;
    public final boolean $view;
    /**
     * Body 0 keeps its Function0 here. Body 1 keeps the emitter passed to create here and clears
     * it before suspending.
     */
    public Object $sync;

    /**
     * Constructor for body 1; create always passes classId 1.
     */
    public InputStateContinuation(CoroutineContinuation continuation, Function1 function1, EventFlow flow, int i, boolean z, boolean z2, boolean z3) {
        super(2, continuation);
        this.classId = i;
        this.$creator = flow;
        this.$receiver = function1;
        this.$canResume = z;
        this.$enabled = z2;
        this.$view = z3;
    }

    /**
     * Constructor for body 0: z fills $enabled, z2 fills $view and z3 fills $canResume, and create
     * passes them back in that same order.
     */
    public InputStateContinuation(StateMachine stateMachine, CoroutineContinuation continuation, Function0 function0, Function1 function1, boolean z, boolean z2, boolean z3) {
        super(2, continuation);
        this.classId = 0;
        this.$enabled = z;
        this.$view = z2;
        this.$creator = stateMachine;
        this.$canResume = z3;
        this.$sync = function0;
        this.$receiver = function1;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        switch (this.classId) {
            case 0:
                return new InputStateContinuation((StateMachine) this.$creator, continuation, (Function0) this.$sync, (Function1) this.$receiver, this.$enabled, this.$view, this.$canResume);
            case 1:
                EventFlow flow = (EventFlow) this.$creator;
                Function1 function1 = (Function1) this.$receiver;
                boolean z = this.$canResume;
                boolean z2 = this.$enabled;
                boolean z3 = this.$view;
                InputStateContinuation inputStateContinuation = new InputStateContinuation(continuation, function1, flow, 1, z, z2, z3);
                inputStateContinuation.$sync = obj;
                return inputStateContinuation;
            default:
                // Any other classId has no body: create defers to the superclass and then throws,
                // and invoke returns null.
                super.create(obj, continuation);
                throw ThrowHelper.createAndThrow();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        if (i == 0 || i == 1) {
            return ((InputStateContinuation) LambdaHelpers.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
        }
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object collect;
        int i = this.classId;
        CoroutineSignal coroutineSignal = CoroutineSignal.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    // Either flag being false suspends input. When both are true but $canResume is
                    // false, the state machine is left unchanged.
                    if (!this.$enabled || !this.$view) {
                        ((StateMachine) this.$creator).computeState(InputState.INPUT_SUSPENDED);
                    } else if (this.$canResume) {
                        ((StateMachine) this.$creator).computeState(InputState.INPUT_RESUMED);
                        Flow5 flow5 = FlowFactory2.createDerivedState(new CompositionHook(this.$sync, 679));
                        ComposerFlowCollector composerFlowCollector = new ComposerFlowCollector(this.$receiver, 26);
                        // label is set to 1 before collecting, so a resumption after suspension
                        // only checks for failure.
                        this.label = 1;
                        if (flow5.collect(composerFlowCollector, this) == coroutineSignal) {
                            return coroutineSignal;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                EventEmitter emitter = (EventEmitter) this.$sync;
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultChecks.throwOnFailure(obj);
                StickerUpdate stickerUpdate = new StickerUpdate(null, null, EmptyItems.INSTANCE);
                CollectorState collectorState = new CollectorState(InitState2.INSTANCE, Alignment7.INSTANCE);
                // Of the four holders, the first two each get their own empty entry and the last
                // two are left as created.
                ValueHolder30 holder = CameraProps2.newHolder();
                Object empty = LinkedEntry.EMPTY;
                LinkedEntry entry = new LinkedEntry(0);
                entry.next = null;
                entry.value = empty;
                // Store fence so the entry is fully written before it is published.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                holder.value = entry;
                ValueHolder30 holder2 = CameraProps2.newHolder();
                LinkedEntry entry2 = new LinkedEntry(0);
                entry2.next = null;
                entry2.value = empty;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                holder2.value = entry2;
                ValueHolder30 holder3 = CameraProps2.newHolder();
                ValueHolder30 holder4 = CameraProps2.newHolder();
                EventFlow flow = (EventFlow) this.$creator;
                Function1 function1 = (Function1) this.$receiver;
                boolean z = this.$canResume;
                boolean z2 = this.$enabled;
                boolean z3 = this.$view;
                CollectorContinuation collectorContinuation = new CollectorContinuation(collectorState, stickerUpdate, function1, holder, holder2, holder3, holder4, emitter, z, z2, z3);
                // $sync is cleared once the emitter has gone to the collector, so this instance
                // holds no reference to it while suspended.
                this.$sync = null;
                this.label = 1;
                collect = flow.collect(collectorContinuation, this);
                if (collect == coroutineSignal) {
                    return coroutineSignal;
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
