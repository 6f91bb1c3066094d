/*
 * Immutable key of three strings with value equality and a hash over all three. namespace and
 * subKey compare through Checks.areEqual, while id uses String.equals.
 */
package app.ui;

public final class ThreeStringKey2 {
    public final String id;
    public final String namespace;
    public final String subKey;

    public ThreeStringKey2(String namespace, String subKey, String id) {
        this.namespace = namespace;
        this.subKey = subKey;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ThreeStringKey2)) {
                return false;
            }
            ThreeStringKey2 threeStringKey2 = (ThreeStringKey2) obj;
            // id is compared with String.equals, so a key with a null id throws
            // NullPointerException when it is compared with a different key.
            if (!Checks.areEqual(this.namespace, threeStringKey2.namespace) || !Checks.areEqual(this.subKey, threeStringKey2.subKey) || !this.id.equals(threeStringKey2.id)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.namespace;
        // The namespace and subKey hashes are summed before the multiply by 31, and then id is
        // folded in.
        int hashString = (CollectionUtils4.hashString(str) + HashUtils3.hashOfString(this.subKey)) * 31;
        String str2 = this.id;
        return CollectionUtils4.combineString(str2, hashString);
    }
}
