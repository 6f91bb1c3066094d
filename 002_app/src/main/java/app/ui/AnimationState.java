/*
 * Builds an AnimationConfig2 whose observable wrappers are seeded from two longs. startValue
 * becomes the start time and, through HashUtils3, the width and height of the initial bounds,
 * while endValue seeds the size wrapper. The bounds, size, dirty and event wrappers are combined
 * into flows. Three coroutine stages are then chained, each taking the scope the previous one
 * returned.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class AnimationState extends ModelFactoryBase {

    public long startValue;
    public long endValue;

    /**
     * Both values start at AnimationConfig2.DEFAULT_VALUE, and callers may overwrite the public
     * fields before createState reads them.
     */
    public AnimationState() {
        super();
        long i = AnimationConfig2.DEFAULT_VALUE;
        this.startValue = i;
        this.endValue = i;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final BaseViewModel createState() {

        long x = this.startValue;
        long y = this.endValue;

        AnimationConfig2 state = new AnimationConfig2();
        state.startTime = x;

        AtomicRefImpl trans = ObjectHelpers.newWrapper(Float.valueOf(0.0f));
        state.translationX = trans;
        // translationX and translationY each hold their own wrapper starting at 0f, so the axes
        // can differ.
        state.translationY = ObjectHelpers.newWrapper(Float.valueOf(0.0f));

        AtomicRefImpl size = ObjectHelpers.newWrapper(new FloatBitUtils(y));
        state.sizeState = size;
        // sizeState and sizeStateCopy share one wrapper built from endValue.
        state.sizeStateCopy = size;

        float w = HashUtils3.widthFor(x);
        float h = HashUtils3.heightFor(x);
        // The initial bounds are built from 0, 0 and the width and height derived from startValue,
        // so a different start value changes the starting rectangle.
        AtomicRefImpl bounds = (AtomicRefImpl) (state.boundsState = ObjectHelpers.newWrapper(new Attachment2(0.0f, 0.0f, w, h)));

        AtomicRefImpl items = (AtomicRefImpl) (state.itemsState = StateFactory6.create(null));
        state.loadingState = ObjectHelpers.newWrapper(Boolean.FALSE);

        state.resolver = StringResolver2.fromState(items);
        state.boundsFlow = bounds;

        CombinedFlow3 flow = FlowCombiner.combine(new DefaultCollector(null), bounds, size);
        CoroutineScope3 holderScope = ScopeProvider2.scopeOf(state);
        DefaultDispatcher3 dispatcher = DispatcherHolder2.shared;

        // stateHolder starts from 0, 0, 1, 1 and is fed, on the shared dispatcher, by the flow
        // that combines bounds and size.
        state.stateHolder = FactoryBuilder.create(new Attachment2(0.0f, 0.0f, 1.0f, 1.0f), holderScope, flow, dispatcher);

        AtomicRefImpl dirty = (AtomicRefImpl) (state.dirtyState = ObjectHelpers.newWrapper(Boolean.FALSE));
        AtomicRefImpl event = StateFactory6.create(null);
        state.eventState = event;

        state.flowStage = new FlowStage(event, 46);

        // combinedFlow draws on bounds, the dirty flag and the event wrapper together, so a change
        // to any of the three feeds it.
        CombinedFlow3 combinedA = FlowCombiner.build(new StateCollector(state, null), bounds, dirty, event);
        state.combinedFlow = combinedA;

        // offsetState and offsetStateCopy share one wrapper, so a write through either is seen by
        // both.
        AtomicRefImpl offset = ObjectHelpers.newWrapper(ComposeHelpers2.createZeroOffset());
        state.offsetStateCopy = offset;
        state.offsetState = offset;

        // The aspect ratio is fixed at 0.5625, which is 9/16, whatever the start and end values.
        state.aspectRatio = 0.5625f;

        CoroutineScope3 scope = ScopeProvider2.scopeOf(state);
        CoroutineStateMachine3 bodyA = new CoroutineStateMachine3(
                state, null, 3
        );
        LaunchContext context = LaunchContext.INSTANCE;
        // Order matters here: scopeB is derived from scopeA, and the final collection with case 5
        // runs in scopeB, so bodies 3 and 4 and the collection are chained in that order.
        CoroutineScope3 scopeA = ComposeModifierHelpers.createLayoutMetrics(
                state,
                context,
                bodyA,
                scope
        );
        CoroutineStateMachine3 bodyB = new CoroutineStateMachine3(
                state, null, 4
        );
        CoroutineScope3 scopeB = ComposeModifierHelpers.createLayoutMetrics(
                state,
                context,
                bodyB,
                scopeA
        );
        CoroutineStateMachine3.collectWith(
                state,
                context,
                scopeB,
                5
        );

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return state;
    }

    // Leaves both values at zero.
    public AnimationState(int i) {}
}
