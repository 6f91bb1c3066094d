/*
 * Singleton font type tied to the HALLOWEEN_DOOMER catalog entry. Equality is by class, so every
 * instance equals INSTANCE, with a fixed hash code to match.
 */
package app.ui;

public final class HalloweenDoomerFont extends FontType {
    public static final HalloweenDoomerFont INSTANCE = new HalloweenDoomerFont();

    public HalloweenDoomerFont() {
        super(FontCatalog.HALLOWEEN_DOOMER, null, null, null, null);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof HalloweenDoomerFont);
    }

    public int hashCode() {
        return -458311648;
    }

    public String toString() {
        return "HALLOWEEN_DOOMER";
    }
}
