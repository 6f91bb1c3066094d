/*
 * Carries one handle reference, fixed when the holder is built.
 */
package app.ui;

public final class ViewerHandleHolder {
    public final AccountSwitcher2 handle;

    public ViewerHandleHolder(AccountSwitcher2 handle) {
        this.handle = handle;
    }
}
