/*
 * Insets listener that applies the insets obtained for type 519. Their bottom becomes the handled
 * view's bottom padding. Their top is added to a fixed base margin on the optional rule view and
 * to a fixed base padding on the optional top tab. The received insets are returned unchanged.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import X.C4S;
import X._0Xa;

public final class ViewMarginInsetsListener implements InsetsListener2 {
    public final int topTabPadding;
    public final int ruleMargin;
    public final View rule;
    public final View topTab;

    public ViewMarginInsetsListener(View view, View view2, int i, int i2) {
        this.rule = view;
        this.topTab = view2;
        this.topTabPadding = i;
        this.ruleMargin = i2;
    }

    @Override
    public final _0Xa onApplyWindowInsets(View view, _0Xa windowInsetsCompat) {
        C4S.A0Y(view);
        C4S.A0Z(windowInsetsCompat);
        Insets4 insetsByType = PaintFactory.getInsetsByType(windowInsetsCompat, 519);
        C4S.A0J(insetsByType);
        ParcelBooleanReader.setBottomPadding(view, insetsByType.bottom);
        View view2 = this.rule;
        // Either view may be null and is then skipped.
        if (view2 != null) {
            int i = this.ruleMargin;
            ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
            if (layoutParams != null) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // Example: ruleMargin 8 and inset top 24 give topMargin 32. Adding to the stored
                // base keeps repeated callbacks from accumulating.
                marginLayoutParams.topMargin = i + insetsByType.top;
                view2.setLayoutParams(marginLayoutParams);
            } else {
                // A rule view without layout params is rejected with an IllegalStateException.
                throw LayoutInflaterUtils.illegalState(StringTable.getString(7));
            }
        }
        View view3 = this.topTab;
        if (view3 != null) {
            ViewHelpers4.setTopPadding(view3, this.topTabPadding + insetsByType.top);
        }
        return windowInsetsCompat;
    }
}
