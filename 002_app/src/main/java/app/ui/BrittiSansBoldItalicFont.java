/*
 * Singleton font spec on the default family, with the same constructor arguments as the other
 * Britti Sans specs, so only equals, hashCode and toString set it apart.
 */
package app.ui;

public final class BrittiSansBoldItalicFont extends FontSpec {
    public static final BrittiSansBoldItalicFont INSTANCE = new BrittiSansBoldItalicFont();

    public BrittiSansBoldItalicFont() {
        super(FontSpec.defaultFamily(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BrittiSansBoldItalicFont;
    }

    @Override
    public int hashCode() {
        return 513605621;
    }

    @Override
    public String toString() {
        return "BRITTI_SANS_BOLD_ITALIC";
    }
}
