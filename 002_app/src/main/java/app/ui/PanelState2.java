/*
 * Mutable panel state made of a count, four LoadInfo values, four SubListableList delegates and an
 * optional ChangeListener. The no-argument constructor starts all four LoadInfo values at
 * LoadState7.Initial and points all four lists at the shared Alignment7.EMPTY. create checks its
 * arguments and then fills an instance made by the int constructor. The parameter order of create
 * differs from the field order, so callers must match arguments by name and type. equals and
 * hashCode cover all ten fields.
 */
package app.ui;

public final class PanelState2 {
    public int count;
    public LoadInfo primaryState;
    public LoadInfo secondaryState;
    public LoadInfo tertiaryState;
    public SubListableList firstDelegate;
    public SubListableList secondDelegate;
    public LoadInfo quaternaryState;
    public SubListableList thirdDelegate;
    public SubListableList fourthDelegate;
    public ChangeListener listener;

    public PanelState2() {
        // Each LoadInfo gets the Initial state in both state slots, then 0, true, false, false.
        // The fourth is built the same way, from a fresh Initial read and the first local.
        LoadState7 initial = LoadState7.Initial;
        LoadInfo first = new LoadInfo(initial, initial, 0, true, false, false);
        LoadState7 secondState = LoadState7.Initial;
        LoadInfo second = new LoadInfo(secondState, secondState, 0, true, false, false);
        LoadState7 thirdState = LoadState7.Initial;
        LoadInfo third = new LoadInfo(thirdState, thirdState, 0, true, false, false);
        // A single EMPTY instance is shared by all four delegate fields.
        Alignment7 emptyList = Alignment7.EMPTY;
        LoadInfo fourth = new LoadInfo(LoadState7.Initial, initial, 0, true, false, false);
        this.count = 0;
        this.primaryState = first;
        this.secondaryState = second;
        this.tertiaryState = third;
        this.firstDelegate = emptyList;
        this.secondDelegate = emptyList;
        this.quaternaryState = fourth;
        this.thirdDelegate = emptyList;
        this.fourthDelegate = emptyList;
        this.listener = null;
    }

    public static final PanelState2 create(LoadInfo primaryState, LoadInfo secondaryState, LoadInfo tertiaryState, LoadInfo quaternaryState, ChangeListener listener, SubListableList firstDelegate, SubListableList secondDelegate, SubListableList thirdDelegate, SubListableList fourthDelegate, int count) {
        // Eight reference arguments are checked before anything is built: primaryState, the five
        // passed to checkFiveNotNullStrict, thirdDelegate and fourthDelegate. listener is not
        // checked, and count takes any int.
        Preconditions.requireNonNullValue(primaryState);
        UiHelpers.checkFiveNotNullStrict(secondaryState, tertiaryState, firstDelegate, secondDelegate, quaternaryState);
        Preconditions.requireNonNull(thirdDelegate);
        Preconditions.requireNonNullList(fourthDelegate);
        PanelState2 state = new PanelState2(0);
        state.count = count;
        state.primaryState = primaryState;
        state.secondaryState = secondaryState;
        state.tertiaryState = tertiaryState;
        state.firstDelegate = firstDelegate;
        state.secondDelegate = secondDelegate;
        state.quaternaryState = quaternaryState;
        state.thirdDelegate = thirdDelegate;
        state.fourthDelegate = fourthDelegate;
        state.listener = listener;
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PanelState2)) return false;
        PanelState2 o = (PanelState2) other;
        return this.count == o.count
                && Preconditions.areEqual(this.primaryState, o.primaryState)
                && Preconditions.areEqual(this.secondaryState, o.secondaryState)
                && Preconditions.areEqual(this.tertiaryState, o.tertiaryState)
                && Preconditions.areEqual(this.firstDelegate, o.firstDelegate)
                && Preconditions.areEqual(this.secondDelegate, o.secondDelegate)
                && Preconditions.areEqual(this.quaternaryState, o.quaternaryState)
                && Preconditions.areEqual(this.thirdDelegate, o.thirdDelegate)
                && Preconditions.areEqual(this.fourthDelegate, o.fourthDelegate)
                && Preconditions.areEqual(this.listener, o.listener);
    }

    @Override
    public final int hashCode() {
        // The hash starts as count times 31, and each state and delegate is folded in field order.
        // The listener hash is added last with no further multiply, so a listener hashing to 0
        // leaves the sum unchanged.
        int result = this.count * 31;
        result = CollectionUtils4.combineObject(this.primaryState, result);
        result = CollectionUtils4.combineObject(this.secondaryState, result);
        result = CollectionUtils4.combineObject(this.tertiaryState, result);
        result = CollectionUtils4.combineObject(this.firstDelegate, result);
        result = CollectionUtils4.combineObject(this.secondDelegate, result);
        result = CollectionUtils4.combineObject(this.quaternaryState, result);
        result = CollectionUtils4.combineObject(this.thirdDelegate, result);
        return CollectionUtils4.combineObject(this.fourthDelegate, result)
                + HashUtils3.hashObject(this.listener);
    }

    /** Creates an instance with unset fields; the caller assigns them. */
    public PanelState2(int i) {}
}
