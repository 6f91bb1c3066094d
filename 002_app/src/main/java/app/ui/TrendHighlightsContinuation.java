/*
 * Stores the suspended state for SerpTrendMediaHighlightsManager.collectHighlights, including a
 * timestamp, a saved object and the last result; on resume it records the result and calls
 * collectHighlights again with itself.
 */
package app.ui;

import com.dalnera.barcelona.search.serp.viewmodel.SerpTrendMediaHighlightsManager;

public final class TrendHighlightsContinuation extends ContinuationImpl3 {
    public int state;
    public long timestamp;
    public Object L$0;
    public Object typedResult;
    public final SerpTrendMediaHighlightsManager $this$collectHighlights;

    public TrendHighlightsContinuation(SerpTrendMediaHighlightsManager serpTrendMediaHighlightsManager, SuspendContinuation continuation) {
        super(continuation);
        $this$collectHighlights = serpTrendMediaHighlightsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        typedResult = obj;
        // Setting the sign bit marks this call as a resumption, e.g. state 1 becomes 0x80000001
        // while the low bits keep the step.
        this.state |= Integer.MIN_VALUE;
        return SerpTrendMediaHighlightsManager.collectHighlights(this.$this$collectHighlights, this);
    }
}
