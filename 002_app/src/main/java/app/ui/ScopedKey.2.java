/*
 * Immutable key of a non-null name, an index and a ScopeRef, equal only when all three match.
 */
package app.ui;

public final class ScopedKey {
    public final String name;
    public final int index;
    public final ScopeRef scope;

    public ScopedKey(ScopeRef scopeRef, String str, int i) {
        // Checked once here, so equals and hashCode can use name without further checks.
        NullChecks.requireNonNull(str);
        this.name = str;
        this.index = i;
        this.scope = scopeRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScopedKey)) {
                return false;
            }
            ScopedKey q = (ScopedKey) obj;
            if (!(this.name.equals(q.name) && this.index == q.index && this.scope.equals(q.scope))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a name hash of 10 and index 2 give 12, which is multiplied by 31 to 372 before
        // the scope is mixed in.
        int stringHash = CollectionUtils4.stringHash(this.name) + this.index;
        return CollectionUtils4.mixHash(this.scope, stringHash * 31);
    }
}
