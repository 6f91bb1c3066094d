/*
 * Font style with a shared INSTANCE that passes a single catalog font upward and leaves the other
 * four arguments null.
 */
package app.ui;

public final class BoomerTmRegular extends DiagrammFontStyle {
    public static final BoomerTmRegular INSTANCE = new BoomerTmRegular();

    public BoomerTmRegular() {
        super(FontCatalog.BOOMER_TM_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality checks the type only, so the fixed hash stays consistent.
        return this == other || other instanceof BoomerTmRegular;
    }

    @Override
    public final int hashCode() {
        return 1230890693;
    }

    @Override
    public final String toString() {
        return "BOOMER_TM_REGULAR";
    }
}
