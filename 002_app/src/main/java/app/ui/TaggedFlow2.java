/*
 * Wraps an upstream flow. On collect, it hands the upstream a FlowCollector2 built around the
 * caller's collector, choosing the wrapper kind from this instance's kind: 0 gives 2, 1 gives 7,
 * and any other value gives 9. collect is written as a resumable state machine driven by a
 * StateMachineContinuation4. Its step counter starts at 0 and is set to 1 before the upstream
 * call; on resumption, the machine rethrows a stored failure or returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class TaggedFlow2 implements DataFlow {
    /**
     * Held as Object and cast to DataFlow only when collected.
     */
    public final Object upstream;
    public final int kind;

    /**
     * The tag is not validated; any value other than 0 or 1 takes the third branch in collect.
     */
    public TaggedFlow2(DataFlow upstream, int tag) {
        this.kind = tag;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector6 collector, SuspendContinuation continuation) {
        int kind = this.kind;
        StateMachineContinuation4 cont;
        Object src;
        SuspendSignal coroutineSuspended;
        DataFlow source;
        int wrapperKind;
        if (kind != 0) {
            if (kind != 1) {
                int label;
                // Reuse the caller's continuation when it is this state machine being resumed.
                if (continuation instanceof StateMachineContinuation4 && (cont = (StateMachineContinuation4) continuation).kind == 28 && ((label = cont.resultContinuationKey) & 0x80000000) != 0) {
                    // Clearing the sign bit turns a resumed label such as 0x80000001 back into
                    // step 1.
                    cont.resultContinuationKey = label - Integer.MIN_VALUE;
                } else {
                    // A new continuation is tagged 28 so that only this branch will later reuse
                    // it.
                    cont = new StateMachineContinuation4(this, continuation, 28);
                }
                src = cont.result;
                coroutineSuspended = SuspendSignal.COROUTINE_SUSPENDED;
                int step = cont.resultContinuationKey;
                // Step 0 is a first call and step 1 a resume after the upstream suspended; any
                // other value is an invalid state.
                if (step != 0) {
                    if (step != 1) {
                        throw CollectionUtils4.createIllegalStateException();
                    }
                    ResultUtils.throwOnFailure(src);
                    return Unit.INSTANCE;
                }
                CollectionUtils4.checkNotNull(src);
                source = (DataFlow) upstream;
                wrapperKind = 9;
            } else {
                int label;
                // Same sequence as the branch above, with continuation tag 26.
                if (continuation instanceof StateMachineContinuation4 && (cont = (StateMachineContinuation4) continuation).kind == 26 && ((label = cont.resultContinuationKey) & 0x80000000) != 0) {
                    cont.resultContinuationKey = label - Integer.MIN_VALUE;
                } else {
                    cont = new StateMachineContinuation4(this, continuation, 26);
                }
                src = cont.result;
                coroutineSuspended = SuspendSignal.COROUTINE_SUSPENDED;
                int step = cont.resultContinuationKey;
                if (step != 0) {
                    if (step != 1) {
                        throw CollectionUtils4.createIllegalStateException();
                    }
                    ResultUtils.throwOnFailure(src);
                    return Unit.INSTANCE;
                }
                CollectionUtils4.checkNotNull(src);
                source = (DataFlow) upstream;
                wrapperKind = 7;
            }
        } else {
            int label;
            // Same sequence again, with continuation tag 19.
            if (continuation instanceof StateMachineContinuation4 && (cont = (StateMachineContinuation4) continuation).kind == 19 && ((label = cont.resultContinuationKey) & 0x80000000) != 0) {
                cont.resultContinuationKey = label - Integer.MIN_VALUE;
            } else {
                cont = new StateMachineContinuation4(this, continuation, 19);
            }
            src = cont.result;
            coroutineSuspended = SuspendSignal.COROUTINE_SUSPENDED;
            int step = cont.resultContinuationKey;
            if (step != 0) {
                if (step != 1) {
                    throw CollectionUtils4.createIllegalStateException();
                }
                ResultUtils.throwOnFailure(src);
                return Unit.INSTANCE;
            }
            CollectionUtils4.checkNotNull(src);
            source = (DataFlow) upstream;
            wrapperKind = 2;
        }
        FlowCollector2 wrapper = new FlowCollector2(collector, wrapperKind);
        // Set before calling the upstream so that, if it suspends, resumption enters the step-1
        // path instead of collecting a second time.
        cont.resultContinuationKey = 1;
        // A suspension is passed straight up to the caller; any other return means collection
        // finished without suspending.
        if (source.collect(wrapper, cont) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
