/*
 * Compares a stored long threshold against the argument. Tag 0 tests an entry value's sequence,
 * any other tag tests a timestamp, and both return a boxed Boolean.
 */
package app.ui;

import X.C4S;

import kotlin.jvm.functions.Function1;

public final class ThresholdPredicate extends LambdaBase implements Function1 {
    public final int tag;
    public final long threshold;

    public ThresholdPredicate(long l, int i) {
        super(1);
        tag = i;
        threshold = l;
    }

    @Override
    public final Object invoke(Object o) {
        boolean z = false;
        switch (tag) {
            case 0:
                Object entryValue = InteropUtils.entryValueOf(o);
                C4S.A0J(entryValue);
                DwellState dwellState = (DwellState) entryValue;
                // Entry values that are not a LongValue always yield false.
                if (!(dwellState instanceof LongValue)) {
                    return Boolean.valueOf(false);
                }
                // The comparison is inclusive, so a sequence equal to the threshold gives true.
                if (((LongValue) dwellState).sequence <= threshold) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                TimestampHolder timestamp = (TimestampHolder) o;
                C4S.A0Y(timestamp);
                // The comparison is strict: the result is true only when the timestamp is below
                // the threshold, so equal values give false.
                if (threshold > timestamp.value) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
