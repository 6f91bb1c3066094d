/*
 * Handles BlendMediaEffect effects. applyEffect copies the effect's A00 into the layer state A0G
 * of the effect state found under the lookup id, binds the effect under the client id, and
 * invalidates the context. clearEffect nulls that same field and unbinds. A missing state or
 * binding makes either method a no-op. The other callbacks are empty, and transitions are never
 * allowed.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.Objects;

public final class FilterEffectHandler implements MediaEffectHandler {
	@Override
	public boolean isEffectSupported(MediaEffect effect) {
		Objects.requireNonNull(effect);
		return effect instanceof BlendMediaEffect;
	}

	@Override
	public void applyEffect(MediaEffect effect, EffectContext effectContext, Integer num, final String effectId, String str) {
		Objects.requireNonNull(effectContext);
		Objects.requireNonNull(effect);
		Objects.requireNonNull(effectId);
		Objects.requireNonNull(str);
		if (!(effect instanceof BlendMediaEffect)) {
			return;
		}
		FilterEffect gPUImageFilterEffect = (FilterEffect) effect;
		// The parameter named str is the key for the state and binding lookups, while effectId is
		// the id the binding registers the effect under.
		EffectState effectState = effectContext.A06(str);
		if (effectState != null) {
			EffectBinding effectBinding = effectContext.A04(str);
			if (effectBinding != null) {
				// clearEffect sets this same A06 field back to null.
				effectState.A0G.A06 = gPUImageFilterEffect.A00;
				// The callback wraps the effect itself rather than the state.
				effectBinding.A00(gPUImageFilterEffect, effectId, new FilterEffectCallback(gPUImageFilterEffect, 40));
				EffectInvalidator.A00(effectContext);
			}
		}
	}

	@Override
	public void clearEffect(MediaEffect effect, EffectContext effectContext, String effectId, String str) {
		Objects.requireNonNull(effectContext);
		Objects.requireNonNull(effectId);
		Objects.requireNonNull(str);
		EffectState effectState = effectContext.A06(str);
		if (effectState != null) {
			EffectBinding effectBinding = effectContext.A04(str);
			if (effectBinding != null) {
				// Only the field written by applyEffect is undone; the rest of the state is left
				// as it is.
				effectState.A0G.A06 = null;
				effectBinding.A01(effectId);
				EffectInvalidator.A00(effectContext);
			}
		}
	}

	@Override
	public void onRelease() {
	}

	@Override
	public void onPreviewUpdated(EffectLayer effectLayer, MediaEffect effect, String str) {
	}

	@Override
	public boolean isTransitionAllowed(EffectContext effectContext, FrameSink frameSink, Long l, int previousEffectStartTimeFrames, int previousEffectEndTimeFrames, int currentEffectStartTimeUs, int currentEffectEndTimeUs, boolean a, boolean b) {
		return false;
	}

	@Override
	public void onLayerRemoved(EffectLayer effectLayer, String str) {
	}

	public FilterEffectHandler() {
	}

	public FilterEffectHandler(int i) {
	}
}
