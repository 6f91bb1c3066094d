/*
 * Holds a load status, a config and six card holders, and compares and hashes all eight. The mask
 * constructor fills status and config, putting in defaults per mask bit, and starts every holder
 * at the shared C0m.A00. create instead checks all eight given values and stores them on a bare
 * instance.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class FeedState {
    public LoadState5 status;
    public EmptySentinel4 config;
    public ComposeCardHolder first;
    public ComposeCardHolder second;
    public ComposeCardHolder third;
    public ComposeCardHolder fourth;
    public ComposeCardHolder fifth;
    public ComposeCardHolder sixth;

    public FeedState() {
        // Mask 255 sets both used bits, so both null arguments become LoadState5.IDLE and
        // EmptySentinel4.defaultInstance.
        this(null, null, 255);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public FeedState(EmptySentinel4 emptySentinel4, LoadState5 loadState5, int mask) {
        if ((mask & 1) != 0) {
            loadState5 = LoadState5.IDLE;
        }
        if ((mask & 2) != 0) {
            emptySentinel4 = EmptySentinel4.defaultInstance;
        }
        C0m emptyList = C0m.A00;
        // These checks run after the defaults are applied, so a null argument only reaches them
        // when its mask bit is clear.
        Preconditions.requireNonNull(loadState5);
        Preconditions.requireNonNullValue(emptySentinel4);
        this.status = loadState5;
        this.config = emptySentinel4;
        this.first = emptyList;
        this.second = emptyList;
        this.third = emptyList;
        this.fourth = emptyList;
        this.fifth = emptyList;
        this.sixth = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public static final FeedState create(ComposeCardHolder first, ComposeCardHolder second, ComposeCardHolder third, ComposeCardHolder fourth, ComposeCardHolder fifth, ComposeCardHolder sixth, EmptySentinel4 emptySentinel4, LoadState5 loadState5) {
        Preconditions.requireNonNull(loadState5);
        Preconditions.requireNonNullValue(emptySentinel4);
        // The first five holders go through one check and the sixth through its own, all before
        // any field is written.
        NullChecks.checkFiveNotNullStrict(first, second, third, fourth, fifth);
        Preconditions.requireNonNullSource(sixth);
        FeedState feedState = new FeedState(0);
        feedState.status = loadState5;
        feedState.config = emptySentinel4;
        feedState.first = first;
        feedState.second = second;
        feedState.third = third;
        feedState.fourth = fourth;
        feedState.fifth = fifth;
        feedState.sixth = sixth;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feedState;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            // status is compared by reference, the other fields through Preconditions.areEqual.
            return (obj instanceof FeedState) && this.status == ((FeedState) obj).status && Preconditions.areEqual(this.config, ((FeedState) obj).config) && Preconditions.areEqual(this.first, ((FeedState) obj).first) && Preconditions.areEqual(this.second, ((FeedState) obj).second) && Preconditions.areEqual(this.third, ((FeedState) obj).third) && Preconditions.areEqual(this.fourth, ((FeedState) obj).fourth) && Preconditions.areEqual(this.fifth, ((FeedState) obj).fifth) && Preconditions.areEqual(this.sixth, ((FeedState) obj).sixth);
        }
        return true;
    }

    public final int hashCode() {
        // Hashing starts from status, then folds in config and first through sixth in order, the
        // same fields that equals uses.
        return ToggleState5.combineFinal(this.sixth, ToggleState5.combine(this.fifth, ToggleState5.combine(this.fourth, ToggleState5.combine(this.third, ToggleState5.combine(this.second, ToggleState5.combine(this.first, ToggleState5.combine(this.config, ToggleState5.hash(this.status))))))));
    }

    public FeedState(int i) {
    }
}
