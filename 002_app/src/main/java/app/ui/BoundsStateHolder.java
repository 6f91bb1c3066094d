/*
 * Keeps two public snapshot int states, both starting at Integer.MAX_VALUE, and builds modifiers
 * from them. Each of the three transformer methods appends one FractionalSizeModifier to the given
 * modifier: clamp passes both states at fraction 1, normalize passes only the start state, and
 * scaleBy passes only the end state with the caller's fraction.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class BoundsStateHolder implements MatrixTransformer {
    public FlowSource3 startState;
    public FlowSource3 endState;

    public BoundsStateHolder() {
        super();
        this.startState = new ParcelableSnapshotMutableIntState(Integer.MAX_VALUE);
        this.endState = new ParcelableSnapshotMutableIntState(Integer.MAX_VALUE);
    }

    @Override
    public final Modifier3 clamp(Modifier3 modifier) {
        FlowSource3 start = this.startState;
        FlowSource3 end = this.endState;
        return modifier.then(new FractionalSizeModifier(start, end, 1f));
    }

    @Override
    public final Modifier3 normalize(Modifier3 modifier) {
        FlowSource3 start = this.startState;
        return modifier.then(new FractionalSizeModifier(start, null, 1f));
    }

    @Override
    public final Modifier3 scaleBy(Modifier3 modifier, float fraction) {
        FlowSource3 end = this.endState;
        return modifier.then(new FractionalSizeModifier(null, end, fraction));
    }
}
