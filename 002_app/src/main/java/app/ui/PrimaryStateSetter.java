/*
 * Replaces the global primary state with one holding pendingText, or "" if it is unset, and only
 * the given item.
 */
package app.ui;

import java.util.Collections;

public final class PrimaryStateSetter {

    public String pendingText;

    public final void applyState(StateItem item) {
        StateHolder holder = StateHolder.INSTANCE;
        StateHolder.primaryState = new PrimaryState(this.pendingText != null ? this.pendingText : "", "", null, "", null, Collections.singletonList(item));
    }
}
