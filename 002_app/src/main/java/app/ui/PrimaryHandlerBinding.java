/*
 * Binding that passes its first context to the base class and keeps a primary handler and a second
 * context; its bind method does nothing.
 */
package app.ui;

public final class PrimaryHandlerBinding extends BindingBase {
    public final PrimaryHandler primary;
    public final BinderContext secondary;

    @Override
    public void bind(Object obj, Object container, Object context, Object style) {
    }

    public PrimaryHandlerBinding(PrimaryHandler primaryHandler, BinderContext ctx1, BinderContext ctx2) {
        super(ctx1);
        this.primary = primaryHandler;
        this.secondary = ctx2;
    }
}
