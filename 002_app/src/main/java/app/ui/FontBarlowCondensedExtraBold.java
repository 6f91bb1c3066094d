/*
 * A singleton font type built on FontCatalog.BARLOW_CONDENSED, with its other four options left
 * null.
 */
package app.ui;

public final class FontBarlowCondensedExtraBold extends FontType {
    public static final FontBarlowCondensedExtraBold INSTANCE = new FontBarlowCondensedExtraBold();

    public FontBarlowCondensedExtraBold() {
        super(FontCatalog.BARLOW_CONDENSED, null, null, null, null);
    }

    @Override
    public final String toString() {
        return "BARLOW_CONDENSED_EXTRA_BOLD";
    }

    @Override
    public final int hashCode() {
        return -484298222;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any instance of this class equals any other, and the constant hash code keeps that
        // consistent with equals.
        return this == obj || (obj instanceof FontBarlowCondensedExtraBold);
    }
}
