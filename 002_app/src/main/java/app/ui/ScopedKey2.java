/*
 * Key that pairs a non-null name with a scope. Two keys are equal when their names are equal and
 * they hold the same scope reference. The hash is combined from the scope and the name's hash.
 */
package app.ui;

public final class ScopedKey2 {
    public final String name;
    public final ScopeKind scope;

    public ScopedKey2(ScopeKind scope, String name) {
        NullChecks.requireNonNull(name);
        this.name = name;
        this.scope = scope;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.combineHash(scope, CollectionUtils4.nullSafeHash(name));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScopedKey2)) return false;
        ScopedKey2 other = (ScopedKey2) obj;
        // Scopes are compared by reference, so two keys with null scopes and equal names are
        // equal.
        return name.equals(other.name) && scope == other.scope;
    }
}
