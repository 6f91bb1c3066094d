/*
 * Holds one nullable Double and exposes it through getNumericValue, through a single integer key
 * and as a one-entry map; equality and hashing depend on that value alone.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class WinningPercentileModel extends ObjectBase implements NumericValueSource {
    public Double winningPercentile;

    @Override
    public final Object getValueByKey(int i) {
        // Any other key throws whatever ChangeTracker.unknownKey returns.
        if (i == -628554663) {
            return getNumericValue();
        }
        throw ChangeTracker.unknownKey(i);
    }

    @Override
    public final Double getNumericValue() {
        return this.winningPercentile;
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap newLinkedHashMap = ComposerUtils.newLinkedHashMap();
        // The map key is "winningItemTotalBidPercentile", which differs from the field name, so
        // callers reading the map must use this string.
        return MapFactory.copyUnmodifiableMap("winningItemTotalBidPercentile", this.winningPercentile, newLinkedHashMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WinningPercentileModel) && Preconditions.areEqual(this.winningPercentile, ((WinningPercentileModel) obj).winningPercentile);
    }

    @Override
    public final int hashCode() {
        Double d = this.winningPercentile;
        // A null value hashes to 0.
        return d == null ? 0 : d.hashCode();
    }

    public WinningPercentileModel(String s) {
        super(s);
    }
}
