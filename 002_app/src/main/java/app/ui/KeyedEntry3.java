/*
 * Entry key made of a string key, an index and a FormSession scope; two entries are equal only
 * when all three match, with null-tolerant comparison for key and scope.
 */
package app.ui;

public final class KeyedEntry3 implements EntryKey {
    public String key;
    public int index;
    public FormSession scope;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyedEntry3) {
                KeyedEntry3 nbf = (KeyedEntry3) obj;
                if (Preconditions.areEqual(key, nbf.key) && Preconditions.areEqual(scope, nbf.scope) && index == nbf.index) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The index is added to the combined hash of scope and key, so equal entries hash alike.
        return index + CollectionUtils4.combineHash(scope, CollectionUtils4.hashOf(key));
    }
}
