/*
 * Holds two MutableState values and a title string, with no logic.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class PermissionState {
    public MutableState visibilityState;
    public MutableState loadingState;
    public String title;
}
