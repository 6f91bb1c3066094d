/*
 * Transition state for the unselected case; every instance equals every other, and toString passes
 * false for both of its flags.
 */
package app.ui;

public final class UnselectedTransitionState extends TransitionStateBase {
    public UnselectedTransitionState() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof UnselectedTransitionState);
    }

    @Override
    public int hashCode() {
        // The hash is 32 times the seed; for example a seed of 3 gives 96.
        int nextSeed = HashSeed.nextSeed();
        return (nextSeed * 31) + nextSeed;
    }

    @Override
    public String toString() {
        return StringUtils.formatFlags("UnSelected(canAddTransition=", ", canTapToCut=", ")", false, false);
    }

    public UnselectedTransitionState(int i) {
    }
}
