/*
 * A code, a label and a BigDecimal price, equal only when all three match.
 */
package app.ui;

import java.math.BigDecimal;

public final class PriceEntry {

    public String code;

    public String label;

    public BigDecimal price;

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof PriceEntry)
                && Preconditions.areEqual(code, ((PriceEntry) other).code)
                && Preconditions.areEqual(label, ((PriceEntry) other).label)
                && Preconditions.areEqual(price, ((PriceEntry) other).price));
    }

    @Override
    public int hashCode() {
        // The code hash is scaled by 31 before the label combiner, and price is folded in last.
        int result = HashUtils3.stringHash(code);
        result = HashUtils3.combineStringHash(label, result * 31);
        return CollectionUtils4.combineHashFinal(price, result);
    }
}
