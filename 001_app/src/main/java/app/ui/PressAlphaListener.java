/*
 * Touch handler that sets the scale target to 70 percent of restScale on action 0 (down), for
 * example 1.0 to 0.7, and back to restScale on 1 (up) or 3 (cancel); any other action leaves it
 * unchanged. It always returns false.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class PressAlphaListener extends LambdaBase implements Function1 {
	public final BooleanWrapper scaleController;
	public final float restScale;

	public PressAlphaListener(BooleanWrapper scaleController, float restScale) {
		super(1);
		this.scaleController = scaleController;
		this.restScale = restScale;
	}

	@Override
	public Object invoke(Object inputEvent) {
        TouchEvent2 event = (TouchEvent2)inputEvent;
        Preconditions.checkNotNullArgument(event, 0);
        int action = event.getMotionEvent().getAction();
        // down shrinks, up or cancel restores
        if (action != 0) {
            if (action == 1 || action == 3) {
                scaleController.setTarget(restScale);
            }
        } else {
            scaleController.setTarget(restScale * 0.7f);
        }
        return Boolean.FALSE;
	}
}
