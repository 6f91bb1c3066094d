/*
 * Font style for FontCatalog.TIRO_BANGLA with its other four constructor arguments null, shared
 * through INSTANCE.
 */
package app.ui;

public final class TiroBanglaRegularMethod extends DiagrammFontStyle {
    public static final TiroBanglaRegularMethod INSTANCE = new TiroBanglaRegularMethod();

    public TiroBanglaRegularMethod() {
        super(FontCatalog.TIRO_BANGLA, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any TiroBanglaRegularMethod equals any other, in line with the single constant hash
        // value used for all of them.
        return this == obj || (obj instanceof TiroBanglaRegularMethod);
    }

    @Override
    public final int hashCode() {
        return 435482271;
    }

    @Override
    public final String toString() {
        return "TIRO_BANGLA_REGULAR";
    }
}
