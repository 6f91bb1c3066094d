/*
 * Mutable two-part key whose equality requires both parts to be equal by their own equals methods.
 */
package app.ui;

public final class PairKey5 {
    public PrimaryKey secondary;
    public ItemList2 primary;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PairKey5) {
                PairKey5 pairKey5 = (PairKey5) obj;
                // equals is called on both of this object's fields directly, so they must be
                // non-null when comparing.
                if (primary.equals(pairKey5.primary) && secondary.equals(pairKey5.secondary)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with the hash of primary, and secondary is then combined into it.
        return CollectionUtils4.combineHash(secondary, CollectionUtils4.hashOf(primary));
    }
}
