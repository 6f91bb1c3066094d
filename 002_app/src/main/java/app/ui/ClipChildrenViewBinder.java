/*
 * Binder that turns on child clipping for the ViewGroup passed as the first bind argument; the
 * other three arguments are not read.
 */
package app.ui;

import android.view.ViewGroup;

public final class ClipChildrenViewBinder extends BaseBinder {
    public BinderContext binderConfig;

    public ClipChildrenViewBinder(BinderContext context) {
        super(context);
    }

    @Override
    public final void bind(Object obj, Object obj2, Object obj3, Object obj4) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Preconditions.checkIndex(viewGroup, 1);
        viewGroup.setClipChildren(true);
    }
}
