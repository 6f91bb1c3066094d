/*
 * Shows a fixed title with one of two descriptions picked by option, and forwards onClick to
 * TextWithIcon.renderTextWithIcon. Change bits for onClick, option and the modifier are merged
 * first, and the body is skipped when shouldRecompose allows it.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class OptionTitle {

	/**
	 * Renders a title with a description chosen by the option (0 or 1).
	 */
	public static final void renderOptionTitle(Composer composer, Modifier3 modifier, Integer option, Function0 onClick, int bitmask, int defaultsMask) {
		Preconditions.checkIndex(onClick, 0);
		composer.startRestartGroup(1252042179);
		int changedFlags = bitmask;
		if ((bitmask & 6) == 0) {
			changedFlags |= HashUtils3.changedFunction(composer, onClick);
		}
		if ((bitmask & 0x30) == 0) {
			changedFlags |= SharedHelpers.numberBitSize(composer, option);
		}
		if ((defaultsMask & 4) != 0) {
			changedFlags |= 384;
		} else if ((bitmask & 0x180) == 0) {
			changedFlags |= ComposeChangeBits.changedFlagSlot2(composer, modifier);
		}
		boolean decideToSkip = !CollectionUtils4.shouldRecompose(composer, changedFlags, ComposeChangeBits.hasChangesThreeParams(changedFlags));
		if (decideToSkip) {
			composer.skipToGroupEnd();
		} else {
			if ((defaultsMask & 4) != 0) {
				modifier = Modifier3.Companion;
			}

			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceEventStart(1690058886);
			}

			String titleText = StringResources3.getString(composer, 2131953267);
			int optionValue = option.intValue();
			int descriptionRes;
			// Only 0 and 1 are accepted; any other value throws, and a null option fails at
			// intValue().
			if (optionValue == 0) {
				composer.startReplaceableGroup(621703819);
				descriptionRes = 2131953268;
			} else if (optionValue == 1) {
				composer.startReplaceableGroup(621709707);
				descriptionRes = 2131953269;
			} else {
				throw IllegalStateError.createError(composer, 621701938, false);
			}
			String descriptionText = ActionStateHelper.getStringAndUpdate(composer, descriptionRes, false);
			// onClick's change bits (mask 0xE) are shifted nine places into bits 10–12 for the
			// child; for example, 0x4 becomes 0x800.
			TextWithIcon.renderTextWithIcon(
				composer,
				modifier,
				null,
				titleText,
				descriptionText,
				onClick,
				((changedFlags << 9) & 0x1c00) | ComposeModifiers.passThroughFlags(changedFlags),
				2
			);
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceEventEnd(-2061261710);
			}
		}

		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.block = new DispatchLambda6(modifier, option, onClick, bitmask, defaultsMask, 17);
		}
	}

}
