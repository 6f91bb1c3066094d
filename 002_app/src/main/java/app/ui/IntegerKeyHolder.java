/*
 * Result marker that wraps one mutable Integer key and compares holders by that key's value.
 */
package app.ui;

public final class IntegerKeyHolder implements ResultMarker {
    public Integer cacheKey;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IntegerKeyHolder)) {
                return false;
            }
            // Objects.equals treats two null keys as equal, so two holders that have no key match
            // each other.
            if (!java.util.Objects.equals(this.cacheKey, ((IntegerKeyHolder) obj).cacheKey)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer key = this.cacheKey;
        return _0L4.A02(key, HashHelper.hashOf(key));
    }
}
