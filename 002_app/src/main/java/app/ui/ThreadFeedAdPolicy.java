package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Ad policy for the thread feed that turns ads off: it returns no item at any index, refuses pods
 * and ad loads, finds no ad, and marks nothing as eligible. Only hasMatch and getPlacement do real
 * work, and both read feedStore. hasMatch compares model ids through keyExtractor, and
 * getPlacement maps the store's count for an entry to a placement constant.
 */
public final class ThreadFeedAdPolicy implements FeedAdHandler {
    public final FeedStore feedStore;
    public final ModelIdentifier keyExtractor;

    @NeverInline
    public ThreadFeedAdPolicy(FeedStore feedStore, ModelIdentifier identifier) {
        this.feedStore = feedStore;
        this.keyExtractor = identifier;
    }

    @Override
    public final Object itemAt(int p1) {
        return null;
    }

    @Override
    public final void addPod(Object p1) {
        // Callers must not send pods to this feed, because every call throws.
        throw new UnsupportedOperationException("Ad Pod is not supported for Thread Feed.");
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final List getEmptyList() {
        List emptyList = Collections.EMPTY_LIST;
        NullChecks.requireNotNullLocale(emptyList);
        return emptyList;
    }

    @Override
    public final QueueEntry loadAd(AdLoadRequest p1, Map p2) {
        // Ad loading is not available for this feed, and any call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final QueueEntry findAdFor(AdQuery p1) {
        return null;
    }

    @Override
    public final boolean hasMatch(AdPlacement p1, Object p2) {
        NullChecks.checkIndex(p2, 0);
        Iterator it;
        ItemList2 items = this.feedStore.getSnapshot().items;
        // An empty snapshot yields false without calling the extractor.
        if (!((items instanceof Collection) && items.isEmpty())) {
            it = items.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                ModelIdentifier identifier = keyExtractor;
                String itemModelId = identifier.getItemModelId(item);
                String modelIdFromWrapper = identifier.getModelIdFromWrapper(p2);
                // A match needs the same model id from a feed item and from the wrapper passed in;
                // the first match returns true.
                if (NullChecks.areEqual(itemModelId, modelIdFromWrapper)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isEligible(Object p1, String p2, Map p3) {
        return false;
    }

    @Override
    public final Integer getPlacement(AdPlacement placement, QueueEntry entry, AdSlotInfo slotInfo, int index) {
        NullChecks.checkIndex(entry, 0);
        FeedStore feedStore = this.feedStore;
        FeedItem item = ((QueueItem) entry.getKey()).item;
        Number numberFor = feedStore.countFor(item, index);
        Integer result = Constants2.PLACEMENT_NONE;
        // When the store hands back the PLACEMENT_NONE object itself, the thread item's flag is
        // set before the mapping below.
        if (numberFor == result) {
            MediaModel4 threadItemIntf = ThreadItemCounter.getThreadItemIntf(item);
            if (threadItemIntf != null) {
                threadItemIntf.setFlag(true);
            }
        }
        int intValue = numberFor.intValue();
        // Counts map as 0 to PLACEMENT_NONE, 1 to PLACEMENT_TOP, 2 to PLACEMENT_MIDDLE and 3 to
        // PLACEMENT_BOTTOM; any other value, such as 4, throws ErrorThrower.
        if (intValue != 0) {
            if (intValue == 1) {
                return Constants2.PLACEMENT_TOP;
            }
            if (intValue == 2) {
                return Constants2.PLACEMENT_MIDDLE;
            }
            if (intValue != 3) {
                throw new ErrorThrower(0);
            }
            result = Constants2.PLACEMENT_BOTTOM;
        }
        return result;
    }
}
