/*
 * Watches navigation changes and a lifecycle on behalf of one back-stack entry, and detaches
 * itself from both once that entry stops being current or certain lifecycle events arrive. The
 * shared flag records the detachment, so every later callback does nothing. On one of those
 * lifecycle events, the callback receives the entry if it is still the current one.
 */
package app.ui;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class NavDestinationListener implements EventListener5, BackStackListener2 {
    public final Function1 callback;
    public final ComposeScopeKey entry;
    public final FlagHolder20 flag;
    public final AccountSwitcher2 navController;

    public NavDestinationListener(ComposeScopeKey composeScopeKey, AccountSwitcher2 accountSwitcher2, Function1 function1, FlagHolder20 flagHolder20) {
        this.flag = flagHolder20;
        this.entry = composeScopeKey;
        this.navController = accountSwitcher2;
        this.callback = function1;
    }

    /**
     * Sets the flag before it removes itself from both listener lists, so a callback that runs
     * during removal already sees the listener as finished.
     */
    private final void detach() {
        this.flag.value = true;
        this.entry.backStack.listeners.remove(this);
        this.navController.removeListener(this);
    }

    @Override
    public final void onNavigated(Bundle bundle, AccountSwitcher2 accountSwitcher2, NavDestination navDestination) {
        Preconditions.requireNonNull(accountSwitcher2);
        // When navigation lands on any other entry, this entry is no longer current, so the
        // listener stops.
        if (!this.flag.value && accountSwitcher2.currentEntry() != this.entry) {
            detach();
        }
    }

    @Override
    public final void onStateChanged(LifecycleEvent lifecycleEvent, LifecycleOwner lifecycleOwner) {
        Preconditions.requireNonNullValue(lifecycleEvent);
        if (!this.flag.value) {
            int ordinal = lifecycleEvent.ordinal();
            // Ordinal 2 first detaches and then passes the entry to the callback only if the
            // controller still shows it. Ordinal 5 only detaches.
            if (ordinal == 2) {
                detach();
                if (this.navController.currentEntry() == this.entry) {
                    this.callback.invoke(this.entry);
                }
            } else if (ordinal == 5) {
                detach();
            }
        }
    }
}
