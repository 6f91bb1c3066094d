/*
 * Defines a FontSpec built from constant superclass arguments with no state of its own, so any two
 * instances are equal by type, share one constant hash and print as IG_LITERATURE.
 */
package app.ui;

public final class IgLiteratureStyle extends FontSpec {
    public static final IgLiteratureStyle INSTANCE = new IgLiteratureStyle();

    public IgLiteratureStyle() {
        super(null, 0.0f, 1.0f, 0.07272727f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IgLiteratureStyle;
    }

    @Override
    public final int hashCode() {
        return -1125655974;
    }

    @Override
    public final String toString() {
        return "IG_LITERATURE";
    }
}
