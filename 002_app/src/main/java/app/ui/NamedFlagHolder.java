/*
 * Pairs a name with a flag. Two pairs are equal when the names match by Preconditions.areEqual and
 * the flags are equal.
 */
package app.ui;

public final class NamedFlagHolder implements ReorderResult {
    public boolean enabled;
    public String name;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NamedFlagHolder) && Preconditions.areEqual(this.name, ((NamedFlagHolder) obj).name) && this.enabled == ((NamedFlagHolder) obj).enabled;
        }
        return true;
    }

    public int hashCode() {
        // The name's hash is multiplied by 31 before CollectionUtils4 folds in the flag.
        return CollectionUtils4.hashBoolean(this.enabled, HashUtils3.hashOf(this.name) * 31);
    }
}
