/*
 * Binder that casts its first argument to a View and passes it to
 * ViewVisibilityHelper.applyVisibility with a fixed key and true.
 */
package app.ui;

import android.view.View;

import X.C4S;

public final class ViewVisibilityBinder extends BaseBinder {
    public ViewVisibilityBinder(BinderContext binderContext) {
        super(binderContext);
    }

    @Override
    public void bind(Object obj, Object obj2, Object obj3, Object obj4) {
        View view = (View) obj;
        C4S.A0c(view, 1);
        ViewVisibilityHelper.applyVisibility(view, -1329008002, true);
    }
}
