/*
 * Renders a choice dialog with three buttons: a toggle whose label depends on z, a secondary
 * button that runs function0, and a primary button that runs function02. Change bits are tracked
 * for z (slot 0), function1 (slot 1), function0 (slot 2) and function02 (slot 3). The toggle
 * action is kept in a composer slot so it survives recompositions. A restart block rebuilt from
 * the same arguments is stored at the end.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ChoiceDialogKt {
    public static final void ChoiceDialog(UiComposer composer, Function0 function0, Function0 function02, Function1 function1, int i, boolean z) {
        // All three callbacks are checked before any composer group is started.
        StringResolver2.checkArgs(1, function1, function0, function02);
        composer.startGroup(-103278299);
        int boolChangeFlag;
        if ((i & 6) == 0) {
            boolChangeFlag = ComposeHelpers.boolChangeFlag2(composer, z) | i;
        } else {
            boolChangeFlag = i;
        }
        if ((i & 48) == 0) {
            boolChangeFlag |= ComposeChangeBits.changedFunctionInSlot1(composer, function1);
        }
        if ((i & 384) == 0) {
            boolChangeFlag |= HashUtils3.changedInSlot2(composer, function0);
        }
        if ((i & 3072) == 0) {
            boolChangeFlag |= ComposeChangeBits.changedFunctionInSlot3(composer, function02);
        }
        // Masking with 1171 keeps bit 0 and the lowest bit of each of the four slots (bits 1, 4,
        // 7, 10). The result is compared with 1170, which has bits 1, 4, 7 and 10 set and bit 0
        // clear.
        if (CollectionUtils4.shouldRecompute(composer, boolChangeFlag, CollectionUtils4.maskedFlags(boolChangeFlag & 1171, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1757763634);
            }
            String string = StringResources.getString(composer, 2131970040);
            String string2 = StringResources.getString(composer, 2131970039);
            // The label shown on the toggle button is chosen by the current value of z.
            String toggleLabel = StringResources.getString(composer, z ? 2131970037 : 2131970036);
            // The toggle action is rebuilt when z's slot reports a change or when isFlagSet is
            // true for the mask. This matters because SwitchAction captures z, and an old z would
            // invert the wrong way.
            boolean shouldCreate = ComposeHelpers.hasSlot0Change(boolChangeFlag) | SessionProvider2.isFlagSet(boolChangeFlag);
            Object rememberedToggle = composer.rememberedValue();
            if (shouldCreate || rememberedToggle == EmptyMarker19.EMPTY) {
                rememberedToggle = new SwitchAction(function1, 15, z);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function0 onToggle = (Function0) rememberedToggle;
            Integer buttonPrimary = Constants2.BUTTON_PRIMARY;
            // The toggle button uses the primary colour, as the last button does. Only the middle
            // button uses BUTTON_SECONDARY.
            final DialogButtonConfig dialogButtonConfig = new DialogButtonConfig(buttonPrimary, toggleLabel, null, onToggle, true, false);
            String string3 = StringResources.getString(composer, 2131970041);
            Integer buttonSecondary = Constants2.BUTTON_SECONDARY;
            DialogButtonConfig secondaryButton = new DialogButtonConfig(buttonSecondary, string3, null, function0, true, false);
            String string4 = StringResources.getString(composer, 2131970038);
            // Shifting right by 9 moves slot 3 (bits 10-12) down to bits 1-3, and & 0xe keeps
            // those bits. For example, 2048 (bit 11) becomes 4, so function02's change bits become
            // the renderer's slot 0.
            ConfirmDialogRenderer.renderChoices(composer, dialogButtonConfig, secondaryButton, new DialogButtonConfig(buttonPrimary, string4, null, function02, true, false), string, string2, function02, boolChangeFlag >> 9 & 0xe);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(817791839);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the callbacks, the mask and z, so the dialog can be
            // composed again with the same inputs.
            scopeUpdate.block = new ComposeLambdaWrapper2(function1, function02, function0, i, 14, z);
        }
    }
}
