/*
 * Starts source with the empty list and derives state from it through FlowBuilder, then passes
 * that through DistinctFlow.distinctUntilChanged.
 */
package app.ui;

public final class LazyStateHolder {
    public final MutableStateFlow source;
    public final Flow state;

    public LazyStateHolder() {
        this.source = StateFactory6.wrap(EmptyList2.EMPTY);
        this.state = DistinctFlow.distinctUntilChanged(
            FlowBuilder.createFlow(new SuspendRouter(23, null), this.source)
        );
    }
}
