/*
 * Passes every touch-exploration state change from Android's AccessibilityManager straight to the
 * presenter's delegate, so its enabled flag follows the system setting.
 */
package app.ui;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationPresenter presenter;

    public TouchExplorationListener(TouchExplorationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        presenter.delegate.setTouchExplorationEnabled(enabled);
    }
}
