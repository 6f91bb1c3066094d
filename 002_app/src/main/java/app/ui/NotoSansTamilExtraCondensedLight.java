/*
 * Singleton font type for Noto Sans Tamil Extra Condensed Light, built from its FontCatalog entry
 * with the other four parent arguments null.
 */
package app.ui;

public final class NotoSansTamilExtraCondensedLight extends FontType {
    public static final NotoSansTamilExtraCondensedLight INSTANCE = new NotoSansTamilExtraCondensedLight();

    public NotoSansTamilExtraCondensedLight() {
        super(FontCatalog.NOTO_SANS_TAMIL_EXTRA_CONDENSED_LIGHT, null, null, null, null);
    }

    /**
     * Equality depends on the class alone, so any instance equals INSTANCE and all of them share
     * the constant hash.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NotoSansTamilExtraCondensedLight);
    }

    @Override
    public final int hashCode() {
        return -64515603;
    }

    @Override
    public final String toString() {
        return "NOTO_SANS_TAMIL__EXTRA_CONDENSED_LIGHT";
    }
}
