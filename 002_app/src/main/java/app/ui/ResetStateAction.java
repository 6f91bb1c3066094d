/*
 * A dispose handler whose kind chooses the target: 0 nulls both ActionsState results, and any
 * other value nulls an OverlayState's state. A target that does not match its kind throws
 * ClassCastException.
 */
package app.ui;

public final class ResetStateAction implements DisposeHandler {
    public final int kind;
    public final Object target;

    @Override
    public final void onDispose() {
        if (this.kind != 0) {
            ((OverlayState) this.target).state.setValue(null);
            return;
        }
        ActionsState ft = (ActionsState) this.target;
        ft.pendingResult.setValue(null);
        ft.dialogResult.setValue(null);
    }

    public ResetStateAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
