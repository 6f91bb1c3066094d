/*
 * Reacts to an event by subscribing itself to FeatureGateEvent on the lazily resolved event bus
 * when the configured gate passes, then clears the session's refresh-needed flag, all inside two
 * nested traces closed innermost first.
 */
package app.ui;

public final class FeatureGateListener implements CacheListener {
    public final GateConfig config;
    public final UserSession session;
    public final LazyValue2 eventBusLazy;

    public FeatureGateListener(UserSession session, GateConfig config, LazyValue2 lazyValue2) {
        this.config = config;
        this.session = session;
        this.eventBusLazy = lazyValue2;
    }

    @Override
    public final void onEvent(Object obj) {
        int outerTrace = TraceUtils.startTrace(1420364449);
        int innerTrace = TraceUtils.startTrace(-414096724);
        // The bus is resolved only when this gate check passes, so a failed check never touches
        // the lazy value.
        if (ComposerUtils.isGateEnabled(ComposerUtils.getFlagsOrDefault(this.config.flags, false), 36324866294828234L)) {
            ((EventBus7) this.eventBusLazy.getValue()).subscribe(this, FeatureGateEvent.class);
        }
        // Runs whether or not the gate passed.
        this.session.setRefreshNeeded(false);
        TraceUtils.endTrace(684426967, innerTrace);
        TraceUtils.endTrace(2000531470, outerTrace);
    }
}
