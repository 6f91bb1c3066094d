/*
 * Applies a field value to the board item whose id is key. It does this through a
 * SeaglassMutationFunction, built from this mutation and the target board, which is handed to
 * BoardCheck.applyItem. The other members pass through: merge returns the source, mapEntries the
 * given entries, toList null, and isReady false.
 */
package app.ui;

import java.util.List;

public final class ObjectFieldMutation implements Resolver4 {
    public MutationCondition condition;
    public FieldValue value;
    public String key;

    @Override
    public BoardData resolve(BoardData target) {
        Preconditions.requireNonNull(target);
        String key = this.key;
        // key is the item id that BoardCheck.applyItem uses to locate the item to change.
        return BoardCheck.applyItem(target, key, new SeaglassMutationFunction(5, this, target));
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
            if (other instanceof ObjectFieldMutation) {
                ObjectFieldMutation objectFieldMutation = (ObjectFieldMutation) other;
                // Equality, like hashCode, uses only key and value, so two instances that differ
                // only in condition compare equal.
                if (Preconditions.areEqual(this.key, objectFieldMutation.key) && Preconditions.areEqual(this.value, objectFieldMutation.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashFieldValue = ComposerUtils.hashString(this.key);
        return ComposerUtils.combineObj(this.value, hashFieldValue);
    }
}
