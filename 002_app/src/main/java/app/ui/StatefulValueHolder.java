/*
 * Mutable pair of a ValueCallback and a Compose MutableState, with no logic.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class StatefulValueHolder {
    public ValueCallback callback;
    public MutableState stateValue;
}
