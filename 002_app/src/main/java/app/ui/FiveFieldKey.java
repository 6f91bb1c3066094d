/*
 * Key built from five strings: two keys are equal when all five fields match pairwise, and the
 * hash mixes the same five fields with a multiplier of 31.
 */
package app.ui;

public final class FiveFieldKey {
    public String extra;
    public String middle;
    public String prefix;
    public String suffix;
    public String value;

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the object must be a FiveFieldKey whose
        // five fields each compare equal through the helper.
        if (this != obj) {
            if (obj instanceof FiveFieldKey) {
                FiveFieldKey other = (FiveFieldKey) obj;
                if (Preconditions.areEqual(this.prefix, other.prefix)
                        && Preconditions.areEqual(this.middle, other.middle)
                        && Preconditions.areEqual(this.value, other.value)
                        && Preconditions.areEqual(this.extra, other.extra)
                        && Preconditions.areEqual(this.suffix, other.suffix)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order prefix, middle, value, extra, suffix; equals compares
        // these same five, so equal keys hash alike as long as each helper gives equal strings
        // equal values.
        int result = CollectionUtils4.hashNullable(this.prefix) + HashUtils3.hashOf(this.middle);
        int shifted = result * 31;
        result = HashUtils3.combineHash(this.value, shifted) + HashUtils3.hashOf(this.extra);
        return result * 31 + HashUtils3.hashOfLast(this.suffix);
    }
}
