/*
 * Font style with a shared INSTANCE that supplies one catalog font to the parent and passes null
 * for the other four arguments.
 */
package app.ui;

public final class BltNorfolkInline extends DiagrammFontStyle {
    public static final BltNorfolkInline INSTANCE = new BltNorfolkInline();

    public BltNorfolkInline() {
        super(FontCatalog.BLT_NORFOLK_INLINE, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on the type, so every instance shares this hash.
        return this == other || other instanceof BltNorfolkInline;
    }

    @Override
    public final int hashCode() {
        return -1188850004;
    }

    @Override
    public final String toString() {
        return "BLT_NORFOLK_INLINE";
    }
}
