/*
 * A composite key of three strings. Two keys are equal only when all three fields match; third is
 * checked first, then first, then second.
 */
package app.ui;

public final class ThreeFieldKey implements CompositeKey {
    public String first;
    public String second;
    public String third;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreeFieldKey) {
                ThreeFieldKey that = (ThreeFieldKey) obj;
                if (Preconditions.areEqual(this.third, that.third) && Preconditions.areEqual(this.first, that.first) && Preconditions.areEqual(this.second, that.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines third with first and then adds the hash of second. The order of checks
        // in equals has no effect on this result.
        int thirdHash = CollectionUtils4.hashString(this.third);
        return ChangeTracker.combineHash(this.first, thirdHash) + ChangeTracker.hashOf(this.second);
    }
}
