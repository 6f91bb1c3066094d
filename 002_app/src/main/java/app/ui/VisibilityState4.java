/*
 * Holds one snapshot state, visible, which starts as true.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class VisibilityState4 {
   public final MutableState visible;

   public VisibilityState4() {
      this.visible = ComposerFlags.parcelableStateOf(true);
   }
}
