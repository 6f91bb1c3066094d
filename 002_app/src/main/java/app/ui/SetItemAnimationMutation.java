/*
 * Updates geometry on the board item named by itemId by passing a SeaglassMutationFunction, built
 * from this mutation and the target board, to BoardCheck.applyItem. merge returns the source
 * board, mapEntries returns the entries unchanged, toList yields null, and isReady is always true.
 * Equality and hashing use itemId, parentId and geometry, not condition.
 */
package app.ui;

import java.util.List;

public final class SetItemAnimationMutation implements Resolver4 {
    public MutationCondition condition;
    public Bounds5 geometry;
    public String itemId;
    public String parentId;

    @Override
    public BoardData resolve(BoardData target) {
        Preconditions.requireNonNull(target);
        String itemId = this.itemId;
        return BoardCheck.applyItem(target, itemId, new SeaglassMutationFunction(8, this, target));
    }

    @Override
    public List toList(BoardData boardData) {
        return null;
    }

    @Override
    public BoardData merge(BoardData source, BoardData target) {
        Preconditions.requireNonNullValue(source);
        return source;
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
            if (other instanceof SetItemAnimationMutation) {
                SetItemAnimationMutation setItemAnimationMutation = (SetItemAnimationMutation) other;
                // All three fields must match for equality, so the same geometry under a different
                // parentId counts as a distinct mutation.
                if (Preconditions.areEqual(this.itemId, setItemAnimationMutation.itemId) && Preconditions.areEqual(this.parentId, setItemAnimationMutation.parentId) && Preconditions.areEqual(this.geometry, setItemAnimationMutation.geometry)) {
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
        // The hash starts from itemId, folds in parentId through hashPair, then adds the geometry
        // hash, covering the same fields that equals compares.
        return ChangeTracker.hashPair(this.parentId, hashFieldValue) + ChangeTracker.valueHash(this.geometry);
    }
}
