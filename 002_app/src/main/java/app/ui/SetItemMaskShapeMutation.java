/*
 * Sets the mask shape of the item named by itemId through BoardCheck.applyItem. The change is a
 * MutationFunction wrapped in an ErrorContext labelled SetItemMaskShape. The remaining members
 * pass through: merge returns the source, mapEntries the entries, toList null, and isReady is
 * always true.
 */
package app.ui;

import java.util.List;

public final class SetItemMaskShapeMutation implements Resolver4 {
    public MutationCondition condition;
    public MutationValue maskShape;
    public String itemId;

    @Override
    public BoardData resolve(BoardData target) {
        Preconditions.requireNonNull(target);
        String itemId = this.itemId;
        MutationFunction mutationFunction = new MutationFunction(this, 22);
        return BoardCheck.applyItem(target, itemId, new ErrorContext("SetItemMaskShape", mutationFunction, 60));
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
            if (other instanceof SetItemMaskShapeMutation) {
                SetItemMaskShapeMutation setItemMaskShapeMutation = (SetItemMaskShapeMutation) other;
                // maskShape is compared with ==, by reference, so two distinct but equal
                // MutationValue instances make the mutations unequal.
                if (Preconditions.areEqual(this.itemId, setItemMaskShapeMutation.itemId) && this.maskShape == setItemMaskShapeMutation.maskShape) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of the itemId hash and the maskShape hash.
        return ComposerUtils.hashString(this.itemId) + ChangeTracker.valueHash(this.maskShape);
    }
}
