package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

/** Holds a mutable state initialised with the default value. */
public final class MutableStateHolder3 {

  public final MutableState state;

  public MutableStateHolder3() {
    DefaultBooleanValue initialValue = DefaultBooleanValue.DEFAULT;
    // Each holder gets its own snapshot state, starting at DEFAULT.
    this.state = new ParcelableSnapshotMutableState(initialValue, null);
  }
}
