/*
 * Wraps one boolean so that holders are equal exactly when their enabled flags match, with a hash
 * taken from that flag alone.
 */
package app.ui;

public final class FlagHolder17 {
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FlagHolder17)) return false;
        if (this.enabled != ((FlagHolder17) obj).enabled) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }
}
