/*
 * Singleton font spec that uses 0.9 where the other Roboto specs pass 1.15; equality is by type
 * with a fixed hash code.
 */
package app.ui;

public final class RobotoSlab extends FontSpec {

    public static final RobotoSlab INSTANCE = new RobotoSlab();

    public RobotoSlab() {
        super(null, 0.0F, 0.9F, 0.06818182F, 0.9F, false);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof RobotoSlab;
    }

    @Override
    public final int hashCode() {
        return 505397820;
    }

    @Override
    public final String toString() {
        return "ROBOTO_SLAB";
    }
}
