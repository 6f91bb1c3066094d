/*
 * Singleton font spec with equality by class; like Bungee it passes null first, and its fourth
 * argument differs from every other spec here.
 */
package app.ui;

public final class CaprasimoFont extends FontSpec {
    public static final CaprasimoFont INSTANCE = new CaprasimoFont();

    public CaprasimoFont() {
        super(null, 0.0f, 0.85f, 0.11363637f, 0.85f, false);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CaprasimoFont;
    }

    @Override
    public int hashCode() {
        return -842656095;
    }

    @Override
    public String toString() {
        return "CAPRASIMO";
    }
}
