/*
 * Insertion-ordered set of keys seen during a session, cleared when it ends.
 */
package app.ui;

import java.util.Set;

public final class SessionSeenKeys implements AppLifecycleListener3 {
    public final Set seenKeys = ObjectHelpers.newLinkedHashSet();

    @Override
    public final void onSessionWillEnd() {
        this.seenKeys.clear();
    }
}
