/*
 * Shows an InfoDialog whose content is a composable lambda (InfoDialogLambda) that captures the
 * modifier, the str text, the callback and the z flag. An omitted modifier (i2 & 4) falls back to
 * Modifier3.Companion, and an omitted callback (i2 & 8) falls back to a remembered value or one
 * made by stringWithKey. The resolved values are then copied so that restarts replay with them.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class InfoDialogBanner {
    public static final void InfoDialogBanner(Composer composer, Modifier3 modifier3, String str, Function0 function0, int i, int i2, boolean z) {
        int i3;
        Modifier3 modifier32 = modifier3;
        Function0 function02 = function0;
        SharedHelpers.checkNotNullOrThrow(str, 0);
        composer.startRestartGroup(-214252399);
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedString(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // z takes the second slot (48), which is checked through its boolean change flag.
            i3 |= ComposerFlags.boolChangeFlag16(composer, z);
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectH(composer, modifier3);
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectB(composer, function0);
        }
        if (!ComposerUtils.shouldCompose(composer, i3, ComposerHelpers.isChangedBitsDifferentE(i3))) {
            composer.skipToGroupEnd();
        } else {
            if ((i2 & 4) != 0) {
                modifier3 = Modifier3.Companion;
            }
            if ((i2 & 8) != 0) {
                // Unlike the modifier, the default callback depends on the remembered slot, so the
                // same instance survives recomposition once it is stored.
                Object rememberedValue = composer.rememberedValue();
                function0 = (Function0) (rememberedValue == ComposerEmpty.EMPTY ? ComposeFactory.stringWithKey(composer, 157) : rememberedValue);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-2018746818);
            }
            // The content lambda is wrapped by ComposableLambdaFactory with a fixed key, and the
            // remaining dialog arguments are passed as null.
            InfoDialog.show(composer, null, null, null, ComposableLambdaFactory.create(composer, new InfoDialogLambda(modifier3, str, function0, 2, z), -394604367), 24576, 15, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1204641007);
            }
            // Copying the resolved defaults back here means the restart lambda receives them. On
            // the skip path it keeps the values the caller originally passed.
            modifier32 = modifier3;
            function02 = function0;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new LegalLambda(modifier32, str, function02, i, i2, 1, z);
        }
    }
}
