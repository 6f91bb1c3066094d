/*
 * Handles ViewHolderMarker media effects. applyEffect looks up the effect state and binding under
 * the effect id, writes derived parameters and a clamped value into the state, registers the
 * effect with the binding under the client id, and invalidates the context. clearEffect resets the
 * same state fields and unregisters the client id. Both methods return without changes when the
 * state or the binding is missing. The preview, release and layer-removal callbacks do nothing,
 * and transitions are never allowed.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.Objects;

public final class BrightnessEffectHandler implements MediaEffectHandler {
	@Override
	public boolean isEffectSupported(MediaEffect effect) {
		Objects.requireNonNull(effect);
		return effect instanceof ViewHolderMarker;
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

		// Both the state and the binding are required; if either lookup returns null, nothing is
		// reset, so the state is never left half-cleared.
		EffectState state = effectContext.A06(effectId);
		if (state == null) {
			return;
		}

		EffectBinding binding = effectContext.A04(effectId);
		if (binding == null) {
			return;
		}

		// Returns the state to mode 1 and zeroes the value and flag that applyEffect wrote into
		// A09.
		state.A03(1);
		state.A09.A00 = 0f;
		state.A09.A01 = false;

		binding.A01(clientEffectId);
		EffectInvalidator.A00(effectContext);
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
		if (!(effect instanceof ViewHolderMarker)) {
			return;
		}
		ViewHolderMarker brightness = (ViewHolderMarker) effect;
		EffectState state = effectContext.A06(effectId);
		if (state == null) {
			return;
		}

		EffectBinding binding = effectContext.A04(effectId);
		if (binding == null) {
			return;
		}

		// The emptiness of the effect's A01 is passed to FlagUtils.A0n as 1 or 0. Its result
		// chooses between only setting mode 1 and writing the four derived parameters.
		if (!FlagUtils.A0n(((MediaEffect) brightness).A01.isEmpty() ? 1 : 0)) {
			state.A03(1);
		} else {
			// Scale is the reciprocal of A04, so an A04 of 2 gives 0.5; under float division, an
			// A04 of 0 gives infinity. The other three values are plain negations.
			float scale = 1.0f / brightness.A04;
			float offset = -brightness.A03;
			float invertRate = -brightness.A01;
			float offsetRate = -brightness.A02;
			state.A04(1, scale, offset, invertRate, offsetRate);
		}

		float saturation = brightness.A00;
		// Negative values are clamped to zero, so -0.3 is stored as 0 and 0.7 is stored unchanged.
		state.A09.A00 = saturation < 0f ? 0f : saturation;
		state.A09.A01 = brightness.A06;

		// The callback holds the state. clearEffect later removes this registration through the
		// same client id.
		binding.A00(brightness, clientEffectId, new EffectStateCallback(state, 19));
		EffectInvalidator.A00(effectContext);
	}

	@Override
	public void onPreviewUpdated(EffectLayer effectLayer, MediaEffect effect, String clientEffectId) {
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

	public BrightnessEffectHandler() {
	}

	public BrightnessEffectHandler(int i) {
	}
}
