/*
 * Restores inset visibility and an enabled flag when disposed, with three modes chosen by kind.
 * Kind 0 sets the local state's enabled to the inverse of active, then hides the insets and shows
 * insetTypes. Kind 1 does the same but only shows. Any other kind hides then shows on the helper
 * itself and sets its enabled to active without inverting it.
 */
package app.ui;

public final class ScopedCallbackDisposer implements Disposable2 {
    public final Object target;
    public final int insetTypes;
    public final int kind;
    public final boolean active;

    public ScopedCallbackDisposer(Object obj, int i, int i2, boolean z) {
        this.kind = i2;
        this.target = obj;
        this.insetTypes = i;
        this.active = z;
    }

    @Override
    public final void dispose() {
        WindowInsetsHelper windowInsetsHelper;
        boolean z;
        boolean z2;
        int i = this.kind;
        if (i != 0) {
            Object obj = this.target;
            int i2 = this.insetTypes;
            if (i != 1) {
                WindowInsetsHelper windowInsetsHelper2 = (WindowInsetsHelper) obj;
                WindowInsetsController windowInsetsController = windowInsetsHelper2.controller;
                windowInsetsController.hide();
                windowInsetsController.show(i2);
                windowInsetsHelper2.setEnabled(this.active);
                return;
            }
            LocalState localState = (LocalState) obj;
            // Inverted flag: for example, active true disables the local state and active false
            // enables it.
            z = this.active ? false : true;
            localState.setEnabled(z);
            windowInsetsHelper = localState.insets;
            // Insets may be absent, in which case show is skipped.
            if (windowInsetsHelper != null) {
                windowInsetsHelper.controller.show(i2);
                return;
            }
            return;
        }
        LocalState localState2 = (LocalState) this.target;
        int i3 = this.insetTypes;
        z2 = this.active ? false : true;
        localState2.setEnabled(z2);
        windowInsetsHelper = localState2.insets;
        if (windowInsetsHelper != null) {
            windowInsetsHelper.controller.hide();
        }
        // insets is read again after hide(), so show uses whatever the field holds at this point,
        // and it is skipped when that is null.
        WindowInsetsHelper windowInsetsHelper3 = localState2.insets;
        if (windowInsetsHelper3 != null) {
            windowInsetsHelper3.controller.show(i3);
        }
    }
}
