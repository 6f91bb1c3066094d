/*
 * Sets up an action bar header: the callback sets the title from a string resource, resolved
 * through the stored context, and then shows the bar.
 */
package app.ui;

public final class ShareHeaderBinder implements HeaderBinder2 {
    public final ShareHeaderContext context;

    public ShareHeaderBinder(ShareHeaderContext context) {
        this.context = context;
    }

    @Override
    public final void addValueCallback(ActionBarBuilder builder) {
        Preconditions.requireNonNull(builder);
        builder.setTitle(ViewUtils.getContext(context).getString(2131957135));
        builder.show();
    }
}
