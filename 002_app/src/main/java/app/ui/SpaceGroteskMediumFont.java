/*
 * Singleton font style over the default family, with 1.15 line factors and a fixed spacing ratio.
 * Any two instances compare equal, share a constant hash and print as SPACE_GROTESK_MEDIUM.
 */
package app.ui;

public final class SpaceGroteskMediumFont extends FontFamilyStyle {
    public static final SpaceGroteskMediumFont INSTANCE = new SpaceGroteskMediumFont();

    public SpaceGroteskMediumFont() {
        super(FontFamilyStyle.defaultFamily(), 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SpaceGroteskMediumFont);
    }

    @Override
    public final int hashCode() {
        return 1545982168;
    }

    @Override
    public final String toString() {
        return "SPACE_GROTESK_MEDIUM";
    }
}
