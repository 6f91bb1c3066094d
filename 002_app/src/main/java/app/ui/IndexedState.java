/*
 * Mutable pair of an index and a state with value equality. Two objects are equal when the indices
 * match and the states are equal by Preconditions.areEqual.
 */
package app.ui;

public final class IndexedState {
    public int index;
    public StateValue state;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IndexedState) {
                IndexedState indexedState = (IndexedState) obj;
                return index == indexedState.index && Preconditions.areEqual(state, indexedState.state);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The index is multiplied by 31 before being combined with the state. For example, index 2
        // contributes 62.
        return CollectionUtils4.combineHash(state, index * 31);
    }
}
