/*
 * Immutable value key made of a label, two flags and a version number. Two keys are equal when all
 * four fields match, and the label may be null on either side.
 */
package app.ui;

public final class ConfigKey2 {
    public final int version;
    public final boolean enabled;
    public final boolean retryable;
    public final String label;

    public ConfigKey2(final String label, boolean enabled, boolean retryable, int version) {
        this.version = version;
        this.enabled = enabled;
        this.retryable = retryable;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConfigKey2) {
                ConfigKey2 key = (ConfigKey2) other;
                return this.version == key.version
                        && this.enabled == key.enabled
                        && this.retryable == key.retryable
                        && Preconditions.areEqual(this.label, key.label);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null label adds 0. For example, with enabled true (1231), version 2, retryable false
        // (1237) and a null label, the hash is ((1231 + 62) * 31 + 1237) * 31 = 1280920.
        return this.label == null
                ? (((Boolean.hashCode(this.enabled) + (this.version * 31)) * 31) + Boolean.hashCode(this.retryable)) * 31
                : (((Boolean.hashCode(this.enabled) + (this.version * 31)) * 31) + Boolean.hashCode(this.retryable))
                * 31
                    + this.label.hashCode();
    }
}
