/*
 * Builds a flow from the captured data source and scope, then collects it with a
 * SwipeSlideCollector. The collector receives every captured state holder, animation value,
 * offset, threshold and flag, along with the dismiss callback. This is a one-step suspend lambda:
 * the first run starts collection and may suspend inside flow.collect. The resumption after
 * collection ends only checks for failure and returns Unit. create and invoke produce a fresh
 * instance per call from the same captured values.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectFlowContinuation extends SuspendLambda implements SuspendFunction2 {
    /**
     * Captured inputs: dataSource and scope feed the flow, and all the others are forwarded
     * unchanged to the SwipeSlideCollector.
     */
    public final DataSource3 dataSource;
    public final FlowSource3 scope;
    public final MutableState visibleState;
    public final MutableState offsetState;
    public final MutableState visibility;
    public final MutableState alphaState;
    public final StateHolder31 animatable;
    public final StateHolder31 animatableOffset;
    public final IntrinsicResult animationSpec;
    public final LayoutHost layoutHost;
    public final CompositeAnimation gestureHandler;
    public final DensityInfo density;
    public final Function0 onDismiss;
    public final float startOffset;
    public final float endOffset;
    public final float threshold;
    public final boolean dismissable;
    public final boolean isEnabled;
    /**
     * Resume label: 0 before collection starts, and 1 once flow.collect has been entered.
     */
    public int resumeState;

    public CollectFlowContinuation(DataSource3 dataSource, FlowSource3 scope, MutableState visibleState,
                            MutableState offsetState, MutableState visibility, MutableState alphaState,
                            StateHolder31 animatable, StateHolder31 animatableOffset,
                            IntrinsicResult animationSpec, LayoutHost layoutHost,
                            CompositeAnimation gestureHandler, DensityInfo density, Continuation continuation,
                            Function0 onDismiss, float startOffset, float endOffset,
                            float threshold, boolean dismissable, boolean isEnabled) {
        // The arity of 2 matches the two-argument invoke below.
        super(2, continuation);
        this.dataSource = dataSource;
        this.scope = scope;
        this.visibleState = visibleState;
        this.onDismiss = onDismiss;
        this.dismissable = dismissable;
        this.animationSpec = animationSpec;
        this.startOffset = startOffset;
        this.density = density;
        this.endOffset = endOffset;
        this.isEnabled = isEnabled;
        this.gestureHandler = gestureHandler;
        this.layoutHost = layoutHost;
        this.threshold = threshold;
        this.animatable = animatable;
        this.animatableOffset = animatableOffset;
        this.offsetState = offsetState;
        this.visibility = visibility;
        this.alphaState = alphaState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DataSource3 dataSourceValue = dataSource;
        FlowSource3 scopeValue = scope;
        MutableState visibleValue = visibleState;
        MutableState offsetStateValue = offsetState;
        MutableState visibilityValue = visibility;
        MutableState alphaStateValue = alphaState;
        StateHolder31 animatableValue = animatable;
        StateHolder31 animatableOffsetValue = animatableOffset;
        IntrinsicResult animationSpecValue = animationSpec;
        LayoutHost layoutHostValue = layoutHost;
        CompositeAnimation gestureValue = gestureHandler;
        DensityInfo densityValue = density;
        Function0 onDismissValue = onDismiss;
        boolean dismissableValue = dismissable;
        boolean isEnabledValue = isEnabled;
        float startOffsetValue = startOffset;
        float endOffsetValue = endOffset;
        float thresholdValue = threshold;
        return new CollectFlowContinuation(dataSourceValue, scopeValue, visibleValue, offsetStateValue,
                visibilityValue, alphaStateValue, animatableValue, animatableOffsetValue, animationSpecValue,
                layoutHostValue, gestureValue, densityValue, continuation, onDismissValue, startOffsetValue,
                endOffsetValue, thresholdValue, dismissableValue, isEnabledValue);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CollectFlowContinuation) CollectionUtils4.createContinuation(completion, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = resumeState;
        if (label != 0) {
            // Resumption after flow.collect has returned: rethrows any failure from collection,
            // otherwise the lambda completes.
            ResultUtils.throwOnFailure(suspendResult);
        } else {
            ResultUtils.throwOnFailure(suspendResult);
            DataSource3 dataSourceValue = dataSource;
            FlowSource3 scopeValue = scope;
            // The flow is built on each first run, so every invocation collects its own flow.
            Flow flow = ComposeUtils.createFlow(new LambdaDispatcher3(63, dataSourceValue, scopeValue));
            MutableState visibleValue = visibleState;
            Function0 onDismissValue = onDismiss;
            boolean dismissableValue = dismissable;
            IntrinsicResult animationSpecValue = animationSpec;
            float startOffsetValue = startOffset;
            DensityInfo densityValue = density;
            float endOffsetValue = endOffset;
            boolean isEnabledValue = isEnabled;
            CompositeAnimation gestureValue = gestureHandler;
            LayoutHost layoutHostValue = layoutHost;
            float thresholdValue = threshold;
            StateHolder31 animatableValue = animatable;
            StateHolder31 animatableOffsetValue = animatableOffset;
            MutableState offsetStateValue = offsetState;
            MutableState visibilityValue = visibility;
            MutableState alphaStateValue = alphaState;
            // The collector takes the remaining captured values in its own parameter order; keep
            // this call in step with the SwipeSlideCollector constructor when adding a value.
            SwipeSlideCollector collector = new SwipeSlideCollector(visibleValue, offsetStateValue, visibilityValue,
                    alphaStateValue, animatableValue, animatableOffsetValue, animationSpecValue, layoutHostValue,
                    gestureValue, densityValue, onDismissValue, startOffsetValue, endOffsetValue, thresholdValue,
                    dismissableValue, isEnabledValue);
            // Set before collecting, so that if collect suspends, the next invokeSuspend goes to
            // the resumption branch instead of starting a second collection.
            resumeState = 1;
            Object result = flow.collect(collector, this);
            // flow.collect suspends until the flow completes; COROUTINE_SUSPENDED is passed up so
            // the caller waits.
            if (result == suspended) return suspended;
        }
        // Reached either directly, when collect finished without suspending, or on resumption.
        return Unit.INSTANCE;
    }
}
