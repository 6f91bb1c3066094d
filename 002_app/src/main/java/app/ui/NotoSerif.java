/*
 * Singleton font type for Noto Serif, built from its FontCatalog entry with four null parent
 * arguments.
 */
package app.ui;

public final class NotoSerif extends FontType {
    public static final NotoSerif INSTANCE = new NotoSerif();

    public NotoSerif() {
        super(FontCatalog.NOTO_SERIF, null, null, null, null);
    }

    /**
     * Equality depends on the class alone, which matches the constant hash below.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NotoSerif);
    }

    @Override
    public final int hashCode() {
        return -1359620334;
    }

    @Override
    public final String toString() {
        return "NOTO_SERIF";
    }
}
