/*
 * A singleton font style whose equality goes by type. Unlike its sibling styles here, it passes a
 * null family and 1.3 where they pass 1.15.
 */
package app.ui;

public final class SeedStyle extends FontSpec {
    public static final SeedStyle instance = new SeedStyle();

    @Override
    public final String toString() {
        return "SEED";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SeedStyle);
    }

    @Override
    public final int hashCode() {
        return -1344640471;
    }

    public SeedStyle() {
        super(null, 0.0f, 1.3f, 0.06818182f, 1.3f, false);
    }
}
