/*
 * A singleton-style font style built on FontCatalog.ATP_STAGES with four nulls. Every instance
 * equals every other one, so the fixed hash code keeps equals and hashCode consistent.
 */
package app.ui;

public final class AtpStagesValue extends DiagrammFontStyle {

    public static final AtpStagesValue INSTANCE = new AtpStagesValue();
    public AtpStagesValue() {
        super(FontCatalog.ATP_STAGES, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AtpStagesValue;
    }

    @Override
    public final int hashCode() {
        return -956155665;
    }

    @Override
    public final String toString() {
        return "ATP_STAGES";
    }
}
