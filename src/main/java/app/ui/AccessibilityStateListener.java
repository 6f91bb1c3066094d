/*
 * Forwards every accessibility services state change to the stored callback, calling it with no
 * arguments and ignoring which manager reported the change.
 */
package app.ui;

import android.view.accessibility.AccessibilityManager;

import kotlin.jvm.functions.Function0;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final Function0 callback;

    public AccessibilityStateListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        this.callback.invoke();
    }
}
