/*
 * Applies a fixed offset plus an inset value to a view as an insets listener, with type choosing
 * how. Type 0 sets bottom padding and keeps the other sides, 1 sets the bottom margin, and 2 sets
 * the top margin from insetsWithFlag. Any other type calls ParcelBooleanReader.setPaddingBottom.
 * Every branch returns the insets it was given unchanged.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class WindowInsetsOffsetListener implements _07g {
    /**
     * Added to the inset value; an offset of 16 with an inset of 48 gives 64.
     */
    public final int offset;
    /**
     * Selects the branch in Dh9.
     */
    public final int type;

    public WindowInsetsOffsetListener(int i, int i2) {
        this.type = i2;
        this.offset = i;
    }

    @Override
    public final _0Xa Dh9(View view, _0Xa windowInsets) {
        int i;
        int i2 = this.type;
        if (i2 == 0) {
            Preconditions.requireNonNull(view);
            Preconditions.requireNonNullValue(windowInsets);
            int i4 = ParcelBooleanReader.readInsetValue(windowInsets);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), this.offset + i4);
            return windowInsets;
        } else if (i2 == 1) {
            Preconditions.requireNonNull(view);
            Preconditions.requireNonNullValue(windowInsets);
            int i5 = ParcelBooleanReader.readInsetValue(windowInsets);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // In types 1 and 2, a view whose layout params are not margin params is left
            // untouched.
            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                layoutParams = null;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (marginLayoutParams != null) {
                marginLayoutParams.bottomMargin = this.offset + i5;
                view.setLayoutParams(marginLayoutParams);
            }
            return windowInsets;
        } else if (i2 != 2) {
            Preconditions.requireNonNull(view);
            Preconditions.requireNonNullValue(windowInsets);
            int i6 = ParcelBooleanReader.readInsetValue(windowInsets);
            ParcelBooleanReader.setPaddingBottom(view, this.offset + i6);
            return windowInsets;
        } else {
            // The flag passed to insetsWithFlag is 1 when isInsetsTarget holds, else 0, and its
            // A03 value is the inset used.
            int i3 = PaintFactory.insetsWithFlag(windowInsets, CollectionUtils4.isInsetsTarget(view, windowInsets) ? 1 : 0).A03;
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            if (!(layoutParams2 instanceof ViewGroup.MarginLayoutParams)) {
                layoutParams2 = null;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
            // setLayoutParams is called only when the top margin actually changes, so repeated
            // equal insets do not trigger a new layout pass.
            if (!(marginLayoutParams2 == null || marginLayoutParams2.topMargin == (i = this.offset + i3))) {
                marginLayoutParams2.topMargin = i;
                view.setLayoutParams(marginLayoutParams2);
            }
            return windowInsets;
        }
    }
}
