package app.ui;

/**
 * Defers a reportEffectChain call. The constructor stores a holder, an EffectChainBuilder and a
 * params map, and run forwards the builder and map to the holder's analytics.
 */
public final class ParamsDispatchTask implements Runnable {
    public final MediaCompositionHolder reporter;
    public final EffectChainBuilder event;
    public final java.util.Map params;

    public ParamsDispatchTask(MediaCompositionHolder reporter,
                            EffectChainBuilder event,
                            java.util.Map params) {
        this.reporter = reporter;
        this.event = event;
        this.params = params;
    }

    @Override
    public final void run() {
        this.reporter.analytics.reportEffectChain(this.event, this.params);
    }
}
