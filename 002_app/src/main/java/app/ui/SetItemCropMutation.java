/*
 * Applies crop geometry and an optional width and height to the item named by itemId. It does this
 * through a MutationFunction built around this mutation and handed to BoardCheck.applyItem. merge
 * returns the source, mapEntries the entries unchanged, toList null, and isReady is always false.
 */
package app.ui;

import java.util.List;

public final class SetItemCropMutation implements Resolver4 {
    public MutationCondition condition;
    public Bounds5 geometry;
    /**
     * width and height are boxed Floats, so either can be null; equals, by contrast, dereferences
     * itemId and geometry directly.
     */
    public Float width;
    public Float height;
    public String itemId;

    @Override
    public BoardData resolve(BoardData target) {
        Preconditions.requireNonNull(target);
        String str = this.itemId;
        return BoardCheck.applyItem(target, str, new MutationFunction(this, 23));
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
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SetItemCropMutation) {
                SetItemCropMutation setItemCropMutation = (SetItemCropMutation) other;
                // itemId and geometry are compared with their own equals, while height and width
                // go through Preconditions.areEqual.
                if (this.itemId.equals(setItemCropMutation.itemId) && this.geometry.equals(setItemCropMutation.geometry) && Preconditions.areEqual(this.height, setItemCropMutation.height) && Preconditions.areEqual(this.width, setItemCropMutation.width)) {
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
        // The hash combines itemId with geometry, adds the height hash, multiplies by 31, then
        // adds the width hash.
        return (ComposerUtils.combine(this.geometry, hashFieldValue) + ChangeTracker.valueHash(this.height)) * 31 + ChangeTracker.nullableHash(this.width);
    }
}
