/*
 * Shows an animated content transition driven by targetState, with the content lambda capturing
 * modifier. It gathers change bits for targetState and modifier, then either draws or skips the
 * group. Afterward it registers a restart callback that carries the same arguments.
 */
package app.ui;

public abstract class ContentWrapper2 {
    public static final void wrapInContent(Composer composer, Modifier3 modifier, int changed, boolean targetState) {
        Preconditions.requireNonNullValue(modifier);
        composer.startRestartGroup(-1647660264);
        int flags;
        // A zero slot in changed means the caller did not report this argument's state, so the
        // composer compares targetState itself.
        if ((changed & 6) == 0) {
            flags = ComposeChangeBits.changedBoolean(composer, targetState) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ChangeFlags.changedObject(composer, modifier);
        }
        if (RecomposeHelper.shouldRecompose(composer, flags, ChangeFlags.needsRecompose(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1120516597);
            }
            // Only targetState's low change bits are forwarded.
            AnimatedContentKt.animatedContent(ContentTransitions.enter, ContentTransitions.exit, composer, ComposableLambdaKt.composableLambda(composer, new ContentWrapperLambda(modifier, 1), 719839040), (flags & 14) | 196608, targetState);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1589943125);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ExpiryLambda.install(scopeUpdate, modifier, changed, 13, targetState);
        }
    }
}
