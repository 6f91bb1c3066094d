/*
 * Function over a thread item that removes entries at one position, with three variants selected
 * by kind. Kind 0 rebuilds the list only if a media item actually matches, and then finishes
 * through the state updater. Kind 1 filters the card source's cards and refocuses. Any other kind
 * filters all items by position, applies them and refocuses on the id for that position.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class FilterItemsLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or anything else for the default branch.
     */
    public final int kind;
    /**
     * Position to remove; each item's position is compared against it, and it is also used to look
     * up the id to focus.
     */
    public final int targetId;

    /**
     * Arguments arrive as (targetId, kind), the reverse of the field order.
     */
    public FilterItemsLambda(int i, int i2) {
        super(1);
        this.kind = i2;
        this.targetId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ThreadItem threadItem0 = (ThreadItem) obj;
                Preconditions.checkIndex(threadItem0, 0);
                SubListableList subListableList = threadItem0.items;
                boolean z = subListableList instanceof Collection;
                int i = this.targetId;
                // The scan runs unless the list is known to be empty; the first matching media
                // item triggers the rebuild, and otherwise the thread is returned unchanged.
                if (!z || !subListableList.isEmpty()) {
                    Iterator it = subListableList.iterator();
                    while (it.hasNext()) {
                        FeedItem3 feedItem = ViewMathUtils.nextFeedItem(it);
                        if (feedItem instanceof MediaItemInfo && ((MediaItemInfo) feedItem).position == i) {
                            // Filtering then drops every media item at that position, not just the
                            // first one found, while non-media items at that position stay.
                            Set setSingleton = Collections.singleton(Integer.valueOf(i));
                            StateUpdater2 info = StateUpdater2.INSTANCE;
                            List items = threadItem0.items;
                            AbstractCollection abstractCollectionNewArrayList = CollectionUtils4.newArrayList();
                            for (Object next : items) {
                                FeedItem3 candidate = (FeedItem3) next;
                                if (setSingleton.contains(ObjectHelpers.boxedPosition(candidate)) && candidate instanceof MediaItemInfo) {
                                    continue;
                                }
                                abstractCollectionNewArrayList.add(next);
                            }
                            return info.finish(ThreadItem.withItems(threadItem0, ImmutableListFactory.ofCollection(abstractCollectionNewArrayList)), false);
                        }
                    }
                }
                return threadItem0;
            }
            case 1: {
                ThreadItem threadItem = ValueHelpers.asThreadItem(obj);
                CardSource2 cardSource2 = threadItem.cardSource;
                // With no card source, the thread is copied with an empty item list and the
                // default tint.
                if (cardSource2 == null) {
                    return ThreadItem.copyWithItems(threadItem, ImmutableListFactory.ofCollection(EmptyList2.EMPTY_LIST), DefaultTint.DEFAULT_TINT, -449);
                }
                int i2 = this.targetId;
                List<Item2> list = cardSource2.cards;
                AbstractCollection abstractCollectionNewArrayList2 = CollectionUtils4.newArrayList();
                for (Object obj2 : list) {
                    Item2 item2 = (Item2) obj2;
                    // Only MediaKey cards whose media position equals the target are dropped;
                    // cards of any other type always stay.
                    if (item2 instanceof MediaKey && ((MediaKey) item2).media.getPosition() == i2) {
                        continue;
                    }
                    abstractCollectionNewArrayList2.add(obj2);
                }
                ThreadItem updatedThread = UiHelpers2.withReplacedItems(threadItem, cardSource2, abstractCollectionNewArrayList2);
                // The focus id comes from the updated thread's id generator, read after the items
                // were replaced.
                return ThreadItem.withFocusedId(updatedThread, updatedThread.idGenerator.getIdFor(i2));
            }
            default: {
                ThreadItem threadItem2 = ValueHelpers.asThreadItem(obj);
                List list2 = threadItem2.items;
                int i3 = this.targetId;
                AbstractCollection abstractCollectionNewArrayList3 = CollectionUtils4.newArrayList();
                Iterator it3 = list2.iterator();
                while (it3.hasNext()) {
                    FeedItem3 feedItem3 = ViewMathUtils.nextFeedItem(it3);
                    // Unlike kind 0, an item of any type is dropped on a position match. Example:
                    // positions [1, 2, 2, 3] with target 2 leave [1, 3].
                    if (feedItem3.getPosition() != i3) {
                        abstractCollectionNewArrayList3.add(feedItem3);
                    }
                }
                SubListableList remaining = ImmutableListFactory.ofCollection(abstractCollectionNewArrayList3);
                // Here the id comes from the original thread's generator, read before applyItems,
                // and applyItems is passed true.
                return ThreadItem.withFocusedId(StateUpdater2.INSTANCE.applyItems(threadItem2, remaining, true), threadItem2.idGenerator.getIdFor(i3));
            }
        }
    }
}
