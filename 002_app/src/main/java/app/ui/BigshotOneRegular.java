/*
 * Font style with a shared INSTANCE that passes one catalog font upward and leaves the other four
 * style arguments null.
 */
package app.ui;

public final class BigshotOneRegular extends DiagrammFontStyle {
    public static final BigshotOneRegular INSTANCE = new BigshotOneRegular();

    public BigshotOneRegular() {
        super(FontCatalog.BIGSHOT_ONE_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        // Type alone decides equality, so separately constructed instances still compare equal and
        // share one hash.
        return this == other || other instanceof BigshotOneRegular;
    }

    @Override
    public final int hashCode() {
        return 802248934;
    }

    @Override
    public final String toString() {
        return "BIGSHOT_ONE_REGULAR";
    }
}
