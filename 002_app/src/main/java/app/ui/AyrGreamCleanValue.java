/*
 * A singleton-style font style built on FontCatalog.AYR_GREAM_CLEAN with four nulls. Every
 * instance equals every other one, so the fixed hash code keeps equals and hashCode consistent.
 */
package app.ui;

public final class AyrGreamCleanValue extends DiagrammFontStyle {

    public static final AyrGreamCleanValue INSTANCE = new AyrGreamCleanValue();
    public AyrGreamCleanValue() {
        super(FontCatalog.AYR_GREAM_CLEAN, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AyrGreamCleanValue;
    }

    @Override
    public final int hashCode() {
        return 1976642739;
    }

    @Override
    public final String toString() {
        return "AYR_GREAM_CLEAN";
    }
}
