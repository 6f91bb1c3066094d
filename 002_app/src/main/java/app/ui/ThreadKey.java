/*
 * Thread key that is compared and hashed over key, label, kind and two sprite configs.
 */
package app.ui;

public final class ThreadKey {
    public PetSpriteConfig second;
    public String label;
    public PetSpriteConfig first;
    public String key;
    public ThreadKind kind;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ThreadKey) {
                ThreadKey other = (ThreadKey) o;
                // kind is compared by reference, while key, label and both configs go through
                // Checks.areEqual.
                if (Checks.areEqual(this.key, other.key) && Checks.areEqual(this.label, other.label) && this.kind == other.kind && Checks.areEqual(this.first, other.first) && Checks.areEqual(this.second, other.second)) {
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
        int result = CollectionUtils4.hashOrZero(this.key);
        result = HashUtils3.hashStringMix(this.label, result);
        result = CollectionUtils4.combineHash(this.kind, result);
        // The last step adds second's hash without multiplying; every field that equals checks
        // still feeds the hash.
        return CollectionUtils4.combineHash(this.first, result) + HashUtils3.hashObject(this.second);
    }
}
