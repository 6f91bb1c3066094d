/*
 * Reports whether a modal bottom sheet counts as expanded: it is already not hidden, or it has
 * settled with a non-hidden target.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

public abstract class BottomSheetStates {
    public static final boolean isExpanded(ModalBottomSheetState modalBottomSheetState) {
        NullChecks.checkNotNull(modalBottomSheetState);
        SheetVisibility current = modalBottomSheetState.getCurrentValue();
        SheetVisibility target = modalBottomSheetState.getTargetValue();
        boolean animating = modalBottomSheetState.swipeableState.isAnimationRunning();
        NullChecks.checkNotNull(current);
        NullChecks.checkValueNotNull(target);
        // While an animation runs from Hidden toward a shown state, this returns false until the
        // current value changes.
        return current != SheetVisibility.Hidden || (!animating && target != SheetVisibility.Hidden);
    }
}
