/*
 * Opens the share target in the current chat session through Navigator2. Nothing happens when the
 * target is null or cannot be turned into a ShareItem.
 */
package app.ui;

public final class ShareSender implements Runnable {
    public final Dispatcher3 shareContext;
    public final BinderArguments shareTarget;

    public ShareSender(Dispatcher3 p, BinderArguments p2) {
        shareTarget = p2;
        shareContext = p;
    }

    @Override
    public final void run() {
		ShareItem item;
        BinderArguments p2 = shareTarget;
        if (p2 != null) {
            item = ObjectHelpers.toShareItem(p2);
            if (item != null) {
                Navigator2.open(shareContext, ChatSession2.getInstance().current(), item);
            }
        }
    }
}
