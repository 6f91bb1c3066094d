package app.ui;

/**
 * Binder callback whose invoke does nothing, so a binding through it leaves the view unchanged.
 */
public final class NoOpBinder extends BinderCallback {
    public ComponentFactory factory;
    public BinderContext context;

    public NoOpBinder(BinderContext context) {
        super(context);
    }

    @Override
    public void invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    }
}
