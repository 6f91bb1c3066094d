/*
 * Composes an action sheet for a user session by delegating to PostStickerCapture.renderSticker.
 * It passes along the session, the string and a composable lambda wrapping both callbacks. The
 * body is skipped when the change bits show nothing to update, and a restart block reruns the
 * function with the same arguments.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class SessionActionSheet {
    public static final void showSheet(final Composer composer, final UserSession userSession, final String str, final Function0 function0, final Function0 function02, int i) {
        Preconditions.checkParameterNotNull(userSession, 0);
        int i2 = i;
        composer.startRestartGroup(449118988);
        // Each parameter owns a bit group (masks 6, 48, 384 and 3072). The composer is asked about
        // a parameter only when the caller left that group at zero.
        if ((i & 6) == 0) {
            i2 |= HashUtils3.changedArgument(composer, userSession);
        }
        if ((i & 48) == 0) {
            i2 |= HashUtils3.changedString(composer, str);
        }
        if ((i & 384) == 0) {
            i2 |= HashUtils3.changedCallback(composer, function0);
        }
        if ((i & 3072) == 0) {
            i2 |= ComposerHelpers.changedBitForObjectB(composer, function02);
        }
        if (CollectionUtils4.shouldUpdate(composer, i2, ComposerHelpers.isChangedBitsDifferentE(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-481593908);
            }
            // The callee's flags are derived from i2. For i2 = 48, ((48 >> 3) & 14) | 24576 gives
            // 24582 before packLeftShift3Mask70 is applied.
            PostStickerCapture.renderSticker(composer, null, userSession, str, ComposableLambdaFactory.create(composer, new ComposableLambda6(1, function0, function02), -504538040), IteratorUtils.packLeftShift3Mask70(i2, ((i2 >> 3) & 14) | 24576), 12, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1007591258);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater keeps every argument plus the original i, so a restart recomputes the
            // change bits from scratch.
            endRestartGroup.updateBlock = new SessionActionSheetUpdater(function02, userSession, function0, str, i, 1);
        }
    }
}
