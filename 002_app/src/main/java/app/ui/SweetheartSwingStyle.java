/*
 * A FontSpec singleton built with no font family; every instance equals every other, since equals
 * checks only the class, hashCode is constant and toString gives the style name.
 */
package app.ui;

public final class SweetheartSwingStyle extends FontSpec {
    public static final SweetheartSwingStyle INSTANCE = new SweetheartSwingStyle();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SweetheartSwingStyle);
    }

    @Override
    public final int hashCode() {
        return -421102322;
    }

    @Override
    public final String toString() {
        return "SWEETHEART";
    }

    public SweetheartSwingStyle() {
        super(null, 0.0f, 0.65F, 0.06818182f, 0.65F, false);
    }
}
