/*
 * Keeps two listener sets, created empty in the constructor. dispatchBundle hands the same Bundle
 * to each entry of the first set and casts every entry to BundleListener, so that set must hold
 * only BundleListener instances.
 */
package app.ui;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Set;

public final class ListenerRegistry13 {

    public final Set listeners;
    public final Set secondaryListeners;

    public ListenerRegistry13() {
        this.listeners = ObjectHelpers.newHashSet();
        this.secondaryListeners = ObjectHelpers.newHashSet();
    }

    public final void dispatchBundle(Bundle msg) {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            Object listener = iterator.next();
            ((BundleListener) listener).onBundle(msg);
        }

    }
}
