/*
 * Maps each PreferencesSnapshot it receives into a PreferencesState and passes that state on to
 * the downstream collector. The mapping uses the mapper, the context and the two flags fixed at
 * construction. emit is a suspendable state machine whose continuation keeps its progress: label 0
 * marks a fresh call, and label 1 marks a resume after the downstream emit suspended.
 */
package com.dalnera.youralgo.domain;

import X.BuildStateContinuation;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FlowCollector4;
import X.PreferenceStateMapper;
import X.PreferencesSnapshot;
import X.PreferencesState;
import X.ResultUtils;
import X.YourAlgoContext;

import kotlin.Unit;

public final class BuildYourAlgoPreferencesStateUseCase$flow$$inlined$map$1$2 implements FlowCollector4 {
    public final FlowCollector4 collector;
    public final PreferenceStateMapper mapper;
    public final boolean enabled;
    public final boolean includeFallback;
    public final YourAlgoContext context;

    public BuildYourAlgoPreferencesStateUseCase$flow$$inlined$map$1$2(PreferenceStateMapper mapper, YourAlgoContext context,
            FlowCollector4 collector, boolean enabled, boolean includeFallback) {
        this.collector = collector;
        this.mapper = mapper;
        this.enabled = enabled;
        this.includeFallback = includeFallback;
        this.context = context;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BuildStateContinuation stateContinuation;
        int label;
        // Reuse the caller's continuation when it was created for this state machine.
        if (continuation instanceof BuildStateContinuation
                && (stateContinuation = (BuildStateContinuation) continuation).kind == 10
                && ((label = stateContinuation.label) & 0x80000000) != 0) {
            // A set sign bit marks a resumed call. Subtracting Integer.MIN_VALUE clears it, so
            // 0x80000001 becomes label 1 and the branch below treats the call as a resume.
            stateContinuation.label = label - Integer.MIN_VALUE;
        } else {
            stateContinuation = new BuildStateContinuation(this, continuation, 10);
        }
        Object result = stateContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = stateContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // On resume, the result is what the downstream emit finished with. A failure is
            // rethrown here; otherwise the call completes with Unit.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            FlowCollector4 downstream = this.collector;
            PreferencesSnapshot snapshot = (PreferencesSnapshot) value;
            // The mapping runs synchronously. Only the downstream emit can suspend.
            PreferencesState preferencesState = this.mapper.buildState(snapshot, this.context, this.enabled,
                    this.includeFallback);
            // The label is advanced before the call so that, if the call suspends, the resume
            // enters the state-1 branch and does not map the snapshot again.
            stateContinuation.label = 1;
            if (downstream.emit(preferencesState, stateContinuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
