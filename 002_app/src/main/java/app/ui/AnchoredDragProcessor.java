/*
 * Runs a drag on the wrapped AnchoredDraggableState by passing the transform, continuation and a
 * ZipState built around this processor and the block to A06. It follows the Kotlin suspend
 * convention.
 */
package app.ui;

import androidx.compose.material3.internal.AnchoredDraggableState;

import kotlin.Unit;

public final class AnchoredDragProcessor implements ChatArgs {
    public final AnchoredDraggableState draggableState;
    public final AnchoredDragCallback dragCallback;

    @Override
    public final Object process(DragTransform transform, DragContinuation cont, DragBlock block) {
        ZipState state = new ZipState(this,null,block);
        Object raw = draggableState.A06(transform,cont,state);
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        // The suspension marker is passed through unchanged; any other result is replaced by
        // Unit.INSTANCE, so callers see only one of those two values.
        if(raw != suspended) {
           raw = Unit.INSTANCE;
        }
        return raw;
    }

    public AnchoredDragProcessor(AnchoredDraggableState host) {
        this.draggableState = host;
        // The callback wraps the same state object that process drives.
        this.dragCallback = new AnchoredDragCallback(host);
    }
}
