package app.ui;

/**
 * Font type for FontCatalog.PLAYPEN_SANS_LIGHT. All instances compare equal and share one fixed
 * hash, despite the public constructor.
 */
public final class PlaypenSansLightFont extends FontType {
    public static final PlaypenSansLightFont INSTANCE = new PlaypenSansLightFont();

    public PlaypenSansLightFont() {
        super(FontCatalog.PLAYPEN_SANS_LIGHT, null, null, null, null);
    }

    public final boolean equals(Object object) {
        return this == object || object instanceof PlaypenSansLightFont;
    }

    public final int hashCode() {
        return -758318788;
    }

    public final String toString() {
        return "PLAYPEN_SANS_LIGHT";
    }
}
