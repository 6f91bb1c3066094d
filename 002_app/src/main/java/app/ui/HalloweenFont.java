/*
 * Singleton font type tied to the HALLOWEEN catalog entry. Any instance equals INSTANCE because
 * equality is by class, and the hash is fixed.
 */
package app.ui;

public final class HalloweenFont extends FontType {
    public static final HalloweenFont INSTANCE = new HalloweenFont();

    public HalloweenFont() {
        super(FontCatalog.HALLOWEEN, null, null, null, null);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof HalloweenFont);
    }

    public int hashCode() {
        return -709687947;
    }

    public String toString() {
        return "HALLOWEEN";
    }
}
