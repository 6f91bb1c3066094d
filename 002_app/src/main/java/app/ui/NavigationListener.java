/*
 * Forwards each navigation callback to a DiscoveryViewerController by passing the target to
 * onVisibilityChanged, ignoring SkippedDestination targets; the bundle and account-switcher
 * arguments are unused.
 */
package app.ui;

import android.os.Bundle;

public final class NavigationListener implements BackStackListener2 {
    public final DiscoveryViewerController listener;

    public NavigationListener(DiscoveryViewerController discoveryViewerController) {
        this.listener = discoveryViewerController;
    }

    @Override
    public final void onNavigated(Bundle bundle, AccountSwitcher2 accountSwitcher2, NavigationTarget navigationTarget) {
        Preconditions.checkIndex(navigationTarget, 1);
        if (!(navigationTarget instanceof SkippedDestination)) {
            this.listener.onVisibilityChanged(navigationTarget);
        }
    }
}
