/*
 * Draws a padded surface row with two action buttons whose labels switch on isEnabled. The first
 * button fires onPrimaryClick with primary colors and the second fires onSecondaryClick with
 * secondary colors. Change bits for both callbacks, the modifier and isEnabled are merged, and the
 * body is skipped when shouldRecompose allows it. callbackFlag is worked out before the group
 * opens and is passed to the enabled modifier, both sized boxes, the trace-end check and the
 * restart block.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class TwoChoiceButtons {

	/**
	 * Renders a row with a primary and a secondary button; their labels depend on isEnabled.
	 */
	public static final void renderTwoChoiceButtons(Composer composer, Modifier3 rowModifier, Function0 onPrimaryClick, Function0 onSecondaryClick, int bitmask, int defaultsMask, boolean isEnabled) {
		// It is computed from the two callbacks before startRestartGroup, so it doesn't depend on
		// this group's slots; it is always 0 or 1.
		int callbackFlag = 0;
		if (CollectionUtils4.changedCallbacks(onPrimaryClick, onSecondaryClick)) {
			callbackFlag = 1;
		}

		composer.startRestartGroup(193096818);

		// Track which parameters are explicitly passed vs defaulted
		int localI4 = bitmask;

		if ((bitmask & 6) == 0) {
			localI4 |= HashUtils3.changedFunction(composer, onPrimaryClick);
		}
		if ((bitmask & 0x30) == 0) {
			localI4 |= ComposeChangeBits.changedFlagSlot1(composer, onSecondaryClick);
		}
		// Bit 2 of defaultsMask marks a defaulted modifier, whose slot is set to 384 (0x180) with
		// no comparison; bit 3 does the same for isEnabled with 0xC00.
		if ((defaultsMask & 4) != 0) {
			localI4 |= 384;
		} else if ((bitmask & 0x180) == 0) {
			localI4 |= ComposeChangeBits.changedFlagSlot2(composer, rowModifier);
		}
		if ((defaultsMask & 8) != 0) {
			localI4 |= 0xc00;  // 2048 | 1024
		} else if ((bitmask & 0xc00) == 0) {
			localI4 |= ComposeHelpers.boolChangeFlag1024(composer, isEnabled);
		}

		boolean decideToSkip = !CollectionUtils4.shouldRecompose(composer, localI4, ComposeChangeBits.hasChangesFourParams(localI4));
		if (decideToSkip) {
			composer.skipToGroupEnd();
		} else {
			if ((defaultsMask & 4) != 0) {
				rowModifier = Modifier3.Companion;
			}
			// isEnabled is resolved through defaultBoolean with the defaults bit, so an omitted
			// value takes whatever that helper returns.
			isEnabled = ImageUrlFactory.defaultBoolean(defaultsMask & 8, isEnabled);
			int newFlags = localI4;

			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceEventStart(-377839175);
			}
			boolean anyClickChanged = (callbackFlag != 0);

			Modifier3 paddedModifier = ImageUrlFactory.applyPadding(rowModifier, ComposeModifiers.defaultPadding(composer));

			Modifier3 surfaceModifier = SurfaceModifier.applySurface(composer, InsetModifiers.applyInsets(composer, paddedModifier));
			Modifier3 paddedFinal = PaddingModifiers.paddingBoth(surfaceModifier, TdsSpacing.space3, TdsSpacing.space4);

			Modifier3 withEnabledModifier = SessionProvider5.applyEnabled(composer, paddedFinal, anyClickChanged);

			Alignment5 rowPolicy = ChangeTracker2.rowPolicy(composer, TdsSpacing.space2, 0);
			int rowHash = ComposeNodeHelper.compositeKeyHash(composer);
			ComposerImpl composerImpl = (ComposerImpl) composer;
			PersistentFeedMap locals = ComposerImpl.getCompositionLocalMap(composerImpl);

			Modifier3 rowModifierMaterialized = ModifierChain.materialize(composer, withEnabledModifier);

			Function0 setter = EmptyLambda.factory;
			if (composerImpl.applier == null) {
				ComposeNodeHelper.reportMissingApplier();
				throw ThrowHelper.createAndThrow();
			}
			ComposerSetter.setNodeFactory(composer, composerImpl, setter);
			NodeUpdater3.updateNode(composer, rowPolicy, locals, rowModifierMaterialized, rowHash);

			ModifierCompanion companion = Modifier3.Companion;
			float buttonHeight = TdsSpacing.space6;
			Modifier3 sizedModifier = PaddingModifiers.paddingTop(companion, buttonHeight);
			// Both buttons get the same chain: paddingTop by space6, then padAll with 52, then a
			// sized box built with callbackFlag.
			Modifier3 buttonModifier = SizeModifiers.padAll(sizedModifier, 52.0f);

			Modifier3 firstButtonModifier = ComposeLayoutHelper.renderSizedBox(composer, null, buttonModifier, callbackFlag);

			int continueRes;
			// isEnabled chooses between two label resources for each button, and each choice runs
			// under its own group key.
			if (isEnabled) {
				composer.startReplaceableGroup(-2005943676);
				continueRes = 2131953144;
			} else {
				composer.startReplaceableGroup(-2005940787);
				continueRes = 2131953143;
			}
			String continueText = ComposeUtils.getLocalizedString(composer, composerImpl, continueRes, false);

			Callback10 buttonColors = ButtonColors2.primaryColors(composer);
			// Only onPrimaryClick's slot bits (mask 14) are passed on, combined with the constant
			// 0x180000.
			ActionButton4.renderActionButton(composer, firstButtonModifier, buttonColors, continueText, onPrimaryClick, (newFlags & 14) | 0x180000);

			Modifier3 secondButtonModifier = SizeModifiers.padAll(PaddingModifiers.paddingTop(companion, buttonHeight), 52.0f);
			Modifier3 secondSizedModifier = ComposeLayoutHelper.renderSizedBox(composer, null, secondButtonModifier, callbackFlag);

			int secondaryRes;
			if (isEnabled) {
				composer.startReplaceableGroup(-2005928160);
				secondaryRes = 2131953142;
			} else {
				composer.startReplaceableGroup(-2005925402);
				secondaryRes = 2131953141;
			}
			String secondaryText = ComposeUtils.getLocalizedString(composer, composerImpl, secondaryRes, false);

			Callback10 buttonColors2 = ButtonColors2.secondaryColors(composer);
			// onSecondaryClick's slot (bits 4–6) is shifted down into bits 1–3, the same position
			// the first button receives; for example, 0x20 becomes 0x4.
			int gotRow = (newFlags >> 3) & 14;
			ActionButton4.renderActionButton(composer, secondSizedModifier, buttonColors2, secondaryText, onSecondaryClick, gotRow | 0x180000);

			if (ComposerTracing.shouldTrace(composerImpl, anyClickChanged)) {
				ComposerTracing.traceEventEnd(1085116905);
			}
		}

		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			// The block holds the resolved rowModifier and isEnabled together with the original
			// bitmask and defaultsMask.
			scopeUpdate.block = new DialogRendererLambda(rowModifier, onPrimaryClick, onSecondaryClick, bitmask, defaultsMask, callbackFlag, isEnabled);
		}
	}

}
