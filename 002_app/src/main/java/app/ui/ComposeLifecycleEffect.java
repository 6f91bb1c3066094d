/*
 * A composable wrapper that, inside a restart group, collects change flags for its arguments and
 * fills in defaults for an omitted modifier or num. Unless the lifecycle owner is DESTROYED, it
 * renders LifecycleEffectLambda through SurfaceHelper.render. It then registers a restart block
 * carrying the same arguments, so the scope can recompose on its own.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ComposeLifecycleEffect {
    public static final void lifecycleAwareEffect(Composer composer, Modifier modifier, ComposeEffectState composeEffectState, Integer num, String str, Function0 function0, int i, int i2) {
        Preconditions.checkIndex(str, 0);
        Preconditions.checkNotNull(function0);
        composer.startRestartGroup(-385383162);
        // When the mask-6 field of i is zero, the caller gave no change state for str and the
        // composer compares str itself. The same pattern repeats for the later arguments with
        // masks 48, 384, 3072 and 24576.
        int changedString = (i & 6) == 0 ? i | ChangeTracker.changedString(composer, str) : i;
        if ((i & 48) == 0) {
            changedString |= ComposeChangeBits.changedBitForObjectA(composer, composeEffectState);
        }
        int i3 = i2 & 4;
        // Bit 4 of i2 marks modifier as omitted: its flag field is forced to 384 and
        // Modifier.Companion is substituted below. Bit 8 does the same for num, with 3072 and
        // IntegerDefaults.DEFAULT.
        if (i3 != 0) {
            changedString |= 384;
        } else if ((i & 384) == 0) {
            changedString |= ComposeChangeBits.changedBitForObjectB(composer, modifier);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            changedString |= 3072;
        } else if ((i & 3072) == 0) {
            changedString |= ComposerFlags.intChangeFlag1024(composer, ComposerHelpers.nullableInt(num));
        }
        if ((i & 24576) == 0) {
            changedString |= ChangeTracker.changedFunction(composer, function0);
        }
        // 22 restarts after the lifecycle was destroyed, 23 after a regular pass
        int restartKind = 23;
        // A true result composes the body; otherwise skipToGroupEnd keeps the previous output.
        if (CollectionUtils4.shouldSkipComposition(composer, changedString, ComposeChangeBits.isChangedBitsDifferentF(changedString))) {
            if (i3 != 0) {
                modifier = Modifier.Companion;
            }
            if (i4 != 0) {
                num = IntegerDefaults.DEFAULT;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(317883093);
            }
            if (ComposeUtils3.getLifecycleOwner(composer).getCurrentState() != LifecycleState.DESTROYED) {
                Object compositionLocal = ComposeUtils2.getCompositionLocal(composer);
                SurfaceHelper.render(composer, ComposableLambdaFactory.composableLambda(composer, new LifecycleEffectLambda(num, composeEffectState, function0, compositionLocal, modifier, str, 5), -552553985));
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(177433195);
                }
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(2002740713);
                }
                restartKind = 22;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // restartKind, i and i2 go into the restart block, so a rerun sees the original flags
            // and outcome.
            endRestartGroup.updateBlock = new ThreadsAttributionUpdater(composeEffectState, modifier, num, function0, str, i, i2, restartKind);
        }
    }
}
