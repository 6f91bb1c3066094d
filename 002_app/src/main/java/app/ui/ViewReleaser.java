/*
 * Releases a bound view; the object must be a BackgroundView and also a ReleasableView, or a cast
 * throws ClassCastException.
 */
package app.ui;

public final class ViewReleaser extends BinderCallback {
    public BinderContext context;
    public boolean isEnabled;

    public ViewReleaser(BinderContext binderContext) {
        super(binderContext);
    }

    @Override
    public void invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BackgroundView view = (BackgroundView) obj;
        ViewReleaseHelper.release((ReleasableView) view);
    }
}
