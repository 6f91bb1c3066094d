/*
 * Single shared FontSpec for SHANTELL_SANS_EXTRA_BOLD_ITALIC, passing the same metric arguments as
 * the other font singletons; equals accepts any instance of this class and hashCode is a constant,
 * so all instances act as one value.
 */
package app.ui;

public final class ShantellSansExtraBoldItalicFont extends FontSpec {
    public static final ShantellSansExtraBoldItalicFont INSTANCE = new ShantellSansExtraBoldItalicFont();

    public ShantellSansExtraBoldItalicFont() {
        super(null, 0.0F, 1.15F, 0.06818182F, 1.15F, false);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ShantellSansExtraBoldItalicFont;
    }

    @Override
    public int hashCode() {
        return 273328579;
    }

    @Override
    public String toString() {
        return "SHANTELL_SANS_EXTRA_BOLD_ITALIC";
    }
}
