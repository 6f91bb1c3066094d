/*
 * Returns an animated rotation state heading to 180 when expanded and to 0 otherwise, using an
 * animation spec created on the first call and then reused from the composer's remembered slot.
 */
package app.ui;

public abstract class RotatingArrow {

	public static final StateHolder31 rememberArrowRotation(Composer composer, boolean isExpanded) {
		if (ComposerTracing.isTracingActive()) {
			ComposerTracing.traceEventStart(2047895532);
		}
		// Remember the animation spec across recompositions
		Object cached = composer.rememberedValue();
		if (cached == EmptyMarker19.Empty) {
			cached = ComposeUtils.createAnimationSpec(AnimationSpecs.defaultSpec, 200);
			composer.updateRememberedValue(cached);
		}

		float target = isExpanded ? 180.0f : 0.0f;
		StateHolder31 rotation = AnimatedOffset.animateRotation((AnimationSpec) cached, composer, target);

		if (ComposerTracing.isTracingActive()) {
			ComposerTracing.traceEventEnd(1965395266);
		}
		return rotation;
	}

}
