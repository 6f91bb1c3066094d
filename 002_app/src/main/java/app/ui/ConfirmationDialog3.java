/*
 * Shows a two-button confirmation dialog whose title, and whether it has a body message, depend on
 * isOngoing. onSave is attached to a primary-styled button and onDiscard goes to the renderer
 * directly. Closing the restart group stores a RevealUpdateLambda holding the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmationDialog3 {
    public static final void showConfirmationDialog(Composer composer, Function0 onSave, Function0 onDiscard, int flags,
            boolean isOngoing) {
        boolean buttonFlag = NullChecks.checkBoth(onSave, onDiscard);
        composer.startRestartGroup(861290532);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ComposeHelpers.changedFlag4(composer, isOngoing) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ComposeSupport.changedInstanceFlag32(composer, onSave);
        }
        if ((flags & 0x180) == 0) {
            dirty |= ChangeFlags.changed256(composer, onDiscard);
        }
        if (ComposeChecks.shouldRender(composer, dirty, ComposeChecks.differs(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.beginTrace(1055880634);
            }
            String title = StringResources3.stringResource(composer, isOngoing ? 2131969986 : 2131969988);
            String str;
            // The ongoing case has no message (str stays null) but still opens an empty group
            // under its own key, so both cases keep a matching group shape.
            if (isOngoing) {
                ComposeOps.emptyGroup(composer, 572137216, false);
                str = null;
            } else {
                composer.startReplaceGroup(572175222);
                str = ActionStateHelper.stringInGroup(composer, 2131969987, false);
            }
            String f2 = StringResources3.stringResource(composer, 2131969789);
            Integer charset3 = Constants2.STYLE_PRIMARY;
            // The primary button carries onSave together with the buttonFlag computed from both
            // callbacks.
            DialogButtonConfig primary = new DialogButtonConfig(charset3, f2, null, onSave, buttonFlag, false);
            String str3 = StringResources3.stringResource(composer, 2131969712);
            // dirty >> 6 moves onDiscard's 0x180 slot into the low slot (0x180 >> 6 = 6) before
            // dialogFlags turns it into the renderer's flags.
            ConfirmDialogRenderer.show(composer, primary, null, new DialogButtonConfig(null, str3, 46, buttonFlag), title,
                    str, onDiscard, ModifierChain2.dialogFlags(dirty >> 6), 261968, buttonFlag);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.endTrace(2016017703);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeOffset = composer.endRestartGroup();
        if (scopeOffset != null) {
            scopeOffset.updateBlock = new RevealUpdateLambda(onSave, onDiscard, flags, 18, isOngoing);
        }
    }
}
