/*
 * A singleton-style font style built on FontCatalog.ATP_PLEASURIZE with four nulls. Every instance
 * equals every other one, so the fixed hash code keeps equals and hashCode consistent.
 */
package app.ui;

public final class AtpPleasurizeValue extends DiagrammFontStyle {

    public static final AtpPleasurizeValue INSTANCE = new AtpPleasurizeValue();
    public AtpPleasurizeValue() {
        super(FontCatalog.ATP_PLEASURIZE, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AtpPleasurizeValue;
    }

    @Override
    public final int hashCode() {
        return -1819010730;
    }

    @Override
    public final String toString() {
        return "ATP_PLEASURIZE";
    }
}
