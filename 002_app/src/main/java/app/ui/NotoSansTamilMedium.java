/*
 * Singleton font type for Noto Sans Tamil Medium, built from its FontCatalog entry with four null
 * parent arguments.
 */
package app.ui;

public final class NotoSansTamilMedium extends FontType {
    public static final NotoSansTamilMedium INSTANCE = new NotoSansTamilMedium();

    public NotoSansTamilMedium() {
        super(FontCatalog.NOTO_SANS_TAMIL_MEDIUM, null, null, null, null);
    }

    /**
     * Equality depends on the class alone, so any instance equals INSTANCE and all share the
     * constant hash.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NotoSansTamilMedium);
    }

    @Override
    public final int hashCode() {
        return -59550478;
    }

    @Override
    public final String toString() {
        return "NOTO_SANS_TAMIL_MEDIUM";
    }
}
