/*
 * Single-string token with null-safe equality; hashCode requires the value to be non-null.
 */
package app.ui;

public final class TextToken implements ComposeScope {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextToken) && NullChecks.areEqual(this.value, ((TextToken) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
