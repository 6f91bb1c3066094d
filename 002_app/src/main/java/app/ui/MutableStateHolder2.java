/*
 * One static Compose MutableState, created from null, shared through this class.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public abstract class MutableStateHolder2 {

    public final static MutableState sharedState = CollectionUtils4.newMutableState(null);
}
