/*
 * Compares sleep mode states held in a MutableStateFlow and can wait on them through a suspend
 * function. shouldMigrate is a hand-written coroutine state machine. On its first run it may
 * suspend until a combined flow of the dispatcher and stateFlow yields a matching element; on
 * completion it reports whether the given state is still the flow's current value. cancelJob stops
 * and clears the tracked comparison job. emitComparisonEvent sends the current state with an event
 * type to the store under the service's lock.
 */
package com.dalnera.wellbeing.timetools.reminder.nightmode.migration;

import X.CombinedFlow;
import X.ComparisonJob;
import X.Continuation;
import X.CoroutineScope;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FlowCollect;
import X.FlowCombiner;
import X.Job;
import X.MutableStateFlow;
import X.ResultUtils;
import X.ShouldMigrateContinuation;
import X.SingleEventFlow;
import X.SleepModeState;
import X.StateCheck;
import X.StateCombineFunction;
import X.StateEvent;
import X.StateFlowProvider;
import X.StateMatchPredicate;
import X.StateSink;
import X.StateValidator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SleepModeComparisonService {
    public StateFlowProvider dispatcher;
    public boolean enabled;
    public ComparisonJob job;
    public Function1 onStateChanged;
    public Function0 resetCallback;
    public CoroutineScope scope;
    public Function0 startCallback;
    public MutableStateFlow stateFlow;
    public SingleEventFlow stateStore;
    public Function0 stopCallback;
    public boolean wasEnabled;

    // Waits on the combined flows when needed, then reports whether the current state is still the given one.
    public static final Object shouldMigrate(SleepModeState state, SleepModeComparisonService service, Continuation continuation) {
        Object expected = state;
        ShouldMigrateContinuation frame;
        int label;
        // A frame passed back on resume carries tag 42 and has the sign bit of its label set; the
        // bit is cleared and the frame is reused, while any other continuation gets a fresh frame.
        if (continuation instanceof ShouldMigrateContinuation && (frame = (ShouldMigrateContinuation) continuation).tag == 42 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new ShouldMigrateContinuation(service, continuation, 42, 42, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = frame.label;
        boolean matches = true;
        // Label 0 is the first entry and label 1 is the resumption after the suspension at
        // FlowCollect.first; any other label throws.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.invalidResumeException();
            }
            // Restores the state that was saved before suspending, because the frame, not the
            // call, carries it across resumption.
            expected = frame.savedState;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            StateFlowProvider provider = service.dispatcher;
            // Waiting happens only when the dispatcher fails StateCheck.isSet and the given state
            // is the same object as the flow's current value; otherwise the method answers at
            // once.
            if (!StateCheck.isSet(provider)) {
                MutableStateFlow flow = service.stateFlow;
                if (state == flow.getValue()) {
                    CombinedFlow combined = FlowCombiner.combine(new StateCombineFunction(state, null, 1), provider, flow);
                    StateMatchPredicate predicate = new StateMatchPredicate(45, null);
                    // State and label are stored before the call so that the resumed frame
                    // continues in the label 1 branch.
                    frame.savedState = state;
                    frame.label = 1;
                    if (FlowCollect.first(frame, predicate, combined) == suspended) {
                        return suspended;
                    }
                }
            }
        }
        // Uses reference comparison. For example, if the flow held A when called and holds B once
        // first returns, the result is false; if it still holds A, the result is true.
        return expected != service.stateFlow.getValue() ? false : matches;
    }

    public static final void cancelJob(SleepModeComparisonService service) {
        ComparisonJob comparisonJob = service.job;
        if (comparisonJob != null) {
            Job runningJob = comparisonJob.job;
            if (runningJob != null) {
                runningJob.cancel(null);
            }
        }
        // The field is cleared even when there was no job, so repeated calls are harmless.
        service.job = null;
    }

    public final void emitComparisonEvent(Integer eventType) {
        // The lock keeps the read of the current value and the send together relative to other
        // synchronized calls on this service.
        synchronized (this) {
            StateSink sink = stateStore;
            SleepModeState value = (SleepModeState) stateFlow.getValue();
            StateValidator.validate(value);
            StateEvent event = new StateEvent();
            // eventType is a boxed Integer and is stored as given, including null.
            event.type = eventType;
            event.state = value;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            sink.send(event);
        }
    }
}
