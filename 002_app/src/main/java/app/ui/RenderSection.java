/*
 * Provides a default RenderState, a local key and a composable that supplies a given RenderState
 * to its content. RenderSection binds stateKey to renderState through applyWithKey and runs the
 * content held in suspendFunction2. It skips when neither argument changed, then registers a
 * restart scope.
 */
package app.ui;

public abstract class RenderSection {
    public static final RenderState defaultState = RenderState.create(ThemeLocal.defaultTheme, false);
    public static final LocalKey stateKey = ModelFactories.createLazyValue(648);

    public static final void RenderSection(Composer composer, RenderState renderState, SuspendFunction2 suspendFunction2, int i) {
        Preconditions.requireNonNull(renderState);
        composer.startRestartGroup(388511486);
        int i1;
        // Slots 0 and 1 (masks 6 and 48) hold the flags for renderState and suspendFunction2; the
        // composer is queried for an argument only when the caller left its slot unset.
        if ((i & 6) == 0) {
            i1 = ChangeTracker.changedBitsSlot0(composer, renderState) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= ComposeChangeBits.changedBitForObjectA(composer, suspendFunction2);
        }
        if (CollectionUtils4.shouldRecompose(composer, i1, ChangeTracker.changedMask(i1))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(590468076);
            }
            if (ComposerFlags.applyWithKey(composer, stateKey.keyFor(renderState), new VoicePreviewBinder(suspendFunction2, 72), -116438082)) {
                ComposerTracing.traceEnd(-1091053869);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope carries the content, the state and the flags, so a recomposition
            // reruns this call with the same arguments.
            UiHelpers.bindRestartScope(endRestartGroup, suspendFunction2, renderState, i, 59);
        }
    }
}
