/*
 * Mutable key and value pair of strings, equal only when both key and value match by
 * Preconditions.areEqual.
 */
package app.ui;

public final class StringTuple {
    public String key;
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringTuple) {
                StringTuple stringTuple = (StringTuple) obj;
                if (Preconditions.areEqual(key, stringTuple.key) && Preconditions.areEqual(value, stringTuple.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes value into the hash of key and then adds HashSeed.getSeed(). Equal
        // objects get equal hashes only while that seed returns the same number.
        return HashUtils3.mixHashString(value, CollectionUtils4.hashNullable(key)) + HashSeed.getSeed();
    }
}
