/*
 * Unbind callback that treats the unbound object as a feed item view and passes it to
 * FeedItemViews.detachItem; the other three arguments are ignored.
 */
package app.ui;

public final class FeedItemDetacher extends ViewUnbindCallback {
    public CallbackSpec spec;
    public boolean bound;

    public FeedItemDetacher(CallbackSpec callbackSpec) {
        super(callbackSpec);
    }

    @Override
    public final void onUnbind(Object obj, Object obj2, Object obj3, Object obj4) {
        FeedItemViews.detachItem((FeedItemView) ((ForegroundView) obj));
    }
}
