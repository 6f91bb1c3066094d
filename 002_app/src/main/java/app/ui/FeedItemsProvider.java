/*
 * Function0 that returns the feed store's item list, read when it is invoked rather than when it
 * is built.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class FeedItemsProvider extends FunctionRefBase implements Function0 {
    public final FeedStore feedStore;

    @NeverInline
    public FeedItemsProvider(FeedStore feedStore) {
        // The super call only describes the referenced getItems function; invoke does not use this
        // information.
        super(0, FeedItemsHolder.class, "getItems", "createNewController$getItems(Lcom/dalnera/barcelona/feed/data/cache/ForYouFeedAdSlots;Lcom/dalnera/barcelona/feed/data/cache/ForYouFeedAdSlots;)Lkotlinx/collections/immutable/ImmutableList;", 0);
        this.feedStore = feedStore;
    }

    @Override
    public final Object invoke() {
        // A fresh getSnapshot call on each invoke means every caller sees the store's latest
        // items.
        return this.feedStore.getSnapshot().items;
    }
}
