/*
 * A mutable state marker compared and hashed only by enabled, so changing enabled alters equality
 * for stored instances.
 */
package app.ui;

public final class ToggleState implements StateMarker {
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ToggleState) && this.enabled == ((ToggleState) obj).enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }
}
