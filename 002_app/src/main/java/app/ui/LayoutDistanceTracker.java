/*
 * Computes an int from two attached views and stores it in a Compose MutableState created with
 * null, so readers of distanceState only see a number once updateDistance has run with both nodes
 * set.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class LayoutDistanceTracker {
    public AttachableView startNode;
    public AttachableView endNode;
    public final MutableState distanceState = CollectionUtils4.newMutableState(null);

    public static final void updateDistance(LayoutDistanceTracker layoutDistanceTracker) {
        AttachableView attachableView = layoutDistanceTracker.startNode;
        if (attachableView != null && attachableView.isAttached()) {
            AttachableView attachableView2 = layoutDistanceTracker.endNode;
            if (attachableView2 != null && attachableView2.isAttached()) {
                // Offset of the end node relative to the start node plus the end node's height (low 32 bits).
                Integer distance = Boxing.boxInt(CollectionUtils4.maskedInt(attachableView.measureDistance(attachableView2, 0L), 4294967295L)
                        + (int) (attachableView2.getSize() & 0xffffffffL));
                // Reached only when both nodes are non-null and attached; otherwise the state
                // keeps whatever value it held before.
                layoutDistanceTracker.distanceState.setValue(distance);
            }
        }
    }
}
