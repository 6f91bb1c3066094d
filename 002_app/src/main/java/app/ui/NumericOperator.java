/*
 * Applies one of four numeric rules to its argument, chosen by kind and set by the fixed
 * threshold; the result is a boxed Boolean, a Double or a pair of Doubles.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NumericOperator extends LambdaBase implements Function1 {
    public final int kind;
    public final double threshold;

    public NumericOperator(int i, double d) {
        super(1);
        this.kind = i;
        this.threshold = d;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                ScoreInput scoreInput = (ScoreInput) obj;
                Preconditions.requireNonNull(scoreInput);
                double d = scoreInput.baseScore + 2.6d;
                double d3 = 0.45d;
                // hasBoostA takes precedence over hasBoostB; e.g. baseScore 1.0 with hasBoostA
                // gives 1.0 + 2.6 + 0.45 = 4.05, so a threshold of 5.0 returns true.
                if (!scoreInput.hasBoostA) {
                    d3 = scoreInput.hasBoostB ? 0.3d : 0.0d;
                }
                return Boolean.valueOf(this.threshold > d + d3);
            case 1:
                double d4 = MathUtil.toDouble(obj);
                // Threshold 10 and input 3 give floor(3.33) = 3, so the pair is (9.0, 3.0); an
                // input of 0 makes the quotient infinite or NaN.
                double d5 = this.threshold / d4;
                Double valueOf = Double.valueOf(d4);
                return ComposerUtils.pairOf(Double.valueOf(Math.floor(d5) * d4), valueOf);
            case 2:
                return Double.valueOf(MathUtil.toDouble(obj) * this.threshold);
            default:
                double d6 = MathUtil.toDouble(obj);
                if (d6 >= this.threshold && d6 == Math.floor(d6)) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
