/*
 * For MaskMediaEffect effects, applyEffect maps the mask's shape name to a shape type, then builds
 * or updates a ValueMapFilterModel kept in the effect state's A04. It binds the effect under the
 * layer name with a callback that holds that filter. When no shape type matches, the filter is
 * dropped instead. clearEffect unbinds and drops the filter. Every path that finds both a state
 * and a binding ends by invalidating the context.
 */
package app.ui;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.Objects;

public final class ShapeEffectHandler implements MediaEffectHandler {

	@Override
	public boolean isEffectSupported(MediaEffect effect) {
		Objects.requireNonNull(effect);
		return effect instanceof MaskMediaEffect;
	}

	/**
	 * Applies the given mask effect to the shape filter of the effect state,
	 * seeding a new filter when there is none yet.
	 */
	@Override
	public void applyEffect(
			MediaEffect effect,
			EffectContext effectContext,
			Integer order,
			String layerName,
			String effectId) {
		// The boolean from CollectionUtils4.A1W, held as 1 or 0, is reused both as the
		// name-matching flag and as the last argument of every float pair.
		int flag = CollectionUtils4.A1W(effectContext, effect) ? 1 : 0;
		Objects.requireNonNull(layerName);
		Objects.requireNonNull(effectId);
		if (!(effect instanceof MaskMediaEffect)) {
			return;
		}
		MaskMediaEffect mask = (MaskMediaEffect) effect;

		EffectState effectState = effectContext.A06(effectId);
		if (effectState == null) {
			return;
		}

		EffectBinding effectBinding = effectContext.A04(effectId);
		if (effectBinding == null) {
			return;
		}

		// Any earlier binding under this layer name is removed first. A match rebinds it below,
		// and the no-match path leaves the layer unbound.
		effectBinding.A01(layerName);

		// Find the shape type whose name matches the mask's shape name.
		String shapeTypeName = mask.A0A;
		Integer[] shapeTypeValues = Constants2.A00(5);
		Integer shapeType = null;
		for (Integer candidate : shapeTypeValues) {
			String candidateName = ShapeTypeNames.A00(candidate);
			// The first candidate in Constants2.A00(5) whose name matches wins, and later
			// candidates are not checked.
			if (SearchStringUtils.A1Z(candidateName, shapeTypeName, flag != 0)) {
				shapeType = candidate;
				break;
			}
		}

		if (shapeType == null) {
			// With no match the filter is discarded and nothing is rebound.
			effectState.A04 = null;
		} else {
			// The holder starts out pointing at the existing filter and is switched to a newly
			// built one when needed, so the callback always sees the filter that ends up stored.
			Holder updatedFilterModelHolder = ObjectHelpers.newZeroHolderB();
			ValueMapFilterModel existingFilter = effectState.A04;
			updatedFilterModelHolder.A00 = existingFilter;

			// Update the existing filter or seed a new one.
			if (existingFilter == null) {
				float[] size = UiHelpers2.createFloatPair(mask.A07, mask.A05, 2, flag);
				float[] origin = UiHelpers2.createFloatPair(mask.A01, mask.A02, 2, flag);
				float rotation = mask.A06;
				float cornerRadius = mask.A03;
				float alpha = mask.A04;
				boolean invert = mask.A0B;
				// A newly built filter replaces contents for every shape type except
				// Constants2.A0Y.
				boolean replaceContents = shapeType != Constants2.A0Y;
				float intensity = mask.A00;

				ValueMapFilterModel shapeFilterModel =
						ShapeFilterFactory.A0A(
								shapeType,
								size,
								origin,
								ColorConverter.A00(mask.A08),
								rotation,
								cornerRadius,
								alpha,
								intensity,
								invert,
								replaceContents);

				updatedFilterModelHolder.A00 = shapeFilterModel;

				// On a newly built filter, transform parameters A0G and A0E are both set to
				// Constants2.A0C. An existing filter keeps the values it already has.
				shapeFilterModel.getTransformMatrixParams().A0G = Constants2.A0C;
				((ValueMapFilterModel) updatedFilterModelHolder.A00).getTransformMatrixParams().A0E =
						Constants2.A0C;
			} else {
				// An existing filter is enabled or disabled through IntegerUtils.A1b on the shape
				// type and Constants2.A0Y, and its named parameters are then overwritten with the
				// mask's current values. mask.A00 and mask.A08 are used only when a filter is
				// first built.
				existingFilter.setEnabled(IntegerUtils.A1b(shapeType, Constants2.A0Y));
				existingFilter.A0G("shapeType", shapeType.intValue());
				((ValueMapFilterModel) updatedFilterModelHolder.A00).A0L(
						"shapeSize", UiHelpers2.createFloatPair(mask.A07, mask.A05, 2, flag));
				((ValueMapFilterModel) updatedFilterModelHolder.A00).A0L(
						"center", UiHelpers2.createFloatPair(mask.A01, mask.A02, 2, flag));
				((ValueMapFilterModel) updatedFilterModelHolder.A00).A0F(
						"rotationDegrees", mask.A06);
				((ValueMapFilterModel) updatedFilterModelHolder.A00).A0F(
						"cornerRadius", mask.A03);
				((ValueMapFilterModel) updatedFilterModelHolder.A00).A0F(
						"featherAlpha", mask.A04);
				((ValueMapFilterModel) updatedFilterModelHolder.A00).A0E(
						"inverted", mask.A0B);
			}

			// Binding happens once the filter is final, so the callback's holder already refers to
			// the filter stored on the next line.
			effectBinding.A00(mask, layerName, new ViewLookup(updatedFilterModelHolder, 4));

			effectState.A04 = (ValueMapFilterModel) updatedFilterModelHolder.A00;
		}

		// Invalidation runs on both the matched and the unmatched path.
		EffectInvalidator.A00(effectContext);
	}

	@Override
	public void clearEffect(
			MediaEffect effect,
			EffectContext effectContext,
			String layerName,
			String effectId) {
		Objects.requireNonNull(effectContext);
		Objects.requireNonNull(layerName);
		Objects.requireNonNull(effectId);

		EffectState effectState = effectContext.A06(effectId);
		if (effectState == null) {
			return;
		}

		EffectBinding effectBinding = effectContext.A04(effectId);
		if (effectBinding == null) {
			return;
		}

		effectBinding.A01(layerName);

		// Dropping the filter mirrors the no-match case in applyEffect.
		effectState.A04 = null;

		EffectInvalidator.A00(effectContext);
	}

	@Override
	public void onRelease() {}

	@Override
	public void onPreviewUpdated(EffectLayer layer, MediaEffect effect, String layerName) {}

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

	@Override
	public void onLayerRemoved(EffectLayer layer, String layerName) {}

	public ShapeEffectHandler() {}

	public ShapeEffectHandler(int i) {}
}
