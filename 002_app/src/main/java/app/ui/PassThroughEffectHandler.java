/*
 * Handles PassThroughMediaEffect effects by only registering and unregistering them with the
 * binding found under the effect id, then invalidating the context. No state fields are written. A
 * missing binding, or in applyEffect a missing state, makes the call a no-op. The other callbacks
 * are empty, and transitions are never allowed.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.Objects;

public final class PassThroughEffectHandler implements MediaEffectHandler {
	@Override
	public boolean isEffectSupported(MediaEffect effect) {
		Objects.requireNonNull(effect);
		return effect instanceof PassThroughMediaEffect;
	}

	@Override
	public void applyEffect(
			MediaEffect effect,
			EffectContext effectContext,
			Integer layerOrder,
			String clientEffectId,
			String effectId) {
		Objects.requireNonNull(effectContext);
		Objects.requireNonNull(effect);
		Objects.requireNonNull(clientEffectId);
		Objects.requireNonNull(effectId);
		if (!(effect instanceof PassThroughMediaEffect)) {
			return;
		}
		// The state is looked up only to hand it to the binding callback and is not modified.
		EffectState state = effectContext.A06(effectId);
		if (state == null) {
			return;
		}

		EffectBinding binding = effectContext.A04(effectId);
		if (binding == null) {
			return;
		}

		binding.A00(effect, clientEffectId, new EffectStateCallback(state, 20));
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

		// Unlike applyEffect, clearing needs no state lookup; only the binding must exist.
		EffectBinding binding = effectContext.A04(effectId);
		if (binding == null) {
			return;
		}

		binding.A01(clientEffectId);
		EffectInvalidator.A00(effectContext);
	}

	@Override
	public void onPreviewUpdated(
			EffectLayer effectLayer, MediaEffect effect, String clientEffectId) {
	}

	@Override
	public void onRelease() {
	}

	@Override
	public void onLayerRemoved(EffectLayer effectLayer, String clientEffectId) {
	}

	@Override
	public boolean isTransitionAllowed(
			EffectContext effectContext,
			FrameSink frameSink,
			Long transitionTimeUs,
			int previousEffectStartMs,
			int previousEffectEndMs,
			int currentEffectStartMs,
			int currentEffectEndMs,
			boolean b1,
			boolean b2) {
		return false;
	}

	public PassThroughEffectHandler() {
	}

	public PassThroughEffectHandler(int i) {
	}
}
