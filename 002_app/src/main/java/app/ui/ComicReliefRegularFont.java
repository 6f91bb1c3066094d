/*
 * Singleton font type for COMIC_RELIEF_REGULAR, built from its FontRegistry entry with the other
 * four FontType arguments null.
 */
package app.ui;

public final class ComicReliefRegularFont extends FontType {
    public static final ComicReliefRegularFont INSTANCE = new ComicReliefRegularFont();

    public ComicReliefRegularFont() {
        super(FontRegistry.COMIC_RELIEF_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by class, so any separately built instance equals INSTANCE and shares its
        // fixed hash.
        return this == obj || (obj instanceof ComicReliefRegularFont);
    }

    @Override
    public final int hashCode() {
        return -1454382838;
    }

    @Override
    public final String toString() {
        return "COMIC_RELIEF_REGULAR";
    }
}
