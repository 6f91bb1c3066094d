/*
 * Holds one SessionCache5, created once in the constructor with a fixed size argument.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class CachedValueHolder2 {
    public final SessionCache5 value;

    @NeverInline
    public CachedValueHolder2() {
        value = ObjectHelpers2.newWithSize(65608);
    }
}
