package app.ui;

import X.AOQ;
import X.ARP;

import dalvik.annotation.optimization.NeverInline;

/**
 * Holds a state flow and a flow derived from it.
 */
public final class ScreenStateHolder {
    public final ARP flowState = StateFactory6.create(EmptyInlineContent.initialValue);
    public final AOQ uiState;

    @NeverInline
    public ScreenStateHolder() {
        // flowState is initialised before the constructor body runs, so uiState derives from the
        // already created flow.
        this.uiState = DistinctFlow.distinct(new TransformingFlow4(this.flowState, 5));
    }
}
