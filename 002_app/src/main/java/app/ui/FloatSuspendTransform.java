/*
 * Adapts a float-valued suspend call according to kind. Kind 0 clamps the input to the range from
 * -limit to limit and forwards it to the target suspend function, resuming through a
 * MappingContinuation state machine. Kind 1 pushes the negated input into the target's duration
 * scale when limit is positive and returns 0. Any other kind returns null.
 */
package app.ui;

public final class FloatSuspendTransform implements SuspendFunction {
    public final Object target;
    public final float limit;
    public final int kind;

    public FloatSuspendTransform(Object obj, float f, int i) {
        this.kind = i;
        this.target = obj;
        this.limit = f;
    }

    @Override
    public final Object invoke(TransformScope coroutineScope, Continuation continuation, float value) {
        float floatValue;
        switch (this.kind) {
            case 0:
                MappingContinuation mappingContinuation = continuation instanceof MappingContinuation ? (MappingContinuation) continuation : null;
                // A continuation is reused only when it belongs to this case (index 7) and carries
                // the resume bit in the sign position. Clearing that bit restores the stored
                // state; otherwise a fresh continuation starts at state 0.
                if (mappingContinuation == null || mappingContinuation.caseIndex != 7 || (mappingContinuation.state & Integer.MIN_VALUE) == 0) {
                    mappingContinuation = new MappingContinuation(this, continuation, 7);
                } else {
                    mappingContinuation.state -= Integer.MIN_VALUE;
                }
                Object obj = mappingContinuation.result;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                switch (mappingContinuation.state) {
                    case 0:
                        ResultUtils.throwIfFailure(obj);
                        SuspendFunction suspendFunction = (SuspendFunction) this.target;
                        float f = this.limit;
                        // The state is set before the call, so a suspended call later resumes in
                        // case 1 with its result.
                        mappingContinuation.state = 1;
                        // Example: with limit 2.5, a value of 4 forwards 2.5 and a value of -1
                        // passes through unchanged.
                        obj = suspendFunction.invoke(coroutineScope, mappingContinuation, CoerceKt.coerceInFloat(value, -f, f));
                        if (obj == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwIfFailure(obj);
                        break;
                    default:
                        throw CoroutineHelpers.resumeError();
                }
                floatValue = CoroutineHelpers.unboxFloat(obj);
                break;
            case 1:
                floatValue = 0.0f;
                float f2 = this.limit;
                if (f2 > 0.0f) {
                    ((MutableDurationScale) this.target).setDurationScale(-value);
                    break;
                }
                break;
            default:
                return null;
        }
        return ImageUrlFactory.boxFloat(floatValue);
    }
}
