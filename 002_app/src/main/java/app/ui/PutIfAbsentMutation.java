/*
 * Adds an Identifier entry for key to the entries map only when key is not already present; the
 * board itself is never changed. resolve returns the target as it is and merge returns the source.
 * toList yields null and isReady is always true.
 */
package app.ui;

import java.util.List;

public final class PutIfAbsentMutation implements Resolver4 {
    public MutationCondition condition;
    public String key;
    public String value;

    @Override
    public BoardData resolve(BoardData target) {
        Preconditions.requireNonNull(target);
        return target;
    }

    @Override
    public BoardData merge(BoardData source, BoardData target) {
        Preconditions.requireNonNullValue(source);
        return source;
    }

    @Override
    public java.util.Map mapEntries(BoardData sourceData, BoardData targetData, java.util.Map entries) {
        Preconditions.requireNonNull(entries);
        String str = key;
        // An existing key makes the call return null rather than a map. For entries {k→x}, key k
        // gives null, while key j gives the map plus j→Identifier(value).
        if (entries.containsKey(str)) {
            return null;
        }
        return ActionStateHelper.putMapEntry(str, new Identifier(value), entries);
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
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PutIfAbsentMutation) {
                PutIfAbsentMutation putIfAbsentMutation = (PutIfAbsentMutation) other;
                // Equality compares key and value through Preconditions.areEqual; condition plays
                // no part.
                if (Preconditions.areEqual(this.key, putIfAbsentMutation.key) && Preconditions.areEqual(this.value, putIfAbsentMutation.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashKey = ComposerUtils.hashString(this.key);
        return ComposerUtils.combineString(this.value, hashKey);
    }
}
