/*
 * View binder that turns on nested scrolling for the bound view. The first argument must be a View
 * or the cast fails, and the other three arguments are ignored.
 */
package app.ui;

import android.view.View;

public final class NestedScrollBinder extends AbstractViewBinder {
    @Override
    public final void bindView(Object obj, Object obj2, Object obj3, Object obj4) {
        View view = (View) obj;
        view.setNestedScrollingEnabled(true);
    }

    public NestedScrollBinder(BinderContext binderContext) {
        super(binderContext);
    }
}
