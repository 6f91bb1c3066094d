/*
 * Moves a sheet's spring according to SheetDragState.state, giving its current value and its end
 * value the same target. States other than 2 and 3 return early and leave the spring alone.
 */
package app.ui;

public final class ScrollPositionTask implements Runnable {
    public final SheetDragState dragState;

    public ScrollPositionTask(SheetDragState sheetDragState) {
        this.dragState = sheetDragState;
    }

    @Override
    public final void run() {
        int min;
        SheetDragState sheetDragState = this.dragState;
        DefaultSpringListener defaultSpringListener;
        double endValue;
        // State 2 jumps to the maximum offset; state 3 advances by one step, capped at the maximum.
        switch (sheetDragState.state) {
            case 2:
                defaultSpringListener = sheetDragState.spring;
                defaultSpringListener.setCurrentValue(SheetDragState.maxOffset(sheetDragState), true);
                endValue = SheetDragState.maxOffset(sheetDragState);
                break;
            case 3:
                // Example: currentOffset 300, expandStep 200 and maxOffset 400 give min(500, 400),
                // so the target is 400; the result is cast to int before use.
                min = (int) Math.min(sheetDragState.currentOffset() + sheetDragState.expandStep, SheetDragState.maxOffset(sheetDragState));
                defaultSpringListener = sheetDragState.spring;
                endValue = min;
                defaultSpringListener.setCurrentValue(endValue, true);
                break;
            default:
                return;
        }
        // Runs for both cases, with the same value just passed to setCurrentValue.
        defaultSpringListener.setEndValue(endValue);
    }
}
