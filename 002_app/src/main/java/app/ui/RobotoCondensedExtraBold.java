/*
 * Singleton font spec whose metric arguments match the serif and mono specs. Equality is by type,
 * so any instance equals INSTANCE, and every instance returns one constant hash code.
 */
package app.ui;

public final class RobotoCondensedExtraBold extends FontSpec {

    public static final RobotoCondensedExtraBold INSTANCE = new RobotoCondensedExtraBold();

    public RobotoCondensedExtraBold() {
        super(null, 0.0F, 1.15F, 0.06818182F, 1.15F, false);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof RobotoCondensedExtraBold;
    }

    @Override
    public final int hashCode() {
        return 1102722249;
    }

    @Override
    public final String toString() {
        return "ROBOTO__CONDENSED_EXTRA_BOLD";
    }
}
