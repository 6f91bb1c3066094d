/*
 * A font type for the AMITA registry entry, with every other constructor argument null; any two
 * instances are equal, hash to one fixed constant, and print as "AMITA".
 */
package app.ui;

public final class AmitaSingleton extends FontType {

    public static final AmitaSingleton INSTANCE = new AmitaSingleton();

    public AmitaSingleton() {
        super(FontRegistry.AMITA, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof AmitaSingleton;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 638296594;
    }

    @Override
    public final String toString() {
        return "AMITA";
    }
}
