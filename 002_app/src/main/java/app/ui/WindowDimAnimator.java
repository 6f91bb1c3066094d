/*
 * Drives two effects from one animation value: as it goes from 0 to 1, a view property moves from
 * baseDim to 0 while the window dim amount rises from 0 to dimStrength.
 */
package app.ui;

import android.view.View;
import android.view.Window;

public final class WindowDimAnimator extends AnimationBinding {
    public final float baseDim;
    public final float dimStrength;
    public final View view;
    public final Window window;
    public WindowDimAnimator(final View view, final Window window, final float baseDim, final float dimStrength) {
        this.view = view;
        this.baseDim = baseDim;
        this.window = window;
        this.dimStrength = dimStrength;
    }
    @Override
    public final void applyFrame(final PropertyAnimator propertyAnimator) {
        // With baseDim 1 and dimStrength 0.6, a value of 0.25 sets the property to 0.75 and the
        // window dim to 0.15.
        final float n = (float) propertyAnimator.state.value;
        ViewUtils4.applyProperty(this.view, this.baseDim * (1.0F - n), -523627147);
        this.window.setDimAmount(this.dimStrength * n);
    }
}
