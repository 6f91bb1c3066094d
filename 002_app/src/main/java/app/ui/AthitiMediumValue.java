/*
 * A singleton-style font style built on FontCatalog.ATHITI_MEDIUM with four nulls. Every instance
 * equals every other one, so the fixed hash code keeps equals and hashCode consistent.
 */
package app.ui;

public final class AthitiMediumValue extends DiagrammFontStyle {

    public static final AthitiMediumValue INSTANCE = new AthitiMediumValue();
    public AthitiMediumValue() {
        super(FontCatalog.ATHITI_MEDIUM, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AthitiMediumValue;
    }

    @Override
    public final int hashCode() {
        return -1863061549;
    }

    @Override
    public final String toString() {
        return "ATHITI_MEDIUM";
    }
}
