/*
 * Chart index listener that gives the same haptic feedback when an index is shown or cleared, and
 * passes each shown index to the callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class HapticFeedbackListener implements IndexListener2 {
    public final ChartView view;

    public final Function1 callback;

    public HapticFeedbackListener(ChartView chartView, Function1 function1) {
        this.view = chartView;
        this.callback = function1;
    }

    @Override
    public final void onIndexShown(int i) {
        this.view.performHapticFeedback(9);
        // Feedback comes before the callback, so it happens even if the callback throws.
        CoreUtils.invokeInt(this.callback, i);
    }

    @Override
    public final void onIndexCleared() {
        this.view.performHapticFeedback(9);
    }

    @Override
    public final void onIndexChanged(int i) {
    }
}
