/*
 * Holds a selected view plus a Compose error state that starts as null.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class SelectionStateHolder {
   public final MutableState errorState = CollectionUtils4.newMutableState(null);
   public AttachableView selection;
}
