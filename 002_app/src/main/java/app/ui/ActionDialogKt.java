/*
 * Renders a confirm dialog with a title, message and dismiss callback, skipping the work when
 * nothing it depends on has changed. Change bits for each parameter are gathered into `dirty`. The
 * primary and secondary actions, the current context and the dismiss callback go into a remembered
 * content lambda passed to `ConfirmDialog.render`. On exit, the restart scope gets a lambda that
 * can re-run the dialog with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ActionDialogKt {
    public static final void ActionDialog(Composer composer, Modifier modifier, String title, String message, Function0 onDismissRequest, Function0 secondaryAction,
            Function0 primaryAction, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        // Null checks run before the restart group opens, so a null argument fails before any
        // composer state changes.
        CommonHelpers.checkNotNull3(title, message, onDismissRequest);
        NullChecks.checkCallbackNotNull(secondaryAction);
        NullChecks.checkActionNotNull(primaryAction);
        composer.startRestartGroup(-1467705112);
        // Change-tracking bits for each parameter
        int dirty;
        // Each parameter has a three-bit slot in `changed`: title 0x6, message 0x30,
        // onDismissRequest 0x180, modifier 0xc00, secondaryAction 0x6000, primaryAction 0x30000.
        // The composer is asked about a parameter only when the caller left its slot empty.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlag4(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedFlag32(composer, message);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedFlag256(composer, onDismissRequest);
        }
        // Bit 8 of `defaults` means the caller omitted the modifier. Its slot is then marked as
        // settled (0xc00) instead of being compared.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedInstanceFlag2048(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedFlag16384(composer, secondaryAction);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeHelpers.changedInstanceFlag131072(composer, primaryAction);
        }
        // When `shouldExecute` rejects the dirty bits, the body is not run and the group is
        // skipped.
        if (CommonHelpers.shouldExecute(composer, dirty, ComposeHelpers.needsRecompose6(dirty))) {
            if (modifierDefault != 0) {
                // An omitted modifier becomes `Modifier.EMPTY` only on this executing path, so the
                // skip path keeps the value that was passed in.
                resolvedModifier = Modifier.EMPTY;
            }
            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.beginTrace(1942118659);
            }
            // The context is read here and captured by the content lambda, together with both
            // actions and the dismiss callback.
            Object context = TextHelpers.currentContext(composer);
            ConfirmDialog.render(composer, resolvedModifier, title, message, onDismissRequest, null,
                    ComposableLambdas.remember(composer, new ComposeScreenLambda3(14, context, primaryAction, secondaryAction, onDismissRequest), 660352051),
                    FlagHelpers.combineFlags(dirty, dirty & 0xe | 0x30000), 16);
            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.endTrace(210112891);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart block is needed. Otherwise the block keeps the resolved
        // modifier and the original `changed` and `defaults` values.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PhotoTileLambda(resolvedModifier, title, message, onDismissRequest, secondaryAction, primaryAction, changed, defaults, 23);
        }
    }
}
