/*
 * Updates the board item whose id is itemId by passing a SeaglassMutationFunction, built from this
 * mutation and the target board, to BoardCheck.applyItem. merge returns the source board and
 * mapEntries returns the entries unchanged. toList yields null and isReady is always false.
 * Equality and hashing use itemId and payload, not condition.
 */
package app.ui;

import java.util.List;

public final class FieldUpdateMutation implements Resolver4 {
    public MutationCondition condition;
    public MediaEntry2 payload;
    public String itemId;

    @Override
    public BoardData resolve(BoardData target) {
        Preconditions.requireNonNull(target);
        String itemId = this.itemId;
        return BoardCheck.applyItem(target, itemId, new SeaglassMutationFunction(4, this, target));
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
            if (other instanceof FieldUpdateMutation) {
                FieldUpdateMutation fieldUpdateMutation = (FieldUpdateMutation) other;
                // equals dereferences this instance's itemId and payload directly, so it expects
                // both to be non-null.
                if (this.itemId.equals(fieldUpdateMutation.itemId) && this.payload.equals(fieldUpdateMutation.payload)) {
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
        return ComposerUtils.combine(this.payload, hashFieldValue) + ChangeTracker.valueHash(null);
    }
}
