/*
 * Publishes a layout value for a board state while expanded, then hands the same value state to a
 * collector of a derived flow. The body has one suspension point. At label 0 it does all the work
 * and, when expanded, suspends inside collect; at label 1 it only checks the outcome after
 * collection ends. The source state is read only once, at the start. That one snapshot is what the
 * initial layout, the derived flow and the collector all receive.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

// When expanded, sets the value state from the layout host and then collects a derived
// flow into it; otherwise clears the value state.
public final class ExpandStateContinuation extends SuspendLambda2 implements SuspendFunction2 {

    public int label;
    public final boolean expanded;
    public final LayoutHost layoutHost;           // computes the published value
    public final float offset;
    public final MutableState valueState;       // published value, null when collapsed
    public final MutableState sourceState;      // holds the BoardState
    public final MutableState scaleState;       // float state passed to the layout host
    public final ExpandTransition transitionSpec;
    public final CompositeAnimation flow;
    public final MutableState targetState;
    public final BoardRef collector;               // passed to the collector of the derived flow

    public ExpandStateContinuation(MutableState publishedState, MutableState sourceState,
                            MutableState scaleState, MutableState targetState, BoardRef collector,
                            ExpandTransition transitionSpec, LayoutHost layoutHost,
                            CompositeAnimation flow, Continuation continuation, float offset,
                            boolean expanded) {
        super(2, continuation);
        this.expanded = expanded;
        this.layoutHost = layoutHost;
        this.offset = offset;
        this.valueState = publishedState;
        this.sourceState = sourceState;
        this.scaleState = scaleState;
        this.transitionSpec = transitionSpec;
        this.flow = flow;
        this.targetState = targetState;
        this.collector = collector;
    }

    /**
     * Builds a fresh instance from the same captured values. The obj argument is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.expanded;
        LayoutHost layoutHost = this.layoutHost;
        float f = this.offset;
        MutableState mutableState = this.valueState;
        MutableState mutableState2 = this.sourceState;
        MutableState mutableState3 = this.scaleState;
        ExpandTransition transitionSpec = this.transitionSpec;
        CompositeAnimation ivpVar = this.flow;
        MutableState mutableState4 = this.targetState;
        BoardRef bVar = this.collector;
        return new ExpandStateContinuation(mutableState, mutableState2, mutableState3, mutableState4, bVar, transitionSpec, layoutHost, ivpVar, continuation, f, z);
    }

    /**
     * Takes the instance returned by ComposerUtils.createContinuation, casts it to this class, and
     * runs it from the start with Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExpandStateContinuation) ComposerUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 1: collection of the derived flow has ended, so only its outcome is checked before
        // returning Unit.
        if (this.label != 0) {
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // When not expanded, null is passed to Ep7 on the value state and the body ends
            // without suspending.
            if (!this.expanded) {
                this.valueState.Ep7(null);
            } else {
                BoardState boardState = (BoardState) this.sourceState.getValue();
                MutableState mutableState = this.valueState;

                LayoutHost hzVar = this.layoutHost;
                // The scale state is read as a float once, for the initial layout only. That
                // layout is passed to Ep7 on the value state before collection starts.
                float f = ComposeHelpers2.readFloatState(this.scaleState);
                float f2 = this.offset;
                mutableState.Ep7(hzVar.layout(boardState, f, f2));
                ExpandTransition transitionSpec = this.transitionSpec;
                CompositeAnimation ivpVar = this.flow;
                MutableState mutableState2 = this.targetState;

                // The derived state is built from the transition spec, the board snapshot, the
                // composite animation and the target state.
                Flow5 derivedState = FlowFactory2.createDerivedState(new DispatchLambda(26, transitionSpec, boardState, ivpVar, mutableState2));
                BoardRef bVar = this.collector;
                // The collector receives the layout host, the same value state that was just
                // written, the board snapshot, the board ref and the offset.
                TimelineZoomCollector ixbVar = new TimelineZoomCollector(hzVar, mutableState, boardState, bVar, f2, 1);
                this.label = 1;
                // Label 1 is set before collect, so a suspension here resumes in the branch that
                // only checks the result.
                Object collect = derivedState.collect(ixbVar, this);
                if (collect == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
