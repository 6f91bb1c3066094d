/*
 * Five-field value object with field-by-field equals and a 31-multiplier hash over the same
 * fields.
 */
package app.ui;

public final class ConfigEntry {
    public String name;
    public String label;
    public String token;
    public String value;
    public boolean enabled;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ConfigEntry) {
                ConfigEntry other = (ConfigEntry) o;
                // The boolean is checked first, as the cheapest test, before the four string
                // comparisons.
                if (this.enabled == other.enabled && Checks.areEqual(this.name, other.name) && Checks.areEqual(this.label, other.label) && Checks.areEqual(this.token, other.token) && Checks.areEqual(this.value, other.value)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = UiHelpers.hashBoolean(this.enabled);
        result = (result + HashUtils3.hashValue(this.name)) * 31;
        result = (result + HashUtils3.hashValue(this.label)) * 31;
        result = (result + HashUtils3.hashValue(this.token)) * 31;
        // Each string is folded in as (result + hash) * 31, and value is added last without the
        // multiply, which ends the chain.
        return result + HashUtils3.hashValueFinal(this.value);
    }
}
