/*
 * Singleton font type for COMFORTAA_LIGHT, built from its FontRegistry entry with the other four
 * FontType arguments null.
 */
package app.ui;

public final class ComfortaaLightFont extends FontType {
    public static final ComfortaaLightFont INSTANCE = new ComfortaaLightFont();

    public ComfortaaLightFont() {
        super(FontRegistry.COMFORTAA_LIGHT, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by class, so any separately built instance equals INSTANCE and shares its
        // fixed hash.
        return this == obj || (obj instanceof ComfortaaLightFont);
    }

    @Override
    public final int hashCode() {
        return -892294901;
    }

    @Override
    public final String toString() {
        return "COMFORTAA_LIGHT";
    }
}
