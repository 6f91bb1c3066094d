/*
 * Bundles a float state with a visibility state that starts false.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class ComposeStateHolder3 {
   public final MutableDurationScale scope = InteropHelpers.newFloatState();
   public final MutableState visible = ComposeHelpers.parcelableStateOf(false);
}
