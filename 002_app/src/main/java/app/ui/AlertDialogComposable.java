/*
 * Shows a confirm dialog with a title, a body carrying an inline action, and a confirm button, all
 * labelled from string resources. It tracks change bits for its two callbacks and skips drawing
 * when nothing changed. It keeps one remembered inline-action callback that is rebuilt only when
 * required.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class AlertDialogComposable {
    public static final void renderAlertDialog(final _0VN rootComposer, final Function0 onConfirm,
                                               final Function0 onDismiss, final int flags) {
        // The result of functionsChanged over both callbacks serves as the enabled state of both
        // the inline action and the confirm button.
        boolean isEnabled = CollectionUtils4.functionsChanged(onConfirm, onDismiss);

        rootComposer.EtO(1560008563);
        int changedBits = flags;
        if ((flags & 6) == 0) {
            changedBits |= HashUtils3.changedFunctionB(rootComposer, onConfirm);
        }
        if ((flags & 0x30) == 0) {
            changedBits |= ComposerHelpers.changedBitForObjectA(rootComposer, onDismiss);
        }

        if (CollectionUtils4.shouldRecompose(rootComposer, changedBits,
                CollectionUtils4.bitsEqual(changedBits & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(217130269);
            }

            String dialogTitle = StringResources.getString(rootComposer, 2131953692);
            String dialogBody = StringResources.getString(rootComposer, 2131953695);

            Integer inlineAction = IntConstants.DEFAULT_ALPHA;
            boolean enableInlineAction = (changedBits & 112) == 32;
            // The onConfirm field (bits 1-3). A value of 4 there, or 32 in the onDismiss field
            // (bits 4-6), forces the cached action to be rebuilt.
            int confirmBits = changedBits & 14;
            enableInlineAction |= confirmBits != 4 ? false : true;

            // EUR reads the remembered slot, where ComposerEmpty.INSTANCE means nothing has been
            // stored yet. The first pass therefore always builds the callback, and EzV stores it
            // for later passes.
            Object cachedAction = rootComposer.EUR();
            if (enableInlineAction || cachedAction == ComposerEmpty.INSTANCE) {
                cachedAction = new ActionRowLambda(onDismiss, onConfirm, 33);
                rootComposer.EzV(cachedAction);
            }
            Function0 inlineActionCallback = (Function0) cachedAction;

            ButtonConfig buttonConfig = new ButtonConfig(inlineAction, dialogBody, null, inlineActionCallback, isEnabled, false);

            String confirmLabel = StringResources.getString(rootComposer, 2131953693);
            NamedAction confirmAction = ButtonHelper.createNamedAction(confirmLabel, onConfirm, isEnabled);

            // Only onConfirm's change field is passed through, combined with the fixed 0xC00000
            // bits.
            ActionRowRenderer2.render(rootComposer, buttonConfig, confirmAction, dialogTitle, onConfirm, confirmBits | 0xC00000);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1641330406);
            }
        } else {
            rootComposer.Erx();
        }

        ScopeUpdate scope = rootComposer.AYy();
        if (scope != null) {
            // The scope update receives the caller's original flags rather than changedBits.
            ActionRowUpdater.updateWithCallbacks(scope, onConfirm, onDismiss, flags, 36);
        }
    }
}
