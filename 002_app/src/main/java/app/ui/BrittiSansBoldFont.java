/*
 * Singleton font spec on the default family; every instance equals every other, matching the fixed
 * hash code, and toString gives the constant name.
 */
package app.ui;

public final class BrittiSansBoldFont extends FontSpec {
    public static final BrittiSansBoldFont INSTANCE = new BrittiSansBoldFont();

    public BrittiSansBoldFont() {
        super(FontSpec.defaultFamily(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BrittiSansBoldFont;
    }

    @Override
    public int hashCode() {
        return -136021478;
    }

    @Override
    public String toString() {
        return "BRITTI_SANS_BOLD";
    }
}
