/*
 * Renders a labelled action as a restartable composable, and skips the body when the change flags
 * show that nothing has to be redrawn.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class LabeledActionRow {
    public static final void renderLabeledAction(Composer composer, String namedUserName, String str, Function0 cloneFrom, int i) {
        Preconditions.requireNonNull(namedUserName);
        Preconditions.requireNonNullValue(str);
        composer.startRestartGroup(-1536011859);
        int i2;
        // Each parameter owns a slot in the flags (masks 6, 48 and 384). A slot the caller has
        // already filled is used as given; an empty slot is filled by asking the composer.
        if ((i & 6) == 0) {
            i2 = ChangeTracker.changedFlagFirst(composer, namedUserName) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ChangeTracker.changedFlagSecond(composer, str);
        }
        if ((i & 384) == 0) {
            i2 |= ChangeTracker.changedInstanceFlagThird(composer, cloneFrom);
        }
        // When this check returns true, the content lambda is rendered; otherwise the group is
        // skipped.
        if (ComposerUtils.shouldSkipComposition(composer, i2, ComposerHelpers.isChangedBitsDifferentD(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(440014482);
            }
            if (ComposableContent.render(composer, new LabeledActionLambda(namedUserName, str, cloneFrom, 9), -45475537)) {
                ComposerTracing.end(-1562350642);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block captures the same arguments and the caller's original flags, so the scope
            // can re-run this call on its own.
            scopeUpdate.updateBlock = new LabeledActionBlock(namedUserName, str, cloneFrom, i, 11);
        }
    }
}
