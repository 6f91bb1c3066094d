package app.ui;

import android.view.View;
import android.widget.LinearLayout;

public final class MaxHeightLinearLayout extends LinearLayout {
    public float heightRatio;

    protected MaxHeightLinearLayout() {
        super(null);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // caps the height at the given share of the screen height
        int maxHeight = (int) (this.heightRatio * getResources().getDisplayMetrics().heightPixels);
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        // A ratio of 0.5 on a 2000 px screen caps the height at 1000, and a smaller spec is kept
        // as it is.
        if (mode == View.MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
