/*
 * Pairs a kind with a weight. Equality compares kind by identity and weight with Double.compare,
 * so NaN equals NaN while 0.0 differs from -0.0.
 */
package app.ui;

public final class DoubleRefPair {
    public RefKind kind;
    
    public double weight;
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof DoubleRefPair && this.kind == ((DoubleRefPair)object).kind && 0 == Double.compare(this.weight, ((DoubleRefPair)object).weight);
    }
    
    @Override
    public final int hashCode() {
        return CollectionUtils4.hashNullableObject(this.kind) + CollectionUtils4.hashLong(Double.doubleToLongBits(this.weight));
    }

}
