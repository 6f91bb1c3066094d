/*
 * Holds one shared MutableState, created with a null initial value.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public abstract class ComposeStateHolder {
    public static final MutableState state = ComposeState.newMutableState(null);
}
