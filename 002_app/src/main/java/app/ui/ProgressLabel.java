/*
 * Draws a row with a rounded progress track, a fill whose width follows progressPercent, and an
 * optional text label. Per-parameter change bits are merged for the modifier, percent, label and
 * three colors, and the body is skipped when shouldRecompose allows it. Inside startDefaults, each
 * omitted parameter gets its default value and its slot bits are cleared. The outer row, the track
 * box and the fill are then emitted in that order. A restart block captures every argument so the
 * call can be replayed.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProgressLabel {

	/**
	 * Renders a rounded progress bar filled to the given percentage, followed by an optional label.
	 */
	public static final void renderProgressLabel(Composer composer, Modifier3 modifier, String labelText, int progressPercent, int flags, int bitmask, long textColor, long backgroundColor, long borderColor) {
		composer.startRestartGroup(-884023110);

		// Handle parameter flags for defaults
		int localFlags = flags;
		// Bit 0 of bitmask marks a defaulted modifier, bit 2 the label, and bits 3–5 the three
		// colors; progressPercent has no defaults bit.
		if ((bitmask & 1) != 0) {
			localFlags |= 6;
		} else if ((flags & 6) == 0) {
			localFlags |= HashUtils3.changedModifier(composer, modifier);
		}
		if ((flags & 0x30) == 0) {
			localFlags |= ComposeHelpers.intChangeFlag16(composer, progressPercent);
		}
		if ((bitmask & 4) != 0) {
			localFlags |= 384;  // 128 | 256
		} else if ((flags & 0x180) == 0) {
			localFlags |= ComposeChangeBits.changedFlagSlot2(composer, labelText);
		}
		// A color gets the higher bit (0x800 for textColor) only when it was supplied and
		// composer.changed sees a new value; a defaulted or equal color gets the lower one
		// (0x400).
		if ((flags & 0xC00) == 0) {
			if ((bitmask & 8) == 0 && composer.changed(textColor)) {
				localFlags |= 0x800;
			} else {
				localFlags |= 0x400;
			}
		}
		if ((flags & 0x6000) == 0) {
			if ((bitmask & 0x10) == 0 && composer.changed(backgroundColor)) {
				localFlags |= 0x4000;
			} else {
				localFlags |= 0x2000;
			}
		}
		if ((flags & 0x30000) == 0) {
			if ((bitmask & 0x20) == 0 && composer.changed(borderColor)) {
				localFlags |= 0x20000;
			} else {
				localFlags |= 0x10000;
			}
		}

		if (!CollectionUtils4.shouldRecompose(composer, localFlags, ComposeChangeBits.hasChangesSixParams(localFlags))) {
			composer.skipToGroupEnd();
		} else {
			// When bit 0 of flags is set and the composer isn't skipping, defaults are not
			// recomputed and only the slots of defaulted parameters are cleared. Otherwise each
			// omitted value is filled in from the theme or a fixed default.
			composer.startDefaults();

			boolean isChanged = (flags & 1) != 0;

			if (isChanged && !composer.isSkipping()) {
				localFlags = ComposeHelpers.clearProgressFlags(composer, bitmask, localFlags);

				if ((bitmask & 0x10) != 0) {
					localFlags &= ~0xe000;
				}
				if ((bitmask & 0x20) != 0) {
					localFlags &= ~0x70000;
				}
			} else {
				if ((bitmask & 1) != 0) {
					modifier = Modifier3.Companion;
				}
				if ((bitmask & 4) != 0) {
					labelText = null;
				}
				if ((bitmask & 8) != 0) {
					textColor = ImageUrlFactory.getDefaultTextColor(composer);
					localFlags &= ~0x1c00;
				}
				if ((bitmask & 0x10) != 0) {
					backgroundColor = ThemeProvider2.getTheme(composer).secondaryBackground;
					localFlags &= ~0xe000;
				}
				if ((bitmask & 0x20) != 0) {
					borderColor = ThemeProvider2.getTheme(composer).outlineColor;
					localFlags &= ~0x70000;
				}
			}

			if (ComposeUtils.isTracingEnabled(composer)) {
				ComposerTracing.traceEventStart(477456628);
			}

			// Outer row holding the bar and the label
			Modifier3 chained = ImageUrlFactory.applyInitialModifier(modifier);
			Alignment5 alignment = ChangeTracker2.spacedPolicy(composer, 8.0F);

			int compositeKey = ImageUrlFactory.hashKey(ComposeNodeHelper.currentCompositeKey(composer));
			ComposerImpl composerImpl = (ComposerImpl) composer;
			PersistentFeedMap locals = ComposerImpl.getCompositionLocalMap(composerImpl);

			Modifier3 col1Modifier = ModifierChain.materialize(composer, chained);

			Function0 setter = EmptyLambda.factory;
			if (composerImpl.applier == null) {
				ComposeNodeHelper.reportMissingApplier();
				throw ThrowHelper.createAndThrow();
			}
			ComposerSetter.setNodeFactory(composer, composerImpl, setter);
			Unit1 policySetter = EmptyLambda.measurePolicySetter;
			Unit1 policyWrapper = ImageUrlFactory.wrapMeasurePolicy(composer, alignment, policySetter);
			Unit1 policyFrame = ComposeChangeBits.rememberNullableMapping(composer, locals, policyWrapper, compositeKey);
			Function1 frameSetter = EmptyLambda.keyHashUpdater;
			Unit1 modifierSetter = ChangeTracker2.rememberModifierLayout(composer, col1Modifier, frameSetter);

			Alpha rowAlpha = Alpha.Companion;
			ThemeProvider2.requireTheme(composer);

			// Track of the progress bar
			Shape clipped = ButtonTheme.defaultShape;
			// The track is clipped to the button shape, run through SizeModifiers.padAll with 8,
			// and painted with the default background and a border in borderColor.
			Modifier3 clippedMod = ClipHelper.clip(rowAlpha.align(Modifier3.Companion), clipped);

			Modifier3 col2Modifier = SizeModifiers.padAll(clippedMod, 8.0f);

			BackgroundStyle backgroundColorColumn = DefaultColor.defaultBackground;
			Modifier3 bg = BackgroundModifier.applyBackgroundBorder(col2Modifier, backgroundColorColumn, borderColor);

			Alignment5 boxPolicy = ImageUrlFactory.createPolicy(false);
			int boxKey = ChangeTracker2.nextKey(composer);
			PersistentFeedMap boxLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
			Modifier3 boxModifier = ModifierChain.materialize(composer, bg);

			ComposerSetter.setNodeFactory(composer, composerImpl, setter);
			NodeUpdater3.updateNodeValue(composer, boxPolicy, policySetter);
			NodeUpdater3.updateNodeValue(composer, boxLocals, policyWrapper);
			ChangeTracker2.updateComposerParams(composer, frameSetter, policyFrame, boxKey);
			NodeUpdater3.updateNodeValue(composer, boxModifier, modifierSetter);

			// Filled part of the bar, as wide as the percentage
			Modifier3 animBg = ComposeModifiers.modifierWithAnimatedBorder(Modifier3.Companion, clipped, backgroundColorColumn, backgroundColor);
			// The fill fraction is progressPercent / 100 with no clamping: 40 gives 0.4 and 150
			// gives 1.5.
			Modifier3 scaled = SizeModifiers.scaleLargeBy(ComposeModifiers.modifierFillMax(animBg), (float) progressPercent / 100.0f);

			BoxAlignment.boxLayout(composer, scaled, 0);

			ComposerImpl.setReusing(composerImpl, true);

			// A null label still opens a group, under a different key from the text branch.
			if (labelText == null) {
				composer.startReplaceableGroup(-1417960300);
			} else {
				// localFlags >> 3 & 0x380 moves textColor's slot (0x1C00) into bits 7–9 for the
				// child; 0x800 becomes 0x100.
				TextComposable.renderLabelText(composer, ChangeTracker2.startGroupModifier(composer, -1417960299), labelText, localFlags >> 3 & 0x380, textColor);
			}

			if (ChangeTracker2.checkAndRecord(composerImpl, false, true)) {
				ComposerTracing.traceEventEnd(-383469917);
			}
		}

		ScopeUpdate scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ProgressLabelBlock(modifier, labelText, progressPercent, flags, bitmask, textColor, backgroundColor, borderColor);
		}
	}
}
