/*
 * Compares currency, amount and unit field by field; amount is checked with Double.compare, so NaN
 * matches NaN.
 */
package app.ui;

public final class DoubleStringRefPair {
    public String currency;
    
    public double amount;
    
    public SubListableList unit;
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof DoubleStringRefPair && Preconditions.areEqual(this.currency, ((DoubleStringRefPair)object).currency) && 0 == Double.compare(this.amount, ((DoubleStringRefPair)object).amount) && Preconditions.areEqual(this.unit, ((DoubleStringRefPair)object).unit);
    }
    
    @Override
    public final int hashCode() {
        // The hash is built from the inside out: combineDoubleHash folds amount into currency's
        // hash, and that result is then combined with unit.
        return CollectionUtils4.combineHash(this.unit, DoubleHashing.combineDoubleHash(this.amount, CollectionUtils4.hashNullableString(this.currency)));
    }

}
