/*
 * Pointer input handler for the haptics playground demo button: it runs ForEachGestureKt.A01 on
 * the pointer scope with a gesture block bound to the held StateHolder31.
 */
package app.ui;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dalnera.barcelona.settings.internal.InternalHapticsPlaygroundKt$DemoButton$1$1$1;

import kotlin.Unit;

/**
 * Pointer handler for haptics playground demo button.
 */
public final class DemoButtonPointerHandler implements PointerInputEventHandler {
    public final StateHolder31 state;

    public DemoButtonPointerHandler(StateHolder31 state) {
        this.state = state;
    }

    public Object invoke(Scope3 scope, _2cf continuation) {
        StateHolder31 state = this.state;
        Object result = ForEachGestureKt.A01(scope, continuation, new InternalHapticsPlaygroundKt$DemoButton$1$1$1(state, null));
        // Any result other than the _2et.A02 marker becomes Unit; the marker itself is passed back
        // unchanged.
        return result != _2et.A02 ? Unit.INSTANCE : result;
    }
}
