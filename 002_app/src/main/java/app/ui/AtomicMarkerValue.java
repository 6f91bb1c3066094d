/*
 * A singleton-style font style built on FontCatalog.ATOMIC_MARKER with four nulls. Every instance
 * equals every other one, so the fixed hash code keeps equals and hashCode consistent.
 */
package app.ui;

public final class AtomicMarkerValue extends DiagrammFontStyle {

    public static final AtomicMarkerValue INSTANCE = new AtomicMarkerValue();
    public AtomicMarkerValue() {
        super(FontCatalog.ATOMIC_MARKER, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AtomicMarkerValue;
    }

    @Override
    public final int hashCode() {
        return -1510946282;
    }

    @Override
    public final String toString() {
        return "ATOMIC_MARKER";
    }
}
