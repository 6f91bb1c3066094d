/*
 * Holds a timestamp, a boxed score and a boxed rank. Equality compares timestamp directly and the
 * two boxed fields through Preconditions.areEqual.
 */
package app.ui;

public final class LongDoubleIntTriple {
    public long timestamp;
    
    public Double score;
    
    public Integer rank;
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof LongDoubleIntTriple && this.timestamp == ((LongDoubleIntTriple)object).timestamp && Preconditions.areEqual(this.score, ((LongDoubleIntTriple)object).score) && Preconditions.areEqual(this.rank, ((LongDoubleIntTriple)object).rank);
    }
    
    @Override
    public final int hashCode() {
        // The timestamp and score hashes are summed, the sum is multiplied by 31, and rank's hash
        // is added last.
        return (SharedHelpers2.hashLong(this.timestamp) + HashUtils3.hashObject(this.score)) * 31 + HashUtils3.hashInteger(this.rank);
    }

}
