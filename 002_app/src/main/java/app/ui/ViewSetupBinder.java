/*
 * Binder that checks its first bind argument is a non-null View and passes it to
 * ViewUtils4.setViewState with a fixed constant.
 */
package app.ui;

import android.view.View;

public final class ViewSetupBinder extends BaseBinder {
    public BinderContext binderConfig;

    public ViewSetupBinder(BinderContext context) {
        super(context);
    }

    @Override
    public final void bind(Object obj, Object obj2, Object obj3, Object obj4) {
        View view = (View) obj;
        Preconditions.requireNonNullValue(view);
        ViewUtils4.setViewState(view, 838098459);
    }
}
