/*
 * Unbind callback that casts the unbound object to a feed item view and hands it to
 * FeedItemViews.detachForeground; the remaining arguments go unused.
 */
package app.ui;

public final class ForegroundDetachCallback extends ViewUnbindCallback {
    public CallbackSpec spec;
    public boolean bound;

    public ForegroundDetachCallback(CallbackSpec callbackSpec) {
        super(callbackSpec);
    }

    @Override
    public final void onUnbind(Object obj, Object obj2, Object obj3, Object obj4) {
        FeedItemViews.detachForeground((FeedItemView) ((ForegroundView) obj));
    }
}
