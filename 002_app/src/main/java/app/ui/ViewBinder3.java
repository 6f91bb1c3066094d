package app.ui;

import android.view.View;

/**
 * Binding callback that passes the view, its stored context, the second argument as GarvoriaConfig
 * and the fourth argument to delegate; the third is ignored.
 */
public final class ViewBinder3 extends BinderCallback {
    public BinderContext context;
    public ViewFactory delegate;

    public ViewBinder3(BinderContext binderContext) {
        super(binderContext);
    }

    @Override
    public void invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        View view = (View) obj;
        // delegate must be set before invoke runs, or this call throws NullPointerException.
        this.delegate.bindView(view, this.context, (GarvoriaConfig) obj2, obj4);
    }
}
