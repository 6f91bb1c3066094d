/*
 * Composable that shows a confirmation dialog whose title, body and two button labels come from
 * string resources, and passes the caller's showDialog and dismissDialog callbacks through to it.
 * It folds per-argument change bits, skips the body when shouldRun says nothing changed, and
 * otherwise renders. It then registers a restart lambda so the scope can run again with the same
 * arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import X._0VN;

public abstract class ConfirmDialogFactory {
    public static final void showConfirmDialog(_0VN composer, Modifier3 modifier, Function0 showDialog, Function0 dismissDialog, int changedBits, int changedBits1) {
        Modifier3 resolvedModifier = modifier;
        boolean argCount = CollectionUtils4.requireNonNullPair(showDialog, dismissDialog);
        composer.EtO(-151222222);
        int changed = changedBits;
        // The caller leaves a slot at zero when its state is unknown, so only those slots are
        // computed here: showDialog uses mask 6, dismissDialog 48 and modifier 384.
        if ((changedBits & 6) == 0) {
            changed |= HashUtils3.changedObjectA(composer, showDialog);
        }
        if ((changedBits & 48) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectA(composer, dismissDialog);
        }
        // Bit 4 of changedBits1 means the modifier was omitted. The modifier slot is then marked
        // 384, and Modifier3.Companion replaces the modifier when the body runs.
        int defaultModifier = changedBits1 & 4;
        if (defaultModifier != 0) {
            changed |= 384;
        } else if ((changedBits & 384) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectG(composer, modifier);
        }
        if (CollectionUtils4.shouldRun(composer, changed, ComposeChangeBits.isDirty(changed))) {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1794374987);
            }
            String dialogTitle = StringResources3.getString(composer, 2131955967);
            String dialogBody = StringResources3.getString(composer, 2131955966);
            Object remembered = composer.EUR();
            // The confirm action is stored in the slot table; a new one is built only when the
            // slot still holds EMPTY, as on first composition.
            Function0 confirmAction = (Function0) (remembered == EmptyMarker19.EMPTY ? ComposeUtils.rememberAction(composer, 927) : remembered);
            String confirmText = StringResources3.getString(composer, 2131955964);
            DialogComposable.renderDialog(composer, resolvedModifier, ImageUrlFactory.themeColor(ImageUrlFactory.currentTheme(composer)), null, null, dialogTitle, dialogBody, confirmText, StringResources3.getString(composer, 2131955965), null, confirmAction, showDialog, dismissDialog, null, ComposeUtils.combineFlags(changed << 21, changed & 896 | 3072), (changed >> 3) & 14 | 432, 122928, 0L, argCount, argCount);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1814975376);
            }
        } else {
            // Reached when shouldRun reports no work, so the body is skipped.
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartGroupLambda(resolvedModifier, showDialog, dismissDialog, changedBits, changedBits1, 124);
        }
    }
}
