/*
 * A FontSpec singleton built with no font family; every instance equals every other, since equals
 * checks only the class, hashCode is a constant and toString gives the style name.
 */
package app.ui;

public final class SwingerRegularSwingStyle extends FontSpec {
    public static final SwingerRegularSwingStyle INSTANCE = new SwingerRegularSwingStyle();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SwingerRegularSwingStyle);
    }

    @Override
    public final int hashCode() {
        return 262766736;
    }

    @Override
    public final String toString() {
        return "SWINGER_REGULAR";
    }

    public SwingerRegularSwingStyle() {
        super(null, 0.0f, 0.85F, 0.06818182f, 0.85F, false);
    }
}
