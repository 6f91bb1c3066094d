package app.ui;

import android.view.View;
import android.widget.LinearLayout;

public final class MaxHeightLinearLayout extends LinearLayout {
    public float heightRatio;

    protected MaxHeightLinearLayout() {
        super(null);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // caps the height at the given share of the screen height
        int i3 = (int) (this.heightRatio * getResources().getDisplayMetrics().heightPixels);
        int mode = View.MeasureSpec.getMode(i2);
        int size = View.MeasureSpec.getSize(i2);
        // Mode 0 is UNSPECIFIED and Integer.MIN_VALUE is AT_MOST. A ratio of 0.5 on a 2000 px
        // screen caps the height at 1000, and a smaller spec is kept as it is.
        if (mode == 0 || size > i3) {
            i2 = View.MeasureSpec.makeMeasureSpec(i3, Integer.MIN_VALUE);
        }
        super.onMeasure(i, i2);
    }
}
