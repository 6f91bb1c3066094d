/*
 * Forwards each drag delta to the wrapped AnchoredDraggableState through A04. It writes the
 * returned offset to A05 on the state held by the host's A02 anchors, and resets that state's A04
 * to zero.
 */
package app.ui;

import androidx.compose.material3.internal.AnchoredDraggableState;

public final class AnchoredDragCallback implements ScrollTarget {
    public final AnchoredDraggableState host;

    @Override
    public final void onDrag(float deltaPx) {
        AnchoredDraggableState host = this.host;
        DragAnchors drag = host.A02;
        float newOffset = host.A04(deltaPx);
        // The cast requires host.A02 to be a DragAnchorsImpl; any other anchors type throws
        // ClassCastException on the first drag.
        AnchoredDraggableState state = ((DragAnchorsImpl) drag).state;
        state.A05.Egn(newOffset);
        state.A04.Egn(0.0f);
    }

    public AnchoredDragCallback(AnchoredDraggableState host) {
        this.host = host;
    }
}
