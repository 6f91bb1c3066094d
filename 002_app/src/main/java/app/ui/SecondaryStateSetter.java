/*
 * Replaces the global secondary state with one holding pendingText, or "" if it is unset, and only
 * the given item.
 */
package app.ui;

import java.util.Collections;

public final class SecondaryStateSetter {

    public String pendingText;

    public final void applyState(StateItem item) {
        StateHolder holder = StateHolder.INSTANCE;
        StateHolder.secondaryState = new SecondaryState(this.pendingText != null ? this.pendingText : "", "", Collections.singletonList(item));
    }
}
