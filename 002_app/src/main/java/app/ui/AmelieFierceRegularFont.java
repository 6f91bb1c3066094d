/*
 * FontSpec with a shared INSTANCE, built from the default font source and fixed metrics; equality
 * is by class, and the constant hash code keeps hashCode consistent with that equality.
 */
package app.ui;

public final class AmelieFierceRegularFont extends FontSpec {
    public static final AmelieFierceRegularFont INSTANCE = new AmelieFierceRegularFont();

    public AmelieFierceRegularFont() {
        super(FontSpec.defaultFontSource(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AmelieFierceRegularFont);
    }

    @Override
    public String toString() {
        return "AMELIE_FIERCE_REGULAR";
    }

    @Override
    public int hashCode() {
        return -1369784153;
    }
}
