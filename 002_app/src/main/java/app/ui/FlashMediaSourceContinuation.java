/*
 * Frame for FlashMediaLocalDataSource.fetch: its fields keep that call's state across a
 * suspension, and this$0 is the source it resumes on.
 */
package app.ui;

import com.dalnera.flashcache.FlashMediaLocalDataSource;

public final class FlashMediaSourceContinuation extends ContinuationImpl2 {
    public int I$0;
    public int label;
    public long J$0;
    public long J$1;
    public long J$2;
    public Object L$0;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public final FlashMediaLocalDataSource this$0;

    public FlashMediaSourceContinuation(FlashMediaLocalDataSource flashMediaLocalDataSource, CoroutineFrame continuation) {
        super(continuation);
        this.this$0 = flashMediaLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value in result and sets label's top bit before re-entering fetch with
        // this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, null, this, 0, 0L, 0L, false);
    }
}
