/*
 * Runs one of two fixed actions on a stored target, chosen by kind, when onAction fires.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class DispatchingCallback4 implements ActionCallback {
    // Selects which action is performed on target
    public final int kind;
    public final Object target;

    public DispatchingCallback4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAction() {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 0 and 1 deactivate a ComposerLifecycle target, kind 2 sends IME_DONE to a
        // Function1 target, and any other kind does nothing. A target of the wrong type throws
        // ClassCastException.
        switch (i) {
            case 0:
            case 1:
                ((ComposerLifecycle) obj).setActive(false);
                return;
            case 2:
                ((Function1) obj).invoke(InputState.IME_DONE);
                return;
        }
    }
}
