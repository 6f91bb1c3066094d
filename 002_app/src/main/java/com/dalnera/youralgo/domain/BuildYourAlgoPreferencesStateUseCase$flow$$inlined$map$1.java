/*
 * A cold flow that maps every value of an upstream flow into a PreferencesState. collect wraps the
 * caller's collector in the mapping collector, hands it the mapper, context and both flags, and
 * then collects the upstream through that wrapper. Nothing runs until collect is called. Each
 * collect call builds its own wrapper, so separate collections share only the final fields of this
 * object.
 */
package com.dalnera.youralgo.domain;

import X.BuildStateContinuation;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Flow2;
import X.FlowCollector4;
import X.PreferenceStateMapper;
import X.ResultUtils;
import X.YourAlgoContext;

import kotlin.Unit;

public final class BuildYourAlgoPreferencesStateUseCase$flow$$inlined$map$1 implements Flow2 {
    public final Flow2 upstream;
    public final PreferenceStateMapper mapper;
    public final boolean enabled;
    public final boolean includeFallback;
    public final YourAlgoContext context;

    public BuildYourAlgoPreferencesStateUseCase$flow$$inlined$map$1(PreferenceStateMapper mapper, YourAlgoContext context,
            Flow2 upstream, boolean enabled, boolean includeFallback) {
        this.upstream = upstream;
        this.mapper = mapper;
        this.enabled = enabled;
        this.includeFallback = includeFallback;
        this.context = context;
    }

    @Override
    public final Object collect(FlowCollector4 collector, Continuation continuation) {
        BuildStateContinuation stateContinuation;
        int label;
        // Reuse the caller's continuation when it was created for this state machine.
        if (continuation instanceof BuildStateContinuation
                && (stateContinuation = (BuildStateContinuation) continuation).kind == 9
                && ((label = stateContinuation.label) & 0x80000000) != 0) {
            // Clearing the sign bit turns the resume marker back into the plain label; for
            // example, 0x80000001 becomes 1.
            stateContinuation.label = label - Integer.MIN_VALUE;
        } else {
            stateContinuation = new BuildStateContinuation(this, continuation, 9);
        }
        Object result = stateContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = stateContinuation.label;
        // Label 1 means the upstream collect suspended and has now finished. Its failure, if any,
        // is rethrown; otherwise collection ends with Unit.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Flow2 source = this.upstream;
            PreferenceStateMapper stateMapper = this.mapper;
            boolean isEnabled = this.enabled;
            boolean withFallback = this.includeFallback;
            YourAlgoContext algoContext = this.context;
            // A new wrapper is built for each collect call, and its emit maps each upstream value
            // before forwarding it.
            BuildYourAlgoPreferencesStateUseCase$flow$$inlined$map$1$2 mappingCollector = new BuildYourAlgoPreferencesStateUseCase$flow$$inlined$map$1$2(
                    stateMapper, algoContext, collector, isEnabled, withFallback);
            // Set before collecting so that, if the upstream collect suspends, the resume lands in
            // the state-1 branch.
            stateContinuation.label = 1;
            if (source.collect(mappingCollector, stateContinuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
