/*
 * Holds app-wide static state. A shared instance and a coroutine scope are both created once when
 * the class loads, and the other static slots stay null until something assigns them.
 */
package app.ui;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;

public final class AppSessionState {
    public static String cachedValue;

    public static final AppSessionState instance;

    public static final CoroutineScopeHolder scope;

    public static ContentReference contentRef;

    public static CancellableHandle cancellable;

    static {
        instance = new AppSessionState(0);
        scope = IgApplicationScope.create(629841753);
    }

    public AppSessionState() {
    }

    public AppSessionState(int i) {
    }
}
