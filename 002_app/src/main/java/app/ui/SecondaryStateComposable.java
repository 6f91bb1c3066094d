/*
 * Composable that supplies a side-by-side style through SECONDARY_STATE_KEY to the content wrapped
 * in CheckoutButtonLambda, running the body only when the style or the content may have changed.
 */
package app.ui;

public abstract class SecondaryStateComposable {
    public static final LocalKey SECONDARY_STATE_KEY = ModelFactories.localKey(668);

    public static final void SecondaryStateComposable(Composer composer, SideBySideStyle sideBySideStyle, SuspendFunction2 suspendFunction2, int i) {
        ArgChecks.requireModel(sideBySideStyle);
        composer.startRestartGroup(-1108897872);
        // The style is compared by instance in the first slot (6) and the content in the second
        // (48); slots the caller already filled are used as given.
        int changedBits = (i & 6) == 0 ? HashUtils3.instanceBits0(composer, sideBySideStyle) | i : i;
        if ((i & 48) == 0) {
            changedBits |= ComposeChangeBits.changedBits1(composer, suspendFunction2);
        }
        // The helper decides from both slots whether to run the body; otherwise the group is
        // skipped as a whole.
        if (CollectionUtils4.shouldExecute(composer, changedBits, HashUtils3.hasChangesOfTwo(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1791358295);
            }
            if (ComposeHelpers.provideLocal(composer, SECONDARY_STATE_KEY.provides(sideBySideStyle), new CheckoutButtonLambda(suspendFunction2, 78), -1402281232)) {
                ComposerTracing.traceEventEnd(282030033);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // On restart the same content, style and original mask are passed back.
            MapUtils.setRestartBlock(scopeUpdate, suspendFunction2, sideBySideStyle, i, 62);
        }
    }
}
