/*
 * Animates an IgdsSwitch thumb between two positions: each frame writes a value computed from
 * from, to and the interpolated time into the switch's thumbPosition, then asks ViewUtils4 to
 * refresh the view.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import com.dalnera.igds.components.switchbutton.IgdsSwitch;

/** Animation for toggling an IgdsSwitch component */
public final class IgdsSwitchToggleAnimation extends Animation {
    public final IgdsSwitch switchComponent;
    public final float from;
    public final float to;

    public IgdsSwitchToggleAnimation(IgdsSwitch switchComponent, float from, float to) {
        this.switchComponent = switchComponent;
        this.from = from;
        this.to = to;
        // setDuration takes milliseconds, so 0xA0 gives 160 ms; the decelerating interpolator
        // makes the thumb move fast at first and slow down near the end.
        this.setDuration(0xA0L);
        this.setInterpolator(new DecelerateInterpolator());
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        switchComponent.thumbPosition = ViewMathUtils.lerp(from, to, interpolatedTime);
        ViewUtils4.refreshView(switchComponent, -1627987251);
    }
}
