/*
 * Holds two ValueWithOptional references; the references are final, but the objects they point to
 * stay mutable.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class BoxedPair {
    public final ValueWithOptional first;
    public final ValueWithOptional second;

    @NeverInline
    public BoxedPair(final ValueWithOptional first, final ValueWithOptional second) {
        this.first = first;
        this.second = second;
    }
}
