/*
 * Wraps one Function1 so that holders compare and hash by the callback they carry.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FunctionHolder6 {
    public Function1 callback;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FunctionHolder6)) return false;
        if (!Preconditions.areEqual(this.callback, ((FunctionHolder6) obj).callback)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Expects callback to be set; a null callback makes this throw.
        return this.callback.hashCode();
    }
}
