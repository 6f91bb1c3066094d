/*
 * Sets rotation, scale and alpha on the item named by itemId. It does this by handing a
 * MutationDispatcher built around this mutation to BoardCheck.applyItem. merge returns the source,
 * mapEntries the entries unchanged, toList null, and isReady is always true.
 */
package app.ui;

import java.util.List;

public final class SetItemTransformMutation implements Resolver4 {
    public float rotation;
    public float scale;
    public float alpha;
    public MutationCondition condition;
    public String itemId;

    @Override
    public BoardData resolve(BoardData target) {
        Preconditions.requireNonNull(target);
        String str = this.itemId;
        return BoardCheck.applyItem(target, str, new MutationDispatcher(this, 7));
    }

    @Override
    public BoardData merge(BoardData source, BoardData target) {
        Preconditions.requireNonNullValue(source);
        return source;
    }

    @Override
    public List toList(BoardData boardData) {
        return null;
    }

    @Override
    public java.util.Map mapEntries(BoardData sourceData, BoardData targetData, java.util.Map entries) {
        Preconditions.requireNonNullValue(entries);
        return entries;
    }

    @Override
    public MutationCondition getConfig() {
        return this.condition;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SetItemTransformMutation) {
                SetItemTransformMutation setItemTransformMutation = (SetItemTransformMutation) other;
                // The floats are compared with Float.compare instead of ==. As a result NaN equals
                // NaN, and 0.0f and -0.0f count as different values.
                if (Preconditions.areEqual(this.itemId, setItemTransformMutation.itemId) && Float.compare(this.alpha, setItemTransformMutation.alpha) == 0 && Float.compare(this.scale, setItemTransformMutation.scale) == 0 && Float.compare(this.rotation, setItemTransformMutation.rotation) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashFieldValue = ComposerUtils.hashString(this.itemId);
        // The hash folds alpha and then scale into the itemId hash, and mixes in rotation last,
        // covering the same four fields that equals compares.
        int hashCombineFloat = ChangeTracker.combineFloat(ChangeTracker.combineFloat(hashFieldValue, this.alpha), this.scale);
        return MapUtils.mixFloatBits(hashCombineFloat, this.rotation);
    }
}
