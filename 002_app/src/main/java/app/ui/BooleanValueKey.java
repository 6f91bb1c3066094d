/*
 * Key whose identity is a single boolean: two keys are equal exactly when their enabled flags
 * match, and the hash is Boolean.hashCode of that flag, so only two hash values occur.
 */
package app.ui;

public final class BooleanValueKey implements ObjectKeyBase {
    public boolean enabled;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BooleanValueKey && this.enabled == ((BooleanValueKey) other).enabled) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }
}
