/*
 * Pairs a label with a boxed Float score. Equality hands both fields to Preconditions.areEqual,
 * and hashCode adds the label's nullable-string hash to HashUtils3's hash of score.
 */
package app.ui;

public final class FloatStringPair {
    public String label;
    
    public Float score;
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof FloatStringPair && Preconditions.areEqual(this.label, ((FloatStringPair)object).label) && Preconditions.areEqual(this.score, ((FloatStringPair)object).score);
    }
    
    @Override
    public final int hashCode() {
        return CollectionUtils4.hashNullableString(this.label) + HashUtils3.hashObject(this.score);
    }

}
