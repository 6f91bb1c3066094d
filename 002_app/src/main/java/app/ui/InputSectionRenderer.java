/*
 * Composes an input row by settling change flags, defaulting the modifier and float holder, and
 * passing the text, a padded modifier, 16-unit padding and a default corner spec to
 * FlexItemStrategyResolver.commonBadgeRenderer. Its change callback is an InputChangeHandler kept
 * in a remembered slot and rebuilt when its inputs change. The restart scope receives the resolved
 * modifier and holder with the caller's original flag words.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class InputSectionRenderer {
    public static final void renderInputSection(Composer composer, Modifier3 modifier3, ComposeFloatHolder composeFloatHolder, KeyedToggleState keyedToggleState, String str, Function1 function1, SubListableList subListableList, int i, int i2) {
        Modifier3 modifier = modifier3;
        Preconditions.requireNonNullValue(subListableList);
        Preconditions.requireNonNullCallback(function1);
        composer.startRestartGroup(-892676794);
        int flags;
        // Slots run text, list, toggle state, callback, modifier, holder (masks 6, 0x30, 0x180,
        // 0xC00, 0x6000, 0x30000); each is computed only when the caller left it zero.
        if ((i & 6) == 0) {
            flags = ComposeParams.changedFlagsSlot0(composer, str) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= ComposeParams.changedFlagsSlot1(composer, subListableList);
        }
        if ((i & 0x180) == 0) {
            flags |= ComposeParamFlags.changedFlagsSlot2(composer, keyedToggleState);
        }
        if ((i & 0xc00) == 0) {
            flags |= ComposeParamFlags.instanceFlagsSlot3(composer, function1);
        }
        int defaultModifier = i2 & 0x10;
        if (defaultModifier != 0) {
            flags |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            flags |= ComposeParamFlags.changedFlagsSlot4(composer, modifier3);
        }
        // Bit 0x20 of i2 marks the holder as omitted; its slot is then filled with 196608
        // (0x30000) instead of a comparison.
        int defaultHolder = i2 & 0x20;
        int holderFlags = 196608;
        ComposeFloatHolder initialHolder = composeFloatHolder;
        if (defaultHolder == 0) {
            if ((i & 0x30000) == 0) {
                holderFlags = ComposeParamFlags.changedFlagsSlot5(composer, composeFloatHolder);
                flags |= holderFlags;
            }
        } else {
            flags |= holderFlags;
        }
        ComposeFloatHolder composeFloatHolder2;
        // The body is skipped only when flags & 0x12493 equals 74898 (0x12492): bit 0 clear and
        // bits 1, 4, 7, 10, 13 and 16 set.
        if (ComposeGroups.shouldExecute(composer, flags, ComposeGroups.notEqual(flags & 0x12493, 74898))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.companion;
            }
            // An omitted holder resolves to null, not to a default object.
            composeFloatHolder2 = null;
            if (defaultHolder == 0) {
                composeFloatHolder2 = initialHolder;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-971703384);
            }
            Modifier3 modifierWithDefaultPadding = ModifierPaddingHelper.withDefaultPadding(modifier);
            PaddingValues paddingValuesCreatePadding = SessionProvider5.createPadding(16.0f);
            CornerSpec cornerSpecDefaultSpec = AlignmentHelper.defaultSpec();
            // The text slot is not part of this test, so a new string alone keeps the stored
            // handler, which does not capture the text.
            boolean zChanged = ComposeParamChecks.isSlot1Changed(flags) | ComposeParamFlags.isSlot2Changed(flags) | ComposeParamFlags.isSlot3Changed(flags) | SlotChecks.isSlot5Changed(flags);
            Object objRememberedValue = composer.rememberedValue();
            // The handler is rebuilt and stored when any tested slot changed or the slot still
            // holds the EmptyMarker19 sentinel.
            if (zChanged || objRememberedValue == EmptyMarker19.INSTANCE) {
                objRememberedValue = new InputChangeHandler(20, subListableList, function1, keyedToggleState, composeFloatHolder2);
                composer.updateRememberedValue(objRememberedValue);
            }
            // flags & 14 forwards only the text's slot bits.
            FlexItemStrategyResolver.commonBadgeRenderer(cornerSpecDefaultSpec, paddingValuesCreatePadding, composer, modifierWithDefaultPadding, str, (Function1) objRememberedValue, flags & 14);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1225647534);
            }
        } else {
            composer.skipToGroupEnd();
            composeFloatHolder2 = initialHolder;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ChampionBottomSheetLambda(composeFloatHolder2, keyedToggleState, function1, modifier, subListableList, str, i, i2, 26);
        }
    }
}
