/*
 * Font style with a shared INSTANCE that passes one catalog font upward, with four null style
 * arguments.
 */
package app.ui;

public final class Botanique extends DiagrammFontStyle {
    public static final Botanique INSTANCE = new Botanique();

    public Botanique() {
        super(FontCatalog.BOTANIQUE, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality checks the type only, consistent with the fixed hash.
        return this == other || other instanceof Botanique;
    }

    @Override
    public final int hashCode() {
        return -1631509228;
    }

    @Override
    public final String toString() {
        return "BOTANIQUE";
    }
}
