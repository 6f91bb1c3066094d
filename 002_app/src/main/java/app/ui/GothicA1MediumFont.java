/*
 * Shared font style for Gothic A1 Medium; equality is by type, so any two instances are equal, and
 * the constant hashCode keeps that consistent.
 */
package app.ui;

public final class GothicA1MediumFont extends DiagrammFontStyle {
    public static final GothicA1MediumFont INSTANCE = new GothicA1MediumFont();

    public GothicA1MediumFont() {
        super(FontCatalog.GOTHIC_A1_MEDIUM, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof GothicA1MediumFont;
    }

    @Override
    public final int hashCode() {
        return 983717555;
    }

    @Override
    public final String toString() {
        return "GOTHIC_A1_MEDIUM";
    }
}
