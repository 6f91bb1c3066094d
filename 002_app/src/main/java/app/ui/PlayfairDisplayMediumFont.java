package app.ui;

/**
 * Font type for FontCatalog.PLAYFAIR_DISPLAY_MEDIUM. All instances compare equal and share one
 * fixed hash, even though the constructor stays public.
 */
public final class PlayfairDisplayMediumFont extends FontType {
    public static final PlayfairDisplayMediumFont INSTANCE = new PlayfairDisplayMediumFont();

    public PlayfairDisplayMediumFont() {
        super(FontCatalog.PLAYFAIR_DISPLAY_MEDIUM, null, null, null, null);
    }

    public final boolean equals(Object object) {
        return this == object || object instanceof PlayfairDisplayMediumFont;
    }

    public final int hashCode() {
        return 359180225;
    }

    public final String toString() {
        return "PLAYFAIR_DISPLAY_MEDIUM";
    }
}
