/*
 * Compose mutable state holding a duration scale that can be read and set.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public interface MutableDurationScale extends MutableState, ReadableDurationScale {
    void setDurationScale(float scale);

    @Override
    float getDurationScale();
}
