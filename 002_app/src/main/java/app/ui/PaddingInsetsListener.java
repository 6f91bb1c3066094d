/*
 * Stateless singleton insets listener that sets a view's padding on all four sides from the insets
 * obtained for type 519. It then returns the fixed _0Xa.A01 value instead of passing the received
 * insets on.
 */
package app.ui;

import android.view.View;

import X.C4S;
import X._0Xa;

public final class PaddingInsetsListener implements InsetsListener2 {
    public static final PaddingInsetsListener INSTANCE = new PaddingInsetsListener();

    @Override
    public final _0Xa onApplyWindowInsets(View view, _0Xa windowInsetsCompat) {
        C4S.A0Y(view);
        C4S.A0Z(windowInsetsCompat);
        Insets4 insets = PaintFactory.getInsetsByType(windowInsetsCompat, 519);
        C4S.A0J(insets);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return _0Xa.A01;
    }
}
