/*
 * Groups four Compose MutableState slots: subtitle, loading, title and visibility.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class StateHolder5 {
    public MutableState subtitleState;
    public MutableState loadingState;
    public MutableState titleState;
    public MutableState visibleState;
}
