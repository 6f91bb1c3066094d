/*
 * Wraps content built from a label, a flag and two callbacks in a composable lambda, then hands it
 * to a wrapping container with the given modifier. The work is skipped when no argument changed,
 * and a restart block is stored afterwards.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ComposeDualActionRow {
    public static final void renderDualActionRow(Composer composer, Modifier2 modifier, String str, Function0 function, Function0 function2, int i, int i2, boolean z) {
        int flags;
        Modifier2 modifier2 = modifier;
        // Both callbacks are checked before the restart group opens.
        Preconditions.requireFirstCallback(function);
        Preconditions.requireSecondCallback(function2);
        composer.startRestartGroup(1383195726);
        int i3 = i;
        // Slots: 6 for str, 48 for z, 384 for function, 3072 for function2 and 24576 for modifier.
        // Bit 16 of i2 marks a modifier that was left out.
        if ((i & 6) == 0) {
            i3 |= ChangeTracker.objectChangeFlag4(composer, str);
        }
        if ((i & 48) == 0) {
            i3 |= ComposerFlags.boolChangeFlag16(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= ChangeTracker.objectChangeFlag256(composer, function);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectB(composer, function2);
        }
        if ((i2 & 16) != 0) {
            flags = i3 | 24576;
        } else if ((i & 24576) == 0) {
            flags = i3 | ComposerHelpers.changedBitForObjectJ(composer, modifier);
        } else {
            flags = i3;
        }
        if (ComposerUtils.shouldExecute(composer, flags, ComposerHelpers.isChangedBitsDifferentF(flags))) {
            if ((i2 & 16) != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1929798322);
            }
            // flags >> 12 shifts the modifier slot down into the lowest one, since 24576 >> 12 =
            // 6, which matches modifier2 being the first value passed on.
            ComposeEffect.wrapContent(composer, modifier2, ComposableLambdaFactory.create(composer, new ComposableContentLambda(function, function2, str, 4, z), -1374510068), ModifierChain2.withFlagsMaskB(flags >> 12));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1405697578);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ProfileSectionUpdater(modifier2, str, function, function2, i, i2, 32, z);
        }
    }
}
