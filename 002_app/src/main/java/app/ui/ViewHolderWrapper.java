/*
 * Wraps an ActionBarBuilder so it can serve as a ToolbarHolder, holding only that reference.
 */
package app.ui;

public final class ViewHolderWrapper implements ToolbarHolder {
    public final ActionBarBuilder view;

    public ViewHolderWrapper(ActionBarBuilder actionBarBuilder) {
        this.view = actionBarBuilder;
    }
}
