/*
 * A singleton font style built on the default family. Equality goes by type, so every instance is
 * equal to every other, and all share one fixed hash code and name.
 */
package app.ui;

public final class SancreekRegularStyle extends FontSpec {
    public static final SancreekRegularStyle instance = new SancreekRegularStyle();

    @Override
    public final String toString() {
        return "SANCREEK_REGULAR";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SancreekRegularStyle);
    }

    @Override
    public final int hashCode() {
        return -1612490991;
    }

    public SancreekRegularStyle() {
        super(FontSpec.getDefaultFamily(), 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }
}
