/*
 * Singleton font type for FontCatalog.ROBOTO_SLAB with the other four FontType arguments null. Any
 * two instances are equal and hash to one fixed constant.
 */
package app.ui;

public final class RobotoSlabFontType extends FontType {
    public static final RobotoSlabFontType INSTANCE = new RobotoSlabFontType();

    public RobotoSlabFontType() {
        super(FontCatalog.ROBOTO_SLAB, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof RobotoSlabFontType);
    }

    @Override
    public final int hashCode() {
        return -885064644;
    }

    @Override
    public final String toString() {
        return "ROBOTO_SLAB";
    }
}
