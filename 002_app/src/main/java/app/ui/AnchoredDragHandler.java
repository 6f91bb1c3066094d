/*
 * Applies each pointer update to a tracked float value. It clamps the update's value toward a
 * target, passes the difference from the last applied value to the scope's decayDelta, reports the
 * consumed amount through onDelta, and stores the result back in the counter. The event is
 * cancelled in four cases: decayDelta throws CancellationException, more than 0.5 of the delta
 * goes unconsumed, a nonzero mode had to clamp the value, or, in mode zero, the value's magnitude
 * reaches the target's. A nonzero mode clamps every update, while mode zero clamps only at that
 * magnitude.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnchoredDragHandler implements BinaryInvoker, Function1 {
    public final int mode;
    public final float target;
    /**
     * Holds the last applied value; each call reads it as the baseline for the delta and
     * overwrites it at the end.
     */
    public final Object counter;
    public final Object onDelta;
    public final Object scope;

    public AnchoredDragHandler(CoroutineScope4 coroutineScope4, Function1 function1, CounterHolder2 counterHolder2, float f, int i) {
        this.mode = i;
        this.target = f;
        this.counter = counterHolder2;
        this.scope = coroutineScope4;
        this.onDelta = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        float f = this.target;
        CounterHolder2 counterHolder2 = (CounterHolder2) this.counter;
        CoroutineScope4 coroutineScope4 = (CoroutineScope4) this.scope;
        Function1 function1 = (Function1) this.onDelta;
        PointerEvent2 pointerEvent2 = (PointerEvent2) obj;
        MutableState state = pointerEvent2.valueState;
        float newValue;
        if (i != 0) {
            float floatValue = ((Number) state.getValue()).floatValue();
            // A zero target pins the value to zero; otherwise it is clamped to the target
            if (f == 0.0f) {
                floatValue = 0.0f;
            } else if (f > 0.0f ? floatValue > f : floatValue < f) {
                floatValue = f;
            }
            float delta = floatValue - counterHolder2.value;
            float consumed = 0.0f;
            try {
                // If decayDelta is cancelled, consumed stays 0, so onDelta still runs and is told
                // nothing was consumed.
                consumed = coroutineScope4.decayDelta(delta);
            } catch (CancellationException unused) {
                pointerEvent2.cancel();
            }
            function1.invoke(Float.valueOf(consumed));
            // The second test is true whenever clamping changed the value. Example: target 100,
            // state 120, counter 90 gives delta 10, and even if all 10 are consumed the event is
            // cancelled and the counter becomes 100.
            if (Math.abs(delta - consumed) > 0.5f || floatValue != ((Number) state.getValue()).floatValue()) {
                pointerEvent2.cancel();
            }
            newValue = counterHolder2.value + consumed;
        } else {
            float abs = Math.abs(((Number) state.getValue()).floatValue());
            float targetAbs = Math.abs(f);
            Number current = (Number) state.getValue();
            // Example for mode zero: target 50, state 30, counter 20 takes the else branch with
            // delta 10, and the counter becomes 30 whatever decayDelta consumed.
            if (abs >= targetAbs) {
                newValue = current.floatValue();
                if (f == 0.0f) {
                    newValue = 0.0f;
                } else if (f > 0.0f ? newValue > f : newValue < f) {
                    newValue = f;
                }
                float delta = newValue - counterHolder2.value;
                float consumed = 0.0f;
                try {
                    consumed = coroutineScope4.decayDelta(delta);
                } catch (CancellationException unused2) {
                    pointerEvent2.cancel();
                }
                function1.invoke(Float.valueOf(consumed));
                if (Math.abs(delta - consumed) > 0.5f) {
                    pointerEvent2.cancel();
                }
                // Reaching the target magnitude always cancels, and the counter then takes the
                // clamped value rather than counter plus consumed.
                pointerEvent2.cancel();
            } else {
                float delta = current.floatValue() - counterHolder2.value;
                float consumed = 0.0f;
                try {
                    consumed = coroutineScope4.decayDelta(delta);
                } catch (CancellationException unused3) {
                    pointerEvent2.cancel();
                }
                function1.invoke(Float.valueOf(consumed));
                if (Math.abs(delta - consumed) > 0.5f) {
                    pointerEvent2.cancel();
                }
                newValue = ((Number) state.getValue()).floatValue();
            }
        }
        counterHolder2.value = newValue;
        return Unit.INSTANCE;
    }
}
