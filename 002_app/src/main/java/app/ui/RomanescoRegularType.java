/*
 * Singleton font style for FontCatalog.ROMANESCO_REGULAR, with its other four style arguments set
 * to null.
 */
package app.ui;

public final class RomanescoRegularType extends DiagrammFontStyle {
    public static final RomanescoRegularType INSTANCE = new RomanescoRegularType();

    public RomanescoRegularType() {
        super(FontCatalog.ROMANESCO_REGULAR, null, null, null, null);
    }

    /**
     * Equality is by class alone and the hash code is fixed, so every instance matches INSTANCE.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RomanescoRegularType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -43692676;
    }

    @Override
    public final String toString() {
        return "ROMANESCO_REGULAR";
    }
}
