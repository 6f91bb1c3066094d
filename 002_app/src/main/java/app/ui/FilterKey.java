/*
 * An immutable key made of two values compared by identity and an optional SearchFilter compared
 * through areEqual.
 */
package app.ui;

public final class FilterKey {
    public final Action4 label;
    public final ActionType7 value;
    public final SearchFilter experiment;

    public FilterKey() {
        // Default key: both DEFAULT values and no filter, so experiment may be null.
        this(ActionType7.DEFAULT, Action4.DEFAULT, null);
    }

    public FilterKey(ActionType7 actionType, Action4 id, SearchFilter searchFilter) {
        // Parameter order differs from field order: id goes to label and actionType goes to value.
        this.label = id;
        this.value = actionType;
        this.experiment = searchFilter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FilterKey) {
                FilterKey filterKey = (FilterKey) other;
                if (this.label == filterKey.label && this.value == filterKey.value && Preconditions.areEqual(this.experiment, filterKey.experiment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = CollectionUtils4.hashOf(this.label);
        // The experiment hash comes from HashUtils3.hash, which receives a null experiment in the
        // default key.
        return CollectionUtils4.hashOf(this.value, hash) + HashUtils3.hash(this.experiment);
    }
}
