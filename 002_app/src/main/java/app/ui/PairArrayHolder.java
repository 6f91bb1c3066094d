/*
 * List item holding a descriptor and two pair arrays; only the descriptor is null-checked, and the
 * arrays are stored as given.
 */
package app.ui;

public final class PairArrayHolder extends BaseItem {
    public final Pair2[] left;
    public final Pair2[] right;
    public final ComponentDescriptor source;

    public PairArrayHolder(ComponentDescriptor componentDescriptor, Pair2[] pairArr, Pair2[] pair2Arr) {
        super(0);
        Preconditions.checkNonNull(componentDescriptor);
        this.left = pairArr;
        this.right = pair2Arr;
        this.source = componentDescriptor;
    }
}
