/*
 * Stateless font style for FontCatalog.HAVE_HEART_TWO; the four other base-class arguments are
 * null.
 */
package app.ui;

public final class HaveHeartTwoEmoji extends DiagrammFontStyle {
    public static final HaveHeartTwoEmoji INSTANCE = new HaveHeartTwoEmoji();

    public HaveHeartTwoEmoji() {
        super(FontCatalog.HAVE_HEART_TWO, null, null, null, null);
    }

    /**
     * All instances are equal to each other, which matches the constant hash code below.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HaveHeartTwoEmoji);
    }

    public final int hashCode() {
        return 425320500;
    }

    public final String toString() {
        return "HAVE_HEART_TWO";
    }
}
