/*
 * Converts each emitted value to a float and, only when mode is 1 and flag is false, writes into
 * the shared MutableState the result of interpolating that float against the stored value through
 * the DensityScope. Every other combination leaves the state unchanged, and each emission returns
 * Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class FloatStateCollector implements Emitter {
    public final int mode;
    public final boolean flag;
    public final float value;
    public final DensityScope source;
    public final MutableState state;

    public FloatStateCollector(MutableState mutableState, DensityScope densityScope, float f, int i, boolean z) {
        this.mode = i;
        this.flag = z;
        this.value = f;
        this.source = densityScope;
        this.state = mutableState;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        float fAsFloat = ComposerUtils.asFloat(value);
        int i = this.mode;
        if (i == 1 && !this.flag) {
            CollectionUtils.setFloatState(this.state, EventLogger11.interpolate(this.source, NumberBoxing.boxFloat(fAsFloat), this.value, i));
        }
        return Unit.INSTANCE;
    }
}
