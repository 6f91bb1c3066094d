/*
 * Immutable holder that ties a ForYouFeedColdStartCacheLoad to a Function1 callback and a
 * FlagHolder3 source; the constructor stores all three without checking any of them for null.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedColdStartCacheLoad;

import kotlin.jvm.functions.Function1;

public final class ColdStartCacheLoad {
    public final FlagHolder3 source;
    public final ForYouFeedColdStartCacheLoad cacheLoad;
    public final Function1 callback;

    public ColdStartCacheLoad(ForYouFeedColdStartCacheLoad cacheLoad, Function1 callback, FlagHolder3 source) {
        this.source = source;
        this.cacheLoad = cacheLoad;
        this.callback = callback;
    }
}
