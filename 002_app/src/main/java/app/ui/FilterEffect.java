/*
 * Describes a filter option state made of an amount, a name, a MediaRef4 filter, an int index and
 * an InboxSnapshotEmitter of options, plus a tag. equals checks every field except the tag. The
 * primitive int index is compared with != instead of through Preconditions.areEqual.
 */
package app.ui;

public final class FilterEffect implements AmountEffect, ProductDetailsOptionState {
    public float amount;
    public String name;
    public String tag;
    public MediaRef4 filter;
    public int index;
    public InboxSnapshotEmitter options;

    public FilterEffect() {
    }

    @Override
    public float getAmount() {
        return this.amount;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterEffect)) {
            return false;
        }
        FilterEffect filterEffect = (FilterEffect) obj;
        if (Float.compare(this.amount, filterEffect.amount) != 0 || !Preconditions.areEqual(this.name, filterEffect.name) || !Preconditions.areEqual(this.filter, filterEffect.filter) || this.index != filterEffect.index || !Preconditions.areEqual(this.options, filterEffect.options)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = FloatHashes.hashFloat(this.amount);
        // The hash is built in stages: the amount hash is folded with the name, the filter is
        // folded in through the nullable variant, the index is added and the sum is multiplied by
        // 31, and finally the options are folded in. For example, if the filter stage yields 10
        // and the index is 2, the options are combined with 372.
        return ComposerUtils.hashObject(this.options, (ComposerUtils.hashObjectNullable(this.filter, ValueHashes.hashString(this.name, hashCode)) + this.index) * 31);
    }
}
