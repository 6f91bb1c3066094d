/*
 * Singleton font spec built on FontSpec.defaultFamily() with fixed numeric settings. Equality is
 * by type alone, so all instances are equal, hash to one constant and print as
 * PROSECCOAND_BAGUETTE.
 */
package app.ui;

public final class ProseccoBaguetteFont2 extends FontSpec {
    public static final ProseccoBaguetteFont2 INSTANCE = new ProseccoBaguetteFont2();

    public ProseccoBaguetteFont2() {
        super(FontSpec.defaultFamily(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ProseccoBaguetteFont2);
    }

    @Override
    public final int hashCode() {
        return 382040445;
    }

    @Override
    public final String toString() {
        return "PROSECCOAND_BAGUETTE";
    }
}
