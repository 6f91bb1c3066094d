/*
 * Composes a confirmation dialog. It loads its strings from resources, builds a primary
 * ButtonConfig around function02, and hands that config, the strings and function0 to
 * ConfirmDialogRenderer. It follows the restartable-group pattern and skips the body when the
 * composer reports that no update is needed.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmDialogContent {
    public static final void showConfirmDialog(Composer composer, Function0 function0, Function0 function02, int i) {
        // This runs before the group starts. The result of the CollectionUtils4 check on both
        // callbacks becomes the fifth ButtonConfig argument.
        boolean bothNonNull = CollectionUtils4.bothNonNull(function0, function02);
        composer.startRestartGroup(967891237);
        int dirty;
        // Mask 6 of i holds the caller's change bits for function0. Only when those bits are zero
        // is the composer asked whether function0 changed. Mask 48 does the same for function02.
        if ((i & 6) == 0) {
            dirty = i | HashUtils3.changedArgument(composer, function0);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectA(composer, function02);
        }
        if (CollectionUtils4.shouldUpdate(composer, dirty, HashUtils3.computeHash(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(770702375);
            }
            String string = StringResources3.getString(composer, 2131951629);
            String string2 = StringResources3.getString(composer, 2131954210);
            String message = ComposeUtils.formatString(composer, string, 2131954209);
            String string3 = StringResources3.getString(composer, 2131959330);
            Integer variant = Constants2.VARIANT_PRIMARY;
            // Only the bits for function0 (dirty & 14) are forwarded, because the renderer
            // receives function0 directly while function02 travels inside the ButtonConfig.
            ConfirmDialogRenderer.render(composer, new ButtonConfig(variant, string3, null, function02, bothNonNull, false), ComposeDefaults3.createDefault(composer), string2, message, function0, dirty & 14);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-595963574);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the original arguments, so the composer can rerun this function
        // by itself when its group is invalidated.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            RestartBlocks.install(endRestartGroup, function0, function02, i, 76);
        }
    }
}
