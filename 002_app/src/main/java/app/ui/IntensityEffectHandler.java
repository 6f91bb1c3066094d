/*
 * For AlphaMediaEffect effects, applyEffect looks up the effect state and binding under the effect
 * id and decides whether the state's layer A0G is enabled. It may also copy the effect's A00 into
 * that layer, then binds the effect under the client id and invalidates the context. clearEffect
 * disables the layer and unbinds. A missing state or binding makes either method return without
 * changes. The remaining callbacks are empty, and transitions are never allowed.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.Objects;

/**
 * Applies an {@link AlphaMediaEffect} to the layer of the matching effect state.
 */
public final class IntensityEffectHandler implements MediaEffectHandler {
	@Override
	public boolean isEffectSupported(MediaEffect effect) {
		Objects.requireNonNull(effect);
		return effect instanceof AlphaMediaEffect;
	}

	@Override
	public void applyEffect(
			MediaEffect effect,
			EffectContext effectContext,
			Integer layerOrder,
			String clientEffectId,
			String effectId) {
		HashUtils3.A0n(effectContext, effect, clientEffectId, effectId);

		if (!(effect instanceof AlphaMediaEffect)) {
			return;
		}
		AlphaMediaEffect alphaEffect = (AlphaMediaEffect) effect;

		EffectState intensityState = effectContext.A06(effectId);
		if (intensityState == null) {
			return;
		}

		EffectBinding effectBinding = effectContext.A04(effectId);
		if (effectBinding == null) {
			return;
		}

		boolean enabled;
		// When FlagUtils.A0n holds for the emptiness flag of A01, the layer is enabled only for an
		// A00 below 1.0: 0.5 enables it and 1.0 disables it. Otherwise the layer is always
		// enabled.
		if (FlagUtils.A0n(((MediaEffect) alphaEffect).A01.isEmpty() ? 1 : 0)) {
			enabled = alphaEffect.A00 < 1.0f;
		} else {
			enabled = true;
		}

		// Enable or disable the state's layer.
		LayerState intensityLayer = intensityState.A0G;
		intensityLayer.A0C = enabled;
		// LayerState.A01 is called after each write to the layer, here and again below.
		LayerState.A01(intensityLayer);

		if (FlagUtils.A0n(((MediaEffect) alphaEffect).A01.isEmpty() ? 1 : 0)) {
			// Under the same condition, A00 is passed twice through FloatUtils.A04 before it is
			// stored on the layer. Otherwise the layer's A00 keeps its earlier value.
			intensityLayer.A00 = FloatUtils.A04(FloatUtils.A04(alphaEffect.A00));
			LayerState.A01(intensityLayer);
		}

		// The callback holds the state. Invalidation runs only after the binding is updated.
		effectBinding.A00(effect, clientEffectId, new EffectStateCallback(intensityState, 18));
		EffectInvalidator.A00(effectContext);
	}

	@Override
	public void clearEffect(
			MediaEffect effect,
			EffectContext effectContext,
			String clientEffectId,
			String effectId) {
		Objects.requireNonNull(effectContext);
		Objects.requireNonNull(clientEffectId);
		Objects.requireNonNull(effectId);

		EffectState intensityState = effectContext.A06(effectId);
		if (intensityState == null) {
			return;
		}

		EffectBinding effectBinding = effectContext.A04(effectId);
		if (effectBinding == null) {
			return;
		}

		// Clearing only disables the layer and leaves the A00 value written by applyEffect in
		// place.
		intensityState.A0G.A0C = false;
		LayerState.A01(intensityState.A0G);

		effectBinding.A01(clientEffectId);
		EffectInvalidator.A00(effectContext);
	}

	@Override
	public void onPreviewUpdated(
			EffectLayer effectLayer, MediaEffect effect, String effectId) {
	}

	@Override
	public void onRelease() {
	}

	@Override
	public void onLayerRemoved(EffectLayer effectLayer, String effectId) {
	}

	@Override
	public boolean isTransitionAllowed(
			EffectContext effectContext,
			FrameSink frameSink,
			Long transitionTimeStampUs,
			int previousEffectStartTimeFrames,
			int previousEffectEndTimeFrames,
			int currentEffectStartTimeUs,
			int currentEffectEndTimeUs,
			boolean a,
			boolean b) {
		return false;
	}

	public IntensityEffectHandler() {
	}

	public IntensityEffectHandler(int i) {
	}
}
