/*
 * Font type bound to FontCatalog.CHILL_ROUND_GOTHIC, with INSTANCE as the shared value.
 */
package app.ui;

public final class ChillRoundGothicFont extends FontType {
    public static final ChillRoundGothicFont INSTANCE = new ChillRoundGothicFont();

    public ChillRoundGothicFont() {
        super(FontCatalog.CHILL_ROUND_GOTHIC, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object of this class counts as equal, so every instance maps to the single fixed
        // hash code below and behaves like one key.
        return this == obj || (obj instanceof ChillRoundGothicFont);
    }

    @Override
    public final int hashCode() {
        return 1187054202;
    }

    @Override
    public final String toString() {
        return "CHILL_ROUND_GOTHIC";
    }
}
