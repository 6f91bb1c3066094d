/*
 * Option state made of an amount, a name, a boxed Integer index and an InboxSnapshotEmitter of
 * options, plus a tag. Because the index is an Integer object, equals compares it through
 * Preconditions.areEqual, and hashCode hashes it with hashInteger. The tag is left out of both.
 */
package app.ui;

public final class IndexedOptionEffect implements AmountEffect, ProductDetailsOptionState {
    public float amount;
    public String name;
    public String tag;
    public Integer index;
    public InboxSnapshotEmitter options;

    public IndexedOptionEffect() {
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
        if (!(obj instanceof IndexedOptionEffect)) {
            return false;
        }
        IndexedOptionEffect indexedOptionEffect = (IndexedOptionEffect) obj;
        if (Float.compare(this.amount, indexedOptionEffect.amount) != 0 || !Preconditions.areEqual(this.name, indexedOptionEffect.name) || !Preconditions.areEqual(this.index, indexedOptionEffect.index) || !Preconditions.areEqual(this.options, indexedOptionEffect.options)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = FloatHashes.hashFloat(this.amount);
        // The amount hash is folded with the name, the index hash is added and the sum is
        // multiplied by 31, and then the options are folded in. For example, a name stage of 5
        // plus an index hash of 3 gives 248.
        int hashCode2 = (ValueHashes.hashString(this.name, hashCode) + ValueHashes.hashInteger(this.index)) * 31;
        return ComposerUtils.hashObject(this.options, hashCode2);
    }
}
