/*
 * Frame for VisualFeatureStore.queryFeatures; its long, boolean and object fields keep that call's
 * state between suspensions.
 */
package app.ui;

import com.dalnera.creation.ml.VisualFeatureStore;

public final class VisualFeatureStoreContinuation extends ContinuationImpl2 {
    public int label;
    public long J$0;
    public long J$1;
    public Object L$0;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public final VisualFeatureStore this$0;

    public VisualFeatureStoreContinuation(VisualFeatureStore visualFeatureStore, CoroutineFrame continuation) {
        super(continuation);
        this.this$0 = visualFeatureStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into result, and label's top bit marks the resume before
        // queryFeatures is re-entered with this store.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VisualFeatureStore.queryFeatures(this.this$0, null, this, 0L, false);
    }
}
