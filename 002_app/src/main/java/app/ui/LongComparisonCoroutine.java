/*
 * Compares a long against a fixed target inside a two-argument suspend lambda that never suspends:
 * invoke converts its first argument to long, create builds a fresh instance holding that value,
 * and invokeSuspend returns the comparison as a Boolean. Mode 0 tests inequality and any other
 * mode tests greater-than.
 */
package app.ui;

import kotlin.Unit;

public final class LongComparisonCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * The value under test, set only by create; the instance that receives invoke serves as a
     * template, and its own lastValue is never read.
     */
    public long lastValue;
    /**
     * 0 selects inequality; create maps every non-zero mode to 1, which the default branch treats
     * as greater-than.
     */
    public final int mode;
    /**
     * Fixed per instance and copied unchanged into each instance that create builds.
     */
    public final long target;

    public LongComparisonCoroutine(Continuation continuation, int i, long j) {
        super(2, continuation);
        this.mode = i;
        this.target = j;
    }

    @Override
    public final Object invoke(Object advanced, Object obj) {
        // The first argument is converted to long twice, here and again in create, before the new
        // instance runs with Unit.
        return ((LongComparisonCoroutine) create(Long.valueOf(CollectionUtils4.toLong(advanced)), (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Example with target 10: a value of 12 gives true in both modes, 10 gives false in both,
        // and 7 gives true in mode 0 but false in mode 1.
        LongComparisonCoroutine longComparisonCoroutine = new LongComparisonCoroutine(continuation, this.mode != 0 ? 1 : 0, this.target);
        longComparisonCoroutine.lastValue = CollectionUtils4.toLong(value);
        return longComparisonCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        ResultUtils.throwOnFailure(obj);
        switch (this.mode) {
            case 0:
                obj2 = Boolean.valueOf(this.lastValue != this.target);
                break;
            default:
                obj2 = Boolean.valueOf(this.lastValue > this.target);
                break;
        }
        return obj2;
    }
}
