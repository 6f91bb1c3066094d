/*
 * Mutable pair of a SortableBounds and a SearchItemModel with value equality; both fields are
 * compared through Checks.areEqual.
 */
package app.ui;

public final class ColorSizePairHolder {
    public SortableBounds option;
    public SearchItemModel value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ColorSizePairHolder) {
            ColorSizePairHolder holder = (ColorSizePairHolder) other;
            return Checks.areEqual(this.option, holder.option) && Checks.areEqual(this.value, holder.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the sum of one helper hash per field, so it uses the same two fields that
        // equals compares.
        return CollectionUtils4.hashObject(this.option) + ComposeSupport.hashOrZero(this.value);
    }
}
