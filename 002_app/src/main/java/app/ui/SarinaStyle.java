/*
 * A singleton font style on the default family. Equality goes by type, so all instances are equal
 * and share one fixed hash code and name.
 */
package app.ui;

public final class SarinaStyle extends FontSpec {
    public static final SarinaStyle instance = new SarinaStyle();

    @Override
    public final String toString() {
        return "SARINA";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SarinaStyle);
    }

    @Override
    public final int hashCode() {
        return 582363952;
    }

    public SarinaStyle() {
        super(FontSpec.getDefaultFamily(), 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }
}
