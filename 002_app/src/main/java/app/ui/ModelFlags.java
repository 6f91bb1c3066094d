/*
 * Reads a boolean flag from a required child of the wrapper's data. It returns true when the flag
 * is absent and throws when the child itself is missing.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class ModelFlags {
    @NeverInline
    public static final boolean isActive(final ModelWrapper2 wrapper) {
        final FieldReader2 child = wrapper.innerData.getFieldAt(-2041064797);
        if (child == null) {
            NullChecks.checkNotNullState(child);
            throw ExceptionFactory2.createAndThrow();
        }

        final Boolean val = child.getBooleanValue(53851633);
        if (val != null) {
            return val;
        }

        return true;
    }
}
