/*
 * Mutable holder for two booleans with value equality: equals compares both second and first, and
 * hashCode feeds both into its result, so holders with the same two flags match as map or set
 * keys.
 */
package app.ui;

public final class BooleanPairHolder2 {
    public boolean second;
    public boolean first;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BooleanPairHolder2) {
            BooleanPairHolder2 bh = (BooleanPairHolder2) other;
            return this.second == bh.second && this.first == bh.first;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int bh = UiHelpers.hashBoolean(this.second);
        return CollectionUtils4.mixBoolean(this.first, bh);
    }
}
