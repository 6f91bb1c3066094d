/*
 * Turns a wrapped source into a Flow chosen by kind. Kinds 0, 1 and 2 collect the wrapped Flow
 * through a LeadGenCollector around the caller's emitter, with collector kinds 2, 42 and 44. Any
 * other kind emits each element of a wrapped Object[] in order. Each branch is a resumable suspend
 * routine: it keeps its progress in a continuation frame and returns COROUTINE_SUSPENDED when the
 * downstream call suspends. When resumed with that same frame, it picks up from the saved label
 * instead of starting over.
 */
package app.ui;

import kotlin.Unit;

public final class FlowSource implements Flow {
    /**
     * Selects the branch in collect and must match target's type, because target is cast to Flow
     * for kinds 0 to 2 and to Object[] for any other kind.
     */
    public final int kind;
    public final Object target;

    public FlowSource(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object collect(Emitter emitter, Continuation continuation) {
        Flow flow;
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    OnboardingContinuation2 arrayFrame;
                    int arrayLabel;
                    // Reuses the caller's frame when it is resuming this collect call.
                    if (continuation instanceof OnboardingContinuation2
                            && (arrayFrame = (OnboardingContinuation2) continuation).kind == 2
                            && ((arrayLabel = arrayFrame.A03) & 0x80000000) != 0) {
                        // Subtracting Integer.MIN_VALUE clears the resume marker bit and restores
                        // the plain label. For example, 0x80000001 becomes 1, so the state check
                        // below resumes the loop.
                        arrayFrame.A03 = arrayLabel - Integer.MIN_VALUE;
                    } else {
                        // A frame with another kind or no marker belongs to a different call, so a
                        // fresh frame wraps the caller's continuation and starts at label 0.
                        arrayFrame = new OnboardingContinuation2(this, continuation);
                    }
                    Object arrayResult = arrayFrame.A05;
                    CoroutineSingletons arraySuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int arrayState = arrayFrame.A03;
                    // Label 1 means an earlier emit suspended. This routine never writes any other
                    // nonzero label, so such a label throws whatever CollectionUtils4.A0Z returns.
                    if (arrayState != 0) {
                        if (arrayState != 1) {
                            throw CollectionUtils4.A0Z();
                        }
                        // Restores the counters saved before the suspended emit. index is the
                        // element already handed over, so the loop pre-increments to continue with
                        // the next one. With three items and a suspension at index 1, resumption
                        // emits only index 2.
                        int end = arrayFrame.A02;
                        int index = arrayFrame.A01;
                        int saved = arrayFrame.A00;
                        Emitter resumedEmitter = (Emitter) arrayFrame.A06;
                        ResultUtils.A01(arrayResult);
                        while (++index < end) {
                            Object item = ((Object[]) this.target)[index];
                            // Loop state goes into the frame before each emit, because a
                            // suspending emit leaves this method and the frame is all that the
                            // resumption can read.
                            arrayFrame.A06 = resumedEmitter;
                            arrayFrame.A00 = saved;
                            arrayFrame.A01 = index;
                            arrayFrame.A02 = end;
                            arrayFrame.A03 = 1;
                            if (resumedEmitter.emit(item, arrayFrame) == arraySuspended) {
                                return arraySuspended;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.A01(arrayResult);
                    // First entry: an empty array emits nothing and returns Unit at once.
                    Object[] items = (Object[]) this.target;
                    int length = items.length;
                    for (int position = 0; position < length; position++) {
                        arrayFrame.A06 = emitter;
                        arrayFrame.A00 = 0;
                        arrayFrame.A01 = position;
                        arrayFrame.A02 = length;
                        arrayFrame.A03 = 1;
                        if (emitter.emit(items[position], arrayFrame) == arraySuspended) {
                            return arraySuspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Kind 2 path, checked the same way as the array path, but on a
                // FlowCollectContinuation2 frame whose label is A00 and whose kind is 0.
                FlowCollectContinuation2 collectFrame;
                int collectLabel;
                if (continuation instanceof FlowCollectContinuation2
                        && (collectFrame = (FlowCollectContinuation2) continuation).kind == 0
                        && ((collectLabel = collectFrame.A00) & 0x80000000) != 0) {
                    collectFrame.A00 = collectLabel - Integer.MIN_VALUE;
                } else {
                    collectFrame = new FlowCollectContinuation2(this, continuation, 0);
                }
                Object collectResult = collectFrame.A02;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int collectState = collectFrame.A00;
                if (collectState != 0) {
                    if (collectState == 1) {
                        ResultUtils.A01(collectResult);
                        return Unit.INSTANCE;
                    }
                    throw CollectionUtils4.A0Z();
                }
                ResultUtils.A01(collectResult);
                flow = (Flow) this.target;
                LeadGenCollector leadGenCollector = new LeadGenCollector(emitter, 44);
                // Label 1 is stored before delegating, so if the inner collect suspends,
                // resumption only has to return Unit.
                collectFrame.A00 = 1;
                // COROUTINE_SUSPENDED is passed straight up; any other result counts as
                // completion.
                if (flow.collect(leadGenCollector, collectFrame) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Kind 1 path. It uses DispatchContinuation3 frames tagged 59, so it never resumes a
            // kind 0 frame, which is tagged 4.
            DispatchContinuation3 dispatchFrame;
            int dispatchLabel;
            if (continuation instanceof DispatchContinuation3
                    && (dispatchFrame = (DispatchContinuation3) continuation).kind == 59
                    && ((dispatchLabel = dispatchFrame.flags) & 0x80000000) != 0) {
                dispatchFrame.flags = dispatchLabel - Integer.MIN_VALUE;
            } else {
                dispatchFrame = new DispatchContinuation3(this, continuation, 59);
            }
            Object dispatchResult = dispatchFrame.A02;
            CoroutineSingletons dispatchSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int dispatchState = dispatchFrame.flags;
            if (dispatchState != 0) {
                if (dispatchState == 1) {
                    ResultUtils.A01(dispatchResult);
                    return Unit.INSTANCE;
                }
                throw CollectionUtils4.A0Z();
            }
            ResultUtils.A01(dispatchResult);
            flow = (Flow) this.target;
            LeadGenCollector dispatchCollector = new LeadGenCollector(emitter, 42);
            dispatchFrame.flags = 1;
            if (flow.collect(dispatchCollector, dispatchFrame) != dispatchSuspended) {
                return Unit.INSTANCE;
            }
            return dispatchSuspended;
        }
        DispatchContinuation3 defaultFrame;
        int defaultLabel;
        if (continuation instanceof DispatchContinuation3
                && (defaultFrame = (DispatchContinuation3) continuation).kind == 4
                && ((defaultLabel = defaultFrame.flags) & 0x80000000) != 0) {
            defaultFrame.flags = defaultLabel - Integer.MIN_VALUE;
        } else {
            defaultFrame = new DispatchContinuation3(this, continuation, 4);
        }
        Object defaultResult = defaultFrame.A02;
        CoroutineSingletons defaultSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int defaultState = defaultFrame.flags;
        if (defaultState != 0) {
            if (defaultState == 1) {
                ResultUtils.A01(defaultResult);
                return Unit.INSTANCE;
            }
            throw CollectionUtils4.A0Z();
        }
        ResultUtils.A01(defaultResult);
        flow = (Flow) this.target;
        LeadGenCollector defaultCollector = new LeadGenCollector(emitter, 2);
        defaultFrame.flags = 1;
        if (flow.collect(defaultCollector, defaultFrame) != defaultSuspended) {
            return Unit.INSTANCE;
        }
        return defaultSuspended;
    }
}
