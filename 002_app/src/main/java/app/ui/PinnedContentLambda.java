/*
 * Composes its content inside a host that provides the same ActionBarConfigurable under two
 * composition keys, MenuStateKey.key and ChampionViewModelFactory.instance. The inner content is
 * built from the host and the scope.
 */
package app.ui;

import kotlin.Unit;

public final class PinnedContentLambda extends LambdaBase implements TwoArgFunction {
    public final ActionBarConfigurable content;
    public final ComposeScopeKey scope;
    public final ComposeHost host;

    public PinnedContentLambda(ComposeScopeKey composeScopeKey, ComposeHost composeHost, ActionBarConfigurable actionBarConfigurable) {
        super(2);
        this.content = actionBarConfigurable;
        this.scope = composeScopeKey;
        this.host = composeHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // A masked value of 2 passes false; if shouldExecute then returns false, nothing is
        // provided or composed.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-775447181);
            }
            ProvidedEntry[] providedValueArr = new ProvidedEntry[2];
            providedValueArr[0] = MenuStateKey.key.provides(this.content);
            // Both entries provide this.content, so readers of either key get the same object.
            providedValueArr[1] = ChampionViewModelFactory.instance.provides(this.content);
            ComposeContentHost.setContent(composer, ComposableLambdaFactory.composableLambda(composer, new ScopedContent(3, this.host, this.scope), -1959836749), providedValueArr, 48);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1230942060);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
