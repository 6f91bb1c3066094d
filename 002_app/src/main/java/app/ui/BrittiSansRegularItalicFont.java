/*
 * Singleton font spec; equals accepts any instance of this class, hashCode is a matching constant,
 * and toString returns the fixed name.
 */
package app.ui;

public final class BrittiSansRegularItalicFont extends FontSpec {
    public static final BrittiSansRegularItalicFont INSTANCE = new BrittiSansRegularItalicFont();

    public BrittiSansRegularItalicFont() {
        // Uses the default family and the same values as the other Britti Sans specs.
        super(FontSpec.defaultFamily(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BrittiSansRegularItalicFont;
    }

    @Override
    public int hashCode() {
        return -1529713240;
    }

    @Override
    public String toString() {
        return "BRITTI_SANS_REGULAR_ITALIC";
    }
}
