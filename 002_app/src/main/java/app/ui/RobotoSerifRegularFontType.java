/*
 * Singleton font type for FontCatalog.ROBOTO_SERIF_REGULAR with the other four FontType arguments
 * null. Any two instances are equal and hash to one fixed constant.
 */
package app.ui;

public final class RobotoSerifRegularFontType extends FontType {
    public static final RobotoSerifRegularFontType INSTANCE = new RobotoSerifRegularFontType();

    public RobotoSerifRegularFontType() {
        super(FontCatalog.ROBOTO_SERIF_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof RobotoSerifRegularFontType);
    }

    @Override
    public final int hashCode() {
        return 1698505944;
    }

    @Override
    public final String toString() {
        return "ROBOTO_SERIF_REGULAR";
    }
}
