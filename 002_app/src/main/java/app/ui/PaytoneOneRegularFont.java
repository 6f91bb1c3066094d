/*
 * Font type for FontCatalog.PAYTONE_ONE_REGULAR, with the other four constructor arguments null.
 * Equality is by class, so every instance equals INSTANCE.
 */
package app.ui;

public final class PaytoneOneRegularFont extends FontType {
    public static final PaytoneOneRegularFont INSTANCE = new PaytoneOneRegularFont();

    public PaytoneOneRegularFont() {
        super(FontCatalog.PAYTONE_ONE_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PaytoneOneRegularFont);
    }

    @Override
    public final int hashCode() {
        // The hash is fixed, so all equal instances share it.
        return 1904989958;
    }

    @Override
    public final String toString() {
        return "PAYTONE_ONE_REGULAR";
    }
}
