/*
 * Plain mutable holder for a slider's float value, range animatable, value state, track, format
 * and scope.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class SliderState {

    public float value;

    public Animatable3 range;

    public MutableState valueState;

    public ItemState track;

    public CoroutineScopeHolder format;

    public LaunchScope scope;
}
