package app.ui;

import redex.$StoreFenceHelper;

/**
 * Compared and hashed by its state alone, so equal states give equal hash codes.
 */
public final class StateHolder4 {
    public SubListableList state;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof StateHolder4) && Preconditions.areEqual(this.state,
                    ((StateHolder4) other).state);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    public StateHolder4() {
        // Starts at the empty list rather than null.
        this.state = Alignment7.EMPTY;
        // Store fence so the field is visible once the object is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves the state unset.
    public StateHolder4(int i) {}
}
