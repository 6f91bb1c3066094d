/*
 * A FlairOption holding one boolean. Two toggles are equal exactly when their flags match, and
 * hashCode follows the flag so equal toggles hash alike.
 */
package app.ui;

public final class FlairToggle implements FlairOption {
    public final boolean enabled;

    public FlairToggle(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FlairToggle) && this.enabled == ((FlairToggle) obj).enabled);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }
}
