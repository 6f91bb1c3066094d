/*
 * Runs one restartable content step: when Outlined.shouldCompose allows it, it reads context,
 * spacing and borders from the composer, reuses or rebuilds a TripleLambda built from them, and
 * passes everything to OutlinedCompose.install; otherwise it calls Erx.
 */
package app.ui;

import X._0VN;
import X._0WH;
import X._0WR;
import X._0WT;

public abstract class ContentHelper {
    public static final void wrapContent(_0VN composer, int changed) {
        if (Outlined.shouldCompose(composer, changed, OutlinedGroups.restartChanged(composer, 930703289, changed))) {
            if (_0WT.A02()) {
                _0WT.A01(1380469194);
            }
            Object context = OutlinedLocals.readContext(composer);
            Object spacing = OutlinedCompose.readSpacing(composer);
            Object borders = OutlinedLocals.readBorders(composer);
            boolean anyChanged = OutlinedChanges.anyChanged(composer, spacing, context, borders);
            Object rememberedValue = composer.EUR();
            // The lambda is rebuilt only when one of the three inputs changed or the stored slot
            // still holds the _0WH.A00 marker, and the new one is stored with EzV.
            if (anyChanged || rememberedValue == _0WH.A00) {
                rememberedValue = new TripleLambda(7, context, borders, spacing);
                composer.EzV(rememberedValue);
            }
            OutlinedCompose.install(composer, rememberedValue, borders, context, spacing);
            if (_0WT.A02()) {
                _0WT.A00(491522347);
            }
        } else {
            composer.Erx();
        }
        // Runs on both branches; a null result from AYy means no scope is updated.
        _0WR endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            OutlinedLocals.updateScope(endRestartGroup, changed, 35);
        }
    }
}
