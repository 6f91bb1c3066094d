package app.ui;

/**
 * Font type for FontCatalog.PLAYPEN_SANS_REGULAR. All instances compare equal and share one fixed
 * hash, despite the public constructor.
 */
public final class PlaypenSansRegularFont extends FontType {
    public static final PlaypenSansRegularFont INSTANCE = new PlaypenSansRegularFont();

    public PlaypenSansRegularFont() {
        super(FontCatalog.PLAYPEN_SANS_REGULAR, null, null, null, null);
    }

    public final boolean equals(Object object) {
        return this == object || object instanceof PlaypenSansRegularFont;
    }

    public final int hashCode() {
        return -1978962366;
    }

    public final String toString() {
        return "PLAYPEN_SANS_REGULAR";
    }
}
