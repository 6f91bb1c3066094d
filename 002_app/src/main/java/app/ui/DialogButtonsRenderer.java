/*
 * Shows a stacked confirmation dialog with fixed title, message and button labels. The primary
 * button runs function0, the secondary button runs function02, and function03 is passed to the
 * dialog separately. Each button's callback is remembered and rebuilt only when its own parameter
 * slot reports a change or nothing is remembered yet. The body is skipped under the same rule as
 * the other renderers: shouldCompose decides, given whether the flags masked with 0x93 differ from
 * 146.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class DialogButtonsRenderer {
    public static final void renderButtons(ComposerHandle composer, Function0 function0, Function0 function02, Function0 function03, int i) {
        FlagChanges.checkPair(function0, function02);
        Preconditions.requireParameterNotNull(function03);
        composer.startRestartGroup(574733364);
        int changed;
        if ((i & 6) == 0) {
            changed = ArgumentChanges.changedAt0(composer, function0) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ParameterChanges.changedAt1(composer, function02);
        }
        if ((i & 0x180) == 0) {
            changed |= ArgumentChanges.changedAt2(composer, function03);
        }
        if (RecomposeChecks.shouldCompose(composer, changed, RecomposeChecks.isNotEqual(changed & 0x93, 146))) {
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(-1912650158);
            }
            String title = StringResources.get(composer, 2131955734);
            String message = StringResources.get(composer, 2131955733);
            Integer primaryType = ButtonTypes.primary;
            boolean firstChanged = FlagChanges.hasBits(changed, 4);
            Object rememberedValue = composer.rememberedValue();
            DialogButton primaryButton = DialogButtonFactory.create(composer, primaryType,
                    (Function0) (firstChanged || rememberedValue == SlotMarkers.empty
                            ? GroupHelpers.rememberFunction(composer, function0, 529)
                            : rememberedValue),
                    2131955735);
            Integer secondaryType = ButtonTypes.secondary;
            // Masking with 0x70 isolates function02's slot, bits 4 to 6, so the secondary callback
            // depends only on that argument.
            boolean secondChanged = MaskChecks.isChangedAt1(changed & 0x70);
            Object rememberedValue2 = composer.rememberedValue();
            // changed >> 6 shifts function03's slot (bits 7 to 9) down to the lowest slot position
            // before the flags reach showStacked.
            ConfirmDialogs.showStacked(composer, primaryButton,
                    DialogButtonFactory.create(composer, secondaryType,
                            (Function0) (secondChanged || rememberedValue2 == SlotMarkers.empty
                                    ? RememberHelpers.rememberAction(composer, function02, 530)
                                    : rememberedValue2),
                            2131955736),
                    title, message, function03, MaskUtils.lowBits(changed >> 6));
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventEnd(113361483);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FunctionsRestartLambda(function0, function02, function03, i, 23);
        }
    }
}
