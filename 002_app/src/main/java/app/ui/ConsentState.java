/*
 * Holds Compose MutableState for loading and for the current value. isEnabled is true only when
 * the value and its parent shared state both exist and the parent reports active.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class ConsentState {
   public Object lastSeen;
   public MutableState loading;
   public MutableState valueState;

   public final boolean isEnabled() {
      ContentSharingState value = (ContentSharingState)this.valueState.getValue();
      if (value != null) {
         ParentSharedState parent = ContentSharingState.getParentSharedState(value);
         if (parent != null) {
            return parent.isActive();
         }
      }

      return false;
   }
}
