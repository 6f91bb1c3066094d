/*
 * Mutable pair of strings with value equality. equals compares first and second through
 * Preconditions.areEqual, and hashCode feeds first, then second, into the CollectionUtils4 hash
 * helpers.
 */
package app.ui;

public final class KeyPair2 {
    public String first;
    public String second;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyPair2) {
                KeyPair2 pair = (KeyPair2) obj;
                if (Preconditions.areEqual(this.first, pair.first) && Preconditions.areEqual(this.second, pair.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.finishStringHash(this.second, CollectionUtils4.stringHash(this.first));
    }
}
