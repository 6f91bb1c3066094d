/*
 * Immutable key of three strings. name and scope are checked non-null at construction, while path
 * may be null. Equality and hashing use all three fields.
 */
package app.ui;

public final class NonNullKey {
    public final String path;
    public final String name;
    public final String scope;

    public NonNullKey(String path, String name, String scope) {
        // The checks run before any assignment, so no instance is ever built with a null name or
        // scope.
        Preconditions.requireNonNullValue(name);
        Preconditions.checkNonNull(scope);
        this.path = path;
        this.name = name;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NonNullKey) {
                NonNullKey typed = (NonNullKey) other;
                // path goes through areEqual because it can be null. name and scope are compared
                // with String.equals directly.
                return Preconditions.areEqual(path, typed.path) && name.equals(typed.name) && scope.equals(typed.scope);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h1 = CollectionUtils4.hashString(path);
        int h2 = HashUtils3.combineStringHash(name, h1);
        // The hash is chained as path, then name, then scope.
        return CollectionUtils4.combineString(scope, h2);
    }
}
