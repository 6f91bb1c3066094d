/*
 * Turns a state object into a saveable snapshot, choosing the shape by variant, and never uses the
 * first argument. Variant 0 returns the density's current value. Variant 1 returns a two-element
 * list of the staggered grid's index and offset arrays. Any other variant returns the range's lane
 * snapshot together with whether its orientation is vertical.
 */
package app.ui;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import java.util.Arrays;

public final class LazyStateSnapshotFunction implements ActionTask9, Lambda2 {
    public final int variant;

    public LazyStateSnapshotFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                DraggableRange draggableRange = (DraggableRange) obj2;
                LazyListStateKey lazyListStateKey = DraggableRange.stateKey;
                // The boolean is true only when the orientation equals Vertical, so every other
                // orientation is saved as false.
                return Arrays.asList(new Object[]{draggableRange.lanes.snapshot(), Boolean.valueOf(draggableRange.orientation.getValue() == Orientation.Vertical)});
            }
            int[][] iArr = new int[2][];
            LazyStaggeredGridState lazyStaggeredGridState = (LazyStaggeredGridState) obj2;
            LazyListStateKey lazyListStateKey2 = LazyStaggeredGridState.A0P;
            DrawerAnimation drawerAnimation = lazyStaggeredGridState.A0G;
            // Indices come first and offsets second, so restoring code must read them in that
            // order.
            iArr[0] = drawerAnimation.indices;
            iArr[1] = drawerAnimation.offsets;
            return Arrays.asList(iArr);
        }
        return ((Density2) obj2).density.currentValue();
    }
}
