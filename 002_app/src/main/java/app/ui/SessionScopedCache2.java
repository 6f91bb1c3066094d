/*
 * Holds a map that is cleared when the session is about to end, so entries do not outlast the
 * session.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class SessionScopedCache2 implements AppLifecycleListener3 {
    public final java.util.Map cache = CollectionUtils4.newMap();

    @NeverInline
    public SessionScopedCache2() {}

    @Override
    public final void onSessionWillEnd() {
        this.cache.clear();
    }
}
