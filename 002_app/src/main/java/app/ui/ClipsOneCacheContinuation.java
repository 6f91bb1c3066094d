/*
 * Frame that ClipsOneCacheDataSource.fetch suspends with: its int, long, object and boolean fields
 * keep that call's state across a suspension, and this$0 is the source it resumes on.
 */
package app.ui;

import com.dalnera.flashcache.ClipsOneCacheDataSource;

public final class ClipsOneCacheContinuation extends ContinuationImpl2 {
    public int I$0;
    public int I$1;
    public int I$2;
    public int label;
    public long J$0;
    public long J$1;
    public long J$2;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public final ClipsOneCacheDataSource this$0;

    public ClipsOneCacheContinuation(ClipsOneCacheDataSource clipsOneCacheDataSource, CoroutineFrame continuation) {
        super(continuation);
        this.this$0 = clipsOneCacheDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets label's top bit, so fetch knows it is resuming this
        // frame rather than starting fresh, then re-enters fetch with it.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, null, this, 0, 0L, 0L, false);
    }
}
