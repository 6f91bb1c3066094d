/*
 * Per-session bounded cache of entries, emptied when the session ends.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class SessionScopedCache5 implements AppLifecycleListener3 {
    public final LinkedHashMap entries = new BoundedCache(39);

    @Override
    public final void onSessionWillEnd() {
        entries.clear();
    }
}
