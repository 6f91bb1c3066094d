/*
 * Pair of strings that is also an event through BaseStringPair, with value equality over both
 * strings.
 */
package app.ui;

public final class StringPair13 extends BaseStringPair {
    public String first;
    public String second;

    /**
     * Equal only to another StringPair13 whose first and second both match under areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringPair13) {
                StringPair13 stringPair13 = (StringPair13) obj;
                if (Preconditions.areEqual(this.first, stringPair13.first) && Preconditions.areEqual(this.second, stringPair13.second)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Seeds from first, then mixes in second through the string-specific mixer, so the two
     * positions are not hashed symmetrically.
     */
    @Override
    public final int hashCode() {
        return CollectionUtils4.mixStringHash(this.second, CollectionUtils4.seedHash(this.first));
    }
}
