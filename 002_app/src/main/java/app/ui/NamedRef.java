package app.ui;

public final class NamedRef {
    public String key;
    public Repository reference;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NamedRef) {
                NamedRef namedRef = (NamedRef) obj;
                if (Preconditions.areEqual(this.key, namedRef.key) && Preconditions.areEqual(this.reference, namedRef.reference)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key's hash seeds the result and the reference is combined in, covering the same
        // fields that equals compares.
        int hashNullable = CollectionUtils4.hashNullable(this.key);
        return CollectionUtils4.combineHash(this.reference, hashNullable);
    }
}
