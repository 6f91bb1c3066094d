package app.ui;

/**
 * Font type for FontCatalog.PLAYFAIR. Any two instances compare equal and share one fixed hash.
 */
public final class PlayfairFont extends FontType {
    public static final PlayfairFont INSTANCE = new PlayfairFont();

    public PlayfairFont() {
        super(FontCatalog.PLAYFAIR, null, null, null, null);
    }

    public final boolean equals(Object object) {
        return this == object || object instanceof PlayfairFont;
    }

    public final int hashCode() {
        return 934258192;
    }

    public final String toString() {
        return "PLAYFAIR";
    }
}
