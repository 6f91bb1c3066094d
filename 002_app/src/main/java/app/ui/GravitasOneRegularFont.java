/*
 * Singleton font type tied to the GRAVITAS_ONE_REGULAR catalog entry. Equality is by class, so
 * every instance equals INSTANCE, with a fixed hash code to match.
 */
package app.ui;

public final class GravitasOneRegularFont extends FontType {
    public static final GravitasOneRegularFont INSTANCE = new GravitasOneRegularFont();

    public GravitasOneRegularFont() {
        super(FontCatalog.GRAVITAS_ONE_REGULAR, null, null, null, null);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof GravitasOneRegularFont);
    }

    public int hashCode() {
        return 485074937;
    }

    public String toString() {
        return "GRAVITAS_ONE_REGULAR";
    }
}
