/*
 * Shows a dialog with a resource title, a localized message and the given callback, inside a
 * restart group. The body is skipped when nothing changed, and a restart block is stored with the
 * final modifier.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TitledDialogKt {
    public static final void showTitledDialog(UiComposer composer, UiModifier modifier, Function0 function0, int i, int i2) {
        composer.startRestartGroup(-1226015022);
        int changed;
        // The bits masked by 6 hold the callback's change state, which is computed from the
        // composer unless the caller supplied them.
        if ((i & 6) == 0) {
            changed = i | SupportUtils.changedBits(composer, function0);
        } else {
            changed = i;
        }
        // Bit 2 of i2 means the modifier was left at its default; its 48 bits are then marked and
        // UiModifier.Companion is used in its place.
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            changed |= 48;
        } else if ((i & 48) == 0) {
            changed |= SupportUtils.changedBitsHigh(composer, modifier);
        }
        if (SharedUtils.shouldRecompose(composer, changed, SupportUtils.maskOf(changed))) {
            if (modifierDefault != 0) {
                modifier = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-362855212);
            }
            String localizedString = SharedHelpers.getLocalizedString(composer);
            // The shift and mask move the low change bits left by three; for example, a changed
            // value of 4 gives 32.
            DialogHost.showDialog(composer, ImageUrlFactory.orDefault(modifier), StringResources.getString(composer, 2131968877), localizedString, function0, (changed << 3) & 112);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1970967560);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = RestartLambdas.create(modifier, function0, i, i2, 176);
        }
    }
}
