/*
 * Flow that sends each upstream value to the downstream emitter through a TransformingCollector,
 * which pairs that emitter with the transform held in context. collect is a two-state suspending
 * routine. Label 0 builds the collector and starts collecting upstream. Label 1 resumes the
 * routine after upstream has suspended.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Flow that forwards the upstream values through a {@link TransformingCollector}
 * built from the downstream collector and the transform.
 */
public final class ContextWrappingFlow implements ReplayFlow {
    public ReplayFlow upstream;
    public ContextWrappingFlowFn context;

    @Override
    public final Object collect(final Emitter downstream, Continuation completion) {
        // A MultiStepContinuation2 tagged 27 whose flags have the sign bit set is reused with that
        // bit cleared, so its saved label drives the switch. Any other continuation gets a fresh
        // step that starts at label 0.
        MultiStepContinuation2 step;
        if (completion instanceof MultiStepContinuation2
                && ((MultiStepContinuation2) completion).type == 27
                && (((MultiStepContinuation2) completion).flags & 0x80000000) != 0) {
            step = (MultiStepContinuation2) completion;
            step.flags -= 0x80000000;
        } else {
            step = new MultiStepContinuation2(this, completion, 27);
        }

        Object result = step.secondaryTarget;
        Object suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (step.flags) {
            case 0: {
                ResultUtils.throwOnFailure(result);

                // The fields are copied into locals before the collector is built, so this
                // collection runs with the values they held at this moment.
                ReplayFlow upstreamCopy = upstream;
                ContextWrappingFlowFn transformCopy = context;

                TransformingCollector transformingCollector = new TransformingCollector();
                transformingCollector.downstream = downstream;
                transformingCollector.transform = transformCopy;
                // Store fence so the collector's fields are published before it is handed on.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Label 1 is set before upstream is called so that a suspension resumes in case 1.
                step.flags = 1;
                if (upstreamCopy.collect(transformingCollector, step) == suspendResult) {
                    return suspendResult;
                }

                break;
            }

            case 1: {
                ResultUtils.throwOnFailure(result);
                break;
            }

            default: {
                throw CollectionUtils4.resumeError();
            }
        }

        // When upstream collection completes, either case ends by throwing nothingValue, so
        // collect never returns normally except with COROUTINE_SUSPENDED.
        throw ObjectHelpers.nothingValue();
    }

    @Override
    public final List getItems() {
        return upstream.getItems();
    }
}
