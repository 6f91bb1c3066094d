/*
 * Immutable composite key made of a category name, two configs and an owner reference, with value
 * equality over all four.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class SessionKey {
    public final String categoryName;
    public final ConfigA clsA;
    public final ConfigB clsB;
    public final OwnerRef3 ownerRef;

    @NeverInline
    public SessionKey(OwnerRef3 ownerRef3, ConfigA clsA2, ConfigB clsB2, String str) {
        // Only the two configs are checked for null; categoryName and ownerRef are stored as
        // given.
        Preconditions.requireNonNullValue(clsA2);
        Preconditions.requireNotNull(clsB2);
        this.categoryName = str;
        this.clsA = clsA2;
        this.clsB = clsB2;
        this.ownerRef = ownerRef3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SessionKey) {
            SessionKey otherKey = (SessionKey) other;
            // categoryName is dereferenced directly, so a null name throws here; only ownerRef
            // goes through the null-safe comparison.
            if (this.categoryName.equals(otherKey.categoryName) && this.clsA.equals(otherKey.clsA) && this.clsB.equals(otherKey.clsB) && Preconditions.areEqual(this.ownerRef, otherKey.ownerRef)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Folds categoryName, clsA and clsB in turn, then adds ownerRef's hash, so the hash covers
        // the same four fields as equals.
        return CollectionUtils4.combineHash(this.clsB, CollectionUtils4.combineHash(this.clsA, CollectionUtils4.hashString(this.categoryName))) + HashUtils3.hashOf(this.ownerRef);
    }
}
