/*
 * Holds an Animator4 from FloatRange3.create() and a parcelable integer counter starting at 0.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class ParcelableCounterHolder {
    public final Animator4 store = FloatRange3.create();
    public final FlowSource3 counter = new ParcelableSnapshotMutableIntState(0);
}
