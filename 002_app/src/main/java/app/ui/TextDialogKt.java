/*
 * Shows a confirmation dialog whose message comes from the text argument or, when that is missing
 * or blank, from a fixed string resource. One action carries onDismiss and the other carries
 * onConfirm, and both get the same enabled flag, derived from the two callbacks through
 * bothPresent. The dirty mask decides whether the body runs, and the restart updater stores the
 * resolved title.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class TextDialogKt {
    /**
     * Slots in changed are onDismiss 0, onConfirm 1 and text 2; bit 4 of defaults marks text as
     * omitted.
     */
    public static final void TextDialog(Composer composer, String text, Function0 onDismiss, Function0 onConfirm, int changed, int defaults) {
        String title = text;
        boolean enabled = ComposeSupport.bothPresent(onDismiss, onConfirm);
        composer.startRestartGroup(-1134501512);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = InstanceChangeFlags.changedSlot0(composer, onDismiss) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedInstanceSlot1(composer, onConfirm);
        }
        int textDefault = defaults & 4;
        if (textDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedSlot2(composer, text);
        }
        if (ComposeSupport.shouldExecute(composer, dirty, ChangeFlags.needsRecompose(dirty))) {
            // title starts as text, so a skipped pass still hands the caller's value to the
            // updater.
            title = SupportUtils.withDefaultTitle(text, textDefault);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(403802119);
            }
            String message;
            // A non-blank title goes through textOrResource together with a resource id; a null
            // title or one such as " " falls back to the plain resource message.
            if (title != null && !StringsKt.isBlank(title)) {
                composer.startReplaceGroup(-836477978);
                message = ComposeHelpers.textOrResource(composer, title, 2131956339);
            } else {
                composer.startReplaceGroup(-836693769);
                message = StringResources3.getString(composer, 2131956338);
            }
            SupportUtils.endGroup(composer, false);
            String confirmLabel = StringResources3.getString(composer, 2131954028);
            Integer buttonType = Constants2.BUTTON_TYPE;
            // The DialogButtonConfig pairs one resource string with onDismiss, and the named
            // action pairs another with onConfirm; dirty >> 3 shifts every slot down by one before
            // maskFlags.
            ConfirmDialogRenderer.render(composer, new DialogButtonConfig(buttonType, confirmLabel, null, onDismiss, enabled, false),
                    UiHelpers.createNamedAction(StringResources3.getString(composer, 2131957664), onConfirm, enabled), message, onConfirm, SharedHelpers.maskFlags(dirty >> 3));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-1095988093);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.onUpdate = new ActionDispatcher5(onDismiss, onConfirm, title, changed, defaults, 79);
        }
    }
}
