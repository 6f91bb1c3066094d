/*
 * A View whose measured width is a fixed fraction of its parent's measured width and whose
 * background switches between two drawables by state. A spec change only requests a new layout;
 * onMeasure then reads the aspectSpec field and the parent, so the view must be attached and its
 * parent already measured.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

public final class AspectRatioDrawableView extends View implements AspectRatioListener {
    public Drawable primaryBackground;
    public Drawable secondaryBackground;
    public AspectSpec aspectSpec;

    public AspectRatioDrawableView(Context context) {
        super(context);
    }

    @Override
    public final void onSpecChanged(AspectSpec spec) {
        requestLayout();
    }

    @Override
    public final void applyBackgroundForState(Integer state) {
        Drawable target;
        if (state != Constants2.STATE_NORMAL && state != Constants2.STATE_SELECTED) {
            if (state != Constants2.STATE_DISABLED) {
                return;
            }
            target = secondaryBackground;
        } else {
            target = primaryBackground;
        }
        setBackground(target);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewParent parent = getParent();
        if (parent == null) {
            throw ViewErrors.parentMissing();
        }
        int parentWidth = ((View) parent).getMeasuredWidth();
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Width is parentWidth × ratioUnits / 90000, computed in long and passed through
        // clampToZero; for example, parentWidth 1080 and ratioUnits 45000 give 540. The height
        // comes straight from the height spec, and widthMeasureSpec is not read.
        setMeasuredDimension((int) AlbumBlacklist.clampToZero(parentWidth * aspectSpec.ratioUnits / 90000L), height);
    }
}
