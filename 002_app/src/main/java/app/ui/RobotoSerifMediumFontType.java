/*
 * Singleton font type for FontCatalog.ROBOTO_SERIF_MEDIUM with the other four FontType arguments
 * null. Any two instances are equal and hash to one fixed constant.
 */
package app.ui;

public final class RobotoSerifMediumFontType extends FontType {
    public static final RobotoSerifMediumFontType INSTANCE = new RobotoSerifMediumFontType();

    public RobotoSerifMediumFontType() {
        super(FontCatalog.ROBOTO_SERIF_MEDIUM, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof RobotoSerifMediumFontType);
    }

    @Override
    public final int hashCode() {
        return -1889571175;
    }

    @Override
    public final String toString() {
        return "ROBOTO_SERIF_MEDIUM";
    }
}
