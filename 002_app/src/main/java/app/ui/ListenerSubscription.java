/*
 * Ties a listener to its owner; dispose removes that listener from owner.listeners.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ListenerSubscription implements Disposable2 {
    public final ViewConfig3 owner;
    public final ViewConfig3 listener;

    @NeverInline
    public ListenerSubscription(ViewConfig3 owner, ViewConfig3 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        owner.listeners.remove(listener);
    }
}
