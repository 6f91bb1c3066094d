/*
 * Singleton font type for PSYCH_HANDLETTERING_BOLD. Equality checks only the class, so every
 * instance is interchangeable with INSTANCE.
 */
package app.ui;

public final class PsychHandletteringBoldFont extends FontType {
    public static final PsychHandletteringBoldFont INSTANCE = new PsychHandletteringBoldFont();

    public PsychHandletteringBoldFont() {
        super(FontCatalog.PSYCH_HANDLETTERING_BOLD, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PsychHandletteringBoldFont);
    }

    @Override
    public final int hashCode() {
        // A constant value agrees with the class-only equals.
        return 1697569811;
    }

    @Override
    public final String toString() {
        return "PSYCH_HANDLETTERING_BOLD";
    }

}
