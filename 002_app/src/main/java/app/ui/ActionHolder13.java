/*
 * Wraps one Function0 so that holders compare and hash by the wrapped action.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActionHolder13 {
    public Function0 action;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActionHolder13)) return false;
        if (!Preconditions.areEqual(this.action, ((ActionHolder13) obj).action)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Expects action to be set; a null action makes this throw.
        return this.action.hashCode();
    }
}
