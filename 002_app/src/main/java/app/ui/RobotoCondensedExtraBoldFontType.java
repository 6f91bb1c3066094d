/*
 * Singleton font type for FontCatalog.ROBOTO_CONDENSED_EXTRA_BOLD with the other four FontType
 * arguments null. Any two instances are equal and hash to one fixed constant.
 */
package app.ui;

public final class RobotoCondensedExtraBoldFontType extends FontType {
    public static final RobotoCondensedExtraBoldFontType INSTANCE = new RobotoCondensedExtraBoldFontType();

    public RobotoCondensedExtraBoldFontType() {
        super(FontCatalog.ROBOTO_CONDENSED_EXTRA_BOLD, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof RobotoCondensedExtraBoldFontType);
    }

    @Override
    public final int hashCode() {
        return -1548338487;
    }

    @Override
    public final String toString() {
        return "ROBOTO__CONDENSED_EXTRA_BOLD";
    }
}
