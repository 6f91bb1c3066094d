/*
 * Completes an asynchronous generation for one item. resolve applies a MutationFunction, wrapped
 * in an ErrorContext labelled FinishAsyncGeneration, to that item. mapEntries removes the item's
 * entry from the identifier map, but only when the entry is absent or matches expectedId; a
 * mismatch yields null. isReady reports the undoable flag.
 */
package app.ui;

import java.util.List;

public final class FinishAsyncGenerationMutation implements Resolver4 {
    public MutationCondition condition;
    public MediaEntry2 generator;
    public String itemId;
    public String expectedId;
    public boolean undoable;

    @Override
    public BoardData resolve(BoardData target) {
        Preconditions.requireNonNull(target);
        String itemId = this.itemId;
        // If the item is no longer on the board or no generator is set, the board is returned as
        // it is.
        if (!BoardCheck.containsItem(target, itemId) || this.generator == null) {
            return target;
        }
        MutationFunction mutationFunction = new MutationFunction(this, 20);
        return BoardCheck.applyItem(target, itemId, new ErrorContext("FinishAsyncGeneration", mutationFunction, 60));
    }

    @Override
    public BoardData merge(BoardData source, BoardData target) {
        Preconditions.requireNonNullValue(source);
        return source;
    }

    @Override
    public java.util.Map mapEntries(BoardData sourceData, BoardData targetData, java.util.Map entries) {
        Preconditions.requireNonNull(entries);
        String itemId = this.itemId;
        Identifier itemValue = (Identifier) entries.get(itemId);
        String value = itemValue != null ? itemValue.value : null;
        // A stored value that differs from expectedId makes the call return null instead of a map.
        // For entries {item→"a"}, expectedId "a" gives the map without item, while expectedId "b"
        // gives null.
        if (value != null) {
            if (!value.equals(this.expectedId)) {
                return null;
            }
        }
        return ImmutableMaps.without(itemId, entries);
    }

    @Override
    public List toList(BoardData boardData) {
        return null;
    }

    @Override
    public MutationCondition getConfig() {
        return this.condition;
    }

    @Override
    public boolean isReady() {
        return this.undoable;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FinishAsyncGenerationMutation) {
                FinishAsyncGenerationMutation finishAsyncGenerationMutation = (FinishAsyncGenerationMutation) other;
                // Equality covers itemId, expectedId and generator, but not undoable or condition.
                if (Preconditions.areEqual(this.itemId, finishAsyncGenerationMutation.itemId) && Preconditions.areEqual(this.expectedId, finishAsyncGenerationMutation.expectedId) && Preconditions.areEqual(this.generator, finishAsyncGenerationMutation.generator)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int fieldValue = ComposerUtils.hashString(this.itemId);
        return AnalyticsUtils.combineHash(ChangeTracker.hashPair(this.expectedId, fieldValue), ChangeTracker.valueHash(this.generator));
    }
}
