/*
 * Cancel listener with two paths: a supplied onCancelAction runs alone; otherwise the owner is
 * dismissed and then fallbackAction runs.
 */
package app.ui;

public final class CancelCallback implements CancelListener {
    public final Runnable fallbackAction;
    public final CancelOwner owner;

    public CancelCallback(final CancelOwner owner, final Runnable onCancelAction, final Runnable fallbackAction) {
        this.onCancelAction = onCancelAction;
        this.owner = owner;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public void onCancel() {
        // With onCancelAction null, fallbackAction must be non-null, or run() throws
        // NullPointerException after the dismiss has already happened.
        if (onCancelAction == null) {
            owner.dismiss();
            fallbackAction.run();
            return;
        }
        onCancelAction.run();
    }

    public final Runnable onCancelAction;
}
