/*
 * Pairs any target object with an int kind, both fixed at construction.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class TaggedWrapper extends WrapperBase {
    public final int kind;
    public final Object target;

    @NeverInline
    public TaggedWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
