/*
 * Continuation for ForYouFeedColdStartCacheLoad.load: invokeSuspend stores the resumed value in
 * result and calls load again with a null first argument, the captured cache load and this object,
 * so load can carry on from the state held in label and the slot fields.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedColdStartCacheLoad;

public final class ColdStartCacheLoadContinuation extends ContinuationImpl3 {
    public int label;
    public long longSlot0;
    public long longSlot1;
    public Object objectSlot;
    public Object result;
    public final ForYouFeedColdStartCacheLoad cacheLoad;

    public ColdStartCacheLoadContinuation(ForYouFeedColdStartCacheLoad cacheLoad, SuspendContinuation completion) {
        this.cacheLoad = cacheLoad;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ForYouFeedColdStartCacheLoad.load(null, this.cacheLoad, this);
    }
}
