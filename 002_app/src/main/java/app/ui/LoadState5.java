/*
 * Pairs a list value with a load state and a hasValue flag that tells an instance made by create
 * from a default one. Equality and hashing cover all three fields.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

/**
 * Pairs a {@link SubListableList} with a {@link FeedStyle} load state.
 */
public final class LoadState5 {

    public SubListableList value;

    public FeedStyle loadState;

    public boolean hasValue;

    /**
     * Default state is the EMPTY list, a NotLoading load state built with true, and hasValue
     * false.
     */
    public LoadState5() {
        this.value = Alignment7.EMPTY;
        this.loadState = LayoutInflaterUtils.newLoadState(FeedActionKind.NotLoading, true);
        this.hasValue = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @NeverInline
    public static final LoadState5 create(FeedStyle loadState, SubListableList value) {
        Preconditions.requireNonNull(value);
        Preconditions.requireNonNullValue(loadState);
        // The int constructor leaves the fields unset, so all three are assigned here; hasValue
        // becomes true even when value is EMPTY.
        LoadState5 state = new LoadState5(0);
        state.value = value;
        state.loadState = loadState;
        state.hasValue = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // hasValue is compared too, so new LoadState5() and create(sameLoadState,
            // Alignment7.EMPTY) are not equal.
            return (other instanceof LoadState5)
                && Preconditions.areEqual(this.value, ((LoadState5) other).value)
                && Preconditions.areEqual(this.loadState, ((LoadState5) other).loadState)
                && this.hasValue == ((LoadState5) other).hasValue;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = CollectionUtils4.hashOf(this.value);
        h = CollectionUtils4.combineHash(this.loadState, h);
        return CollectionUtils4.combineBoolean(this.hasValue, h);
    }

    /**
     * Creates an instance without initializing its fields; used by {@link #create}.
     */
    public LoadState5(int unused) {}
}
