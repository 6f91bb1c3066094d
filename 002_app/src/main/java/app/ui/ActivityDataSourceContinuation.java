/*
 * Holds the suspended state of ActivityDataSource.loadActivity so that call can resume where it
 * left off. The page, cursor, items and flag fields keep values across suspension points.
 */
package app.ui;

import com.meta.hatch.ui.status.activity.data.ActivityDataSource;

public final class ActivityDataSourceContinuation extends ContinuationImpl3 {
    public int label;
    public final ActivityDataSource source;
    public Object result;
    public int page;
    public Object cursor;
    public Object items;
    public boolean isFirst;
    public boolean isLast;

    public ActivityDataSourceContinuation(ActivityDataSource activityDataSource, Continuation continuation) {
        super(continuation);
        this.source = activityDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, so the re-entered loadActivity reuses
        // it instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.source.loadActivity(this, 0, false, false);
    }
}
