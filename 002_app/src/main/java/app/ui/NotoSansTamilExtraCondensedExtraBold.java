/*
 * Singleton font type for Noto Sans Tamil Extra Condensed Extra Bold, built from its FontCatalog
 * entry with the other four parent arguments null.
 */
package app.ui;

public final class NotoSansTamilExtraCondensedExtraBold extends FontType {
    public static final NotoSansTamilExtraCondensedExtraBold INSTANCE = new NotoSansTamilExtraCondensedExtraBold();

    public NotoSansTamilExtraCondensedExtraBold() {
        super(FontCatalog.NOTO_SANS_TAMIL_EXTRA_CONDENSED_EXTRA_BOLD, null, null, null, null);
    }

    /**
     * Equality depends on the class alone, so every instance equals INSTANCE and all of them share
     * the fixed hash below.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NotoSansTamilExtraCondensedExtraBold);
    }

    @Override
    public final int hashCode() {
        return -978095395;
    }

    @Override
    public final String toString() {
        return "NOTO_SANS_TAMIL__EXTRA_CONDENSED_EXTRA_BOLD";
    }
}
