/*
 * Pairs a label with a timestamp. Equality needs both to match, and hashCode is the sum of the
 * label's nullable-string hash and the timestamp's long hash.
 */
package app.ui;

public final class LongStringPair {
    public String label;
    
    public long timestamp;
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof LongStringPair && Preconditions.areEqual(this.label, ((LongStringPair)object).label) && this.timestamp == ((LongStringPair)object).timestamp;
    }
    
    @Override
    public final int hashCode() {
        return CollectionUtils4.hashNullableString(this.label) + CollectionUtils4.hashLong(this.timestamp);
    }

}
