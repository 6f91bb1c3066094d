/*
 * Forwards confirm and cancel to optional callbacks and skips any that are unset. Shown and hidden
 * events only check that their info is non-null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class VisibilityListenerHolder implements VisibilityListener {
    public Function0 onCancel = null;
    public Function0 onConfirm = null;

    public VisibilityListenerHolder() {}

    public VisibilityListenerHolder(int i) {}

    @Override
    public void onShown(VisibilityInfo visibilityInfo) {
        // Apart from the null check, nothing happens here.
        Preconditions.checkNotNull(visibilityInfo);
    }

    @Override
    public void onHidden(VisibilityInfo visibilityInfo) {
        Preconditions.checkNotNull(visibilityInfo);
    }

    @Override
    public void onConfirm() {
        Function0 function0 = this.onConfirm;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onCancel() {
        Function0 function0 = this.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
