/*
 * Holds the selection shared by FilterHandler's branch 0 and SnippetsOverlayRenderer: an ordered
 * item list plus two snapshot states that both start at DefaultBooleanValue.INSTANCE. The renderer
 * reads valueState first and falls back to pendingState.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.List;

public final class SelectionState12 {
   public final List items;
   public final MutableState valueState;
   public final MutableState pendingState;

   public SelectionState12() {
      this.items = ComposerUtils.newMutableList();
      DefaultBooleanValue initialValue = DefaultBooleanValue.INSTANCE;
      this.valueState = new ParcelableSnapshotMutableState(initialValue, null);
      this.pendingState = new ParcelableSnapshotMutableState(initialValue, null);
   }
}
