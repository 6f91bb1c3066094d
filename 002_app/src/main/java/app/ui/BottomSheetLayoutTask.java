/*
 * Runnable that sizes its view to full width and the bottom-sheet height, anchored to the bottom
 * of a FrameLayout parent.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

public final class BottomSheetLayoutTask implements Runnable {
    public final View view;

    public BottomSheetLayoutTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        int height = LayoutSizes.getBottomSheetHeight();
        View view = this.view;
        // -1 is MATCH_PARENT and 80 is Gravity.BOTTOM.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, height);
        params.gravity = 80;
        view.setLayoutParams(params);
    }
}
