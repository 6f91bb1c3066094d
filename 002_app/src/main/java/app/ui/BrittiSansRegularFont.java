/*
 * Font spec singleton: any two instances are equal, the hash is a constant to match, and the
 * printed name is fixed.
 */
package app.ui;

public final class BrittiSansRegularFont extends FontSpec {
    public static final BrittiSansRegularFont INSTANCE = new BrittiSansRegularFont();

    public BrittiSansRegularFont() {
        // Same arguments as the bold and italic Britti Sans specs.
        super(FontSpec.defaultFamily(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BrittiSansRegularFont;
    }

    @Override
    public int hashCode() {
        return -1036861497;
    }

    @Override
    public String toString() {
        return "BRITTI_SANS_REGULAR";
    }
}
