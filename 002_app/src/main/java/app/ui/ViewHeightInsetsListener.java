/*
 * Insets listener that sets a sibling view's height to the larger of two top insets: the one
 * delivered with the event and the one read from the stored view group's root insets. The received
 * insets are returned unchanged.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import X.C4S;
import X._0Xa;

public final class ViewHeightInsetsListener implements InsetsListener2 {
    public final HeightSource factory;
    public final View sibling;
    public final ViewGroup view;

    public ViewHeightInsetsListener(View view, ViewGroup viewGroup, HeightSource heightSource) {
        this.factory = heightSource;
        this.sibling = view;
        this.view = viewGroup;
    }

    @Override
    public final _0Xa onApplyWindowInsets(View view, _0Xa windowInsetsCompat) {
        Insets4 insets4;
        C4S.A0c(windowInsetsCompat, 1);
        View view2 = this.sibling;
        int top = PaintFactory.getInsetsByType(windowInsetsCompat, 1).top;
        _0Xa rootInsets = InsetsUtils.getRootInsets(this.view);
        int i = 0;
        // Missing root insets, or none of that type, count as 0. Example: event top 24 and root 0
        // give height 24; event top 0 and root 32 give 32.
        if (!(rootInsets == null || (insets4 = PaintFactory.getInsetsByType(rootInsets, 1)) == null)) {
            i = insets4.top;
        }
        int max = Math.max(top, i);
        // Layout params are rewritten only when the height changes, so a repeated value does not
        // trigger another layout request.
        if (view2.getLayoutParams().height != max) {
            ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
            layoutParams.height = max;
            view2.setLayoutParams(layoutParams);
        }
        return windowInsetsCompat;
    }
}
