/*
 * Holds one SessionCache5, created once in the constructor with a fixed size argument.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class CachedFlagHolder {
    public final SessionCache5 value;

    @NeverInline
    public CachedFlagHolder() {
        value = ObjectHelpers2.newWithSize(713);
    }
}
