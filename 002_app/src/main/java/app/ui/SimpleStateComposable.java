/*
 * Composable that provides a map card style under SIMPLE_STATE_KEY to content wrapped in
 * CheckoutButtonLambda, and reruns only when the style or the content may have changed.
 */
package app.ui;

public abstract class SimpleStateComposable {
    public static final LocalKey SIMPLE_STATE_KEY = ModelFactories.localKey(643);

    public static final void SimpleStateComposable(Composer composer, MapCardStyle mapCardStyle, SuspendFunction2 suspendFunction2, int i) {
        ArgChecks.requireModel(mapCardStyle);
        composer.startRestartGroup(-2100574294);
        // The style is compared by instance in the first slot (6) and the content in the second
        // (48); slots the caller already filled are used as given.
        int changedBits = (i & 6) == 0 ? HashUtils3.instanceBits0(composer, mapCardStyle) | i : i;
        if ((i & 48) == 0) {
            changedBits |= ComposeChangeBits.changedBits1(composer, suspendFunction2);
        }
        if (CollectionUtils4.shouldExecute(composer, changedBits, HashUtils3.hasChangesOfTwo(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-750140365);
            }
            if (ComposeHelpers.provideLocal(composer, SIMPLE_STATE_KEY.provides(mapCardStyle), new CheckoutButtonLambda(suspendFunction2, 71), -2032297238)) {
                ComposerTracing.traceEventEnd(-403579705);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // A restart block passes back the same content, style and mask.
            MapUtils.setRestartBlock(scopeUpdate, suspendFunction2, mapCardStyle, i, 58);
        }
    }
}
