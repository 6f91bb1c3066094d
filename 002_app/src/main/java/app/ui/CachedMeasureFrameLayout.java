/*
 * A frame layout that remembers the specs and child count from its last measure pass. When the
 * child count has changed by layout time, it re-measures with the saved specs, then stretches
 * every child to fill its own bounds. The saved specs are only meaningful once onMeasure has run;
 * before that both are 0.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnera.ui.widget.framelayout.MediaFrameLayout;

public final class CachedMeasureFrameLayout extends MediaFrameLayout {
    public int lastChildCount;
    public int lastHeightSpec;
    public int lastWidthSpec;

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Re-measure with the last specs when children were added or removed since the last measure
        if (getChildCount() != this.lastChildCount) {
            this.lastChildCount = getChildCount();
            // Calling measure reruns onMeasure with the saved specs, which also stores the current
            // child count again.
            super.measure(this.lastWidthSpec, this.lastHeightSpec);
        }
        if (getChildCount() != 0) {
            int childCount = getChildCount();
            for (int index = 0; index < childCount; index++) {
                // Every child receives this view's full bounds, in its own coordinates.
                getChildAt(index).layout(0, 0, right - left, bottom - top);
            }
            return;
        }
        // With no children the parent's own layout runs instead.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.lastChildCount = getChildCount();
        this.lastHeightSpec = heightMeasureSpec;
        this.lastWidthSpec = widthMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public CachedMeasureFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
