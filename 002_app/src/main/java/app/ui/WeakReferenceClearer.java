/*
 * At session end, clears the weak reference held in cachedReference, which must already be set.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class WeakReferenceClearer implements SessionEndListener {
    public WeakReference cachedReference;

    @Override
    public final void onSessionWillEnd() {
        cachedReference.clear();
    }
}
