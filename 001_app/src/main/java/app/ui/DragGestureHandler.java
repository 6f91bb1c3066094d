/*
 * Pointer input handler that runs DragGestureDetectorKt.A0C with two ProviderLambda callbacks, a
 * DragStart and a DragState built from the shared MutableState and threshold, so drags update that
 * state.
 */
package app.ui;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

/**
 * Pointer handler that detects drags and feeds them into a state.
 */
public final class DragGestureHandler implements PointerInputEventHandler {
    public final MutableState state;
    public final float threshold;

    public DragGestureHandler(MutableState state, float threshold) {
        this.threshold = threshold;
        this.state = state;
    }

    public Object invoke(Scope3 scope, _2cf continuation) {
        float threshold = this.threshold;
        // Fresh callback objects are built on every invoke, each reading the same state and
        // threshold.
        DragState onDrag = new DragState(state, threshold);
        DragStart onDragStart = new DragStart(1);
        Object result = DragGestureDetectorKt.A0C(scope, continuation, new ProviderLambda(0), new ProviderLambda(1), onDragStart, onDrag);
        // Any result other than the _2et.A02 marker becomes Unit; the marker is returned as is.
        return result != _2et.A02 ? Unit.INSTANCE : result;
    }
}
