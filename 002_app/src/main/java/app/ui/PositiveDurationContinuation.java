/*
 * Checks whether a packed long has both of its components above zero, as a suspending lambda that
 * never suspends and returns a boxed Boolean. create and invoke copy the argument's packed long
 * into a fresh instance. variant is carried along, with non-zero becoming 1, but invokeSuspend
 * never reads it.
 */
package app.ui;

import kotlin.Unit;

public final class PositiveDurationContinuation extends _2cc implements BinaryFunction {
    /**
     * Not set by the constructor; create and invoke fill it from the PackedValue argument before
     * the check runs.
     */
    public long value;
    public final int variant;

    public PositiveDurationContinuation(int variant, _2cf continuation) {
        super(2, continuation);
        this.variant = variant;
    }

    @Override
    public final _2cf create(Object obj, _2cf continuation) {
        int newVariant = this.variant != 0 ? 1 : 0;
        PositiveDurationContinuation copy = new PositiveDurationContinuation(newVariant, continuation);
        copy.value = ((PackedValue) obj).packed;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentVariant = this.variant;
        long packed = ((PackedValue) obj).packed;
        _2cf continuation = (_2cf) obj2;
        int newVariant = currentVariant != 0 ? 1 : 0;
        PositiveDurationContinuation copy = new PositiveDurationContinuation(newVariant, continuation);
        copy.value = packed;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long packed = this.value;
        _3jz.A01(obj);
        // True only when both components of the packed value are positive.
        boolean positive;
        // The second component is read only when the first is positive, so a first component of 0
        // yields false without unpacking the second.
        if (XPostPPlatformUseAccount.firstComponent(packed) > 0) {
            int second = PackedHelpers.secondComponent(packed);
            positive = true;
            if (second <= 0) {
                positive = false;
            }
        } else {
            positive = false;
        }
        return positive;
    }
}
