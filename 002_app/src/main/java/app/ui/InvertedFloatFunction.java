/*
 * With index 0, invoke returns one minus the stored value, so 0.25 gives 0.75. Any other index
 * stores the value in SharedProgress.current and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvertedFloatFunction extends LambdaBase implements Function0 {
    public final int $$index;
    public final float value;

    public InvertedFloatFunction(float f, int i) {
        super(0);
        this.$$index = i;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        if (this.$$index != 0) {
            SharedProgress.current = this.value;
            return Unit.INSTANCE;
        }
        return 1.0f - this.value;
    }
}
