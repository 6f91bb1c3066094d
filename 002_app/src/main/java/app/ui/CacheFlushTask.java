/*
 * Runnable that restarts a sheet's height animation from zero up to the height computed from the
 * sheet's peek height.
 */
package app.ui;

public final class CacheFlushTask implements Runnable {
    public final SheetDragState sheetState;

    public CacheFlushTask(SheetDragState sheetState) {
        this.sheetState = sheetState;
    }

    @Override
    public final void run() {
        SheetDragState sheetState = this.sheetState;
        FloatConstant newValue = FloatConstant.ZERO;
        AnimatorHolder animationController = sheetState.animator;
        // Snapping first makes each run start at zero instead of at the current value.
        animationController.snapTo(newValue);
        animationController.animateTo(sheetState.computeHeight(sheetState.peekHeight));
    }
}
