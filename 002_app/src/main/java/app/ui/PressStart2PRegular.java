/*
 * Singleton font style for FontCatalog.PRESS_START_2P, with the other four style arguments null.
 * Equality depends on type alone, so every instance equals INSTANCE, and the hash and name are
 * fixed.
 */
package app.ui;

public final class PressStart2PRegular extends DiagrammFontStyle {
    public static final PressStart2PRegular INSTANCE = new PressStart2PRegular();

    public PressStart2PRegular() {
        super(FontCatalog.PRESS_START_2P, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any PressStart2PRegular counts as equal, which matches the constant hashCode below.
        return this == obj || (obj instanceof PressStart2PRegular);
    }

    @Override
    public final int hashCode() {
        return -672986734;
    }

    @Override
    public final String toString() {
        return "PRESS_START2_P_REGULAR";
    }
}
