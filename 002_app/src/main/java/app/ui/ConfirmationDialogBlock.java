/*
 * Shows a two-button confirmation dialog with a title and a message. The primary button runs the
 * first callback and the cancel action runs the second. Both callbacks are wrapped in remembered
 * lambdas, which are rebuilt only when their parameter changed or nothing has been remembered yet.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmationDialogBlock {
    public static final void showConfirmationDialog(UiComposer composer, Function0 function0, Function0 function01, int i) {
        // This is computed before the restart group opens and is passed to the primary button
        // config as its fifth argument.
        boolean changedBoth = ComposerUtils.changedBothFunctions(function0, function01);
        composer.startRestartGroup(39407178);
        int i4;
        // Fold the change state of each callback into the dirty flags.
        if ((i & 6) == 0) {
            i4 = ChangeTracking.changedFunction(composer, function0) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= ComposerHelpers.changedBitForFunction(composer, function01);
        }
        // The body runs when the composer asks for it or when the masked flags i4 & 19 differ from
        // 18; otherwise the group is skipped.
        if (ComposerUtils.shouldRecompose(composer, i4, ComposerUtils.differs(i4 & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1394440283);
            }
            String title = StringFormatting.resolveString(composer, 2131972738, 2131964546);
            String message = StringFormatting.resolveString(composer, 2131964545, 2131970855);
            String blockCta = StringLookup.getString(composer, 2131970854);
            Integer primaryKind = ButtonKinds.PRIMARY;
            boolean confirmChanged = ChangeFlags.hasFlag(i4, 4);
            // Remembered values are read in slot order, so this read and the one for the cancel
            // callback must stay in the same order as their remember calls.
            Object obj = composer.rememberedValue();
            // Reuse the remembered callback unless the confirm lambda changed.
            Function0 onConfirm = (Function0) (confirmChanged || obj == RememberSentinel.EMPTY ? NodeUpdater.rememberLambda(composer, function0, 192) : obj);
            ButtonConfig primaryConfig = new ButtonConfig(primaryKind, blockCta, null, onConfirm, changedBoth, false);
            String cta = StringLookup.getString(composer, 2131957664);
            Integer secondaryKind = ButtonKinds.SECONDARY;
            // The secondary config takes no callback; the cancel callback goes to renderActionRow
            // as its last argument instead.
            ButtonConfig secondaryConfig = new ButtonConfig(secondaryKind, cta, 60, false);
            boolean cancelChanged = ComposeSupport.secondParamChanged(i4);
            Object obj2 = composer.rememberedValue();
            ActionRowRendererKt.renderActionRow(composer, primaryConfig, secondaryConfig, title, message, (Function0) (cancelChanged || obj2 == RememberSentinel.EMPTY ? ComposeSupport.rememberLambda(composer, function01, 193) : obj2));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-501819315);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope keeps both callbacks and the original flags i, so a later
            // recomposition has the same inputs.
            RestartScopes.setUpdateBlock(endRestartGroup, function0, function01, i, 25);
        }
    }
}
