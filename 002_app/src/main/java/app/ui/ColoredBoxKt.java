/*
 * Composable that gives its content a colour and a merged text style. It records change flags for
 * each argument so the body can be skipped when nothing changed, and it registers itself for
 * restart.
 */
package app.ui;

public abstract class ColoredBoxKt {
    public static final void ColoredBox(Composer composer, TextStyle5 textStyle5, SuspendFunction2 suspendFunction2, int i, long j) {
        int i2;
        composer.startRestartGroup(-716124955);
        if ((i & 6) == 0) {
            i2 = ChangeFlags.changedLong(composer, j) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= HashUtils3.changedFlagForStyle(composer, textStyle5);
        }
        if ((i & 384) == 0) {
            i2 |= HashUtils3.changedFlagForFunction(composer, suspendFunction2);
        }
        // The body runs unless the flags masked with 147 equal 146 and the composer allows
        // skipping; in that case the whole group is skipped.
        if ((i2 & 147) != 146 || !composer.shouldSkip()) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1442715385);
            }
            LocalKey localKey = TextComposable.LocalTextStyle;
            // Merge the given style into the style provided by the enclosing composition.
            TextStyle5 textStyle5Merge = ((TextStyle5) CompositionLocalConsumer.read(localKey, (ComposerImpl) composer)).merge(textStyle5);
            // LocalTextStyle is provided with the merged style and LocalColor with j, so the
            // content reads both from the composition.
            ComposeContentHost.ProvideContent(composer, suspendFunction2, SessionProvider5.provides(localKey, ChampionFlowHelper.localWithValue(ColorLocals.LocalColor, j), textStyle5Merge), ((i2 >> 3) & 112) | 8);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1613027719);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block keeps the original flags and arguments, so a recomposition can
            // call this method again with the same inputs.
            scopeUpdateEndRestartGroup.block = new ColoredBoxUpdate(i, 0, j, textStyle5, suspendFunction2);
        }
    }
}
