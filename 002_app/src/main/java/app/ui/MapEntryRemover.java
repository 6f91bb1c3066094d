/*
 * Undoes one keyed registration when disposed, choosing the action by an int type fixed at
 * construction. Type 0 logs a dismissal event. Types 1 to 3 remove the key from a feed state, a
 * feed cache or a static registry. Any other type removes the key from a ChatSession3. Each branch
 * casts the target, so its class must match the type.
 */
package app.ui;

import X.C4S;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerDismissed;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class MapEntryRemover implements Disposable2 {
    public final int type;
    public final String key;
    public final Object target;

    /**
     * Parameter order is key, target, type, unlike the field order.
     */
    public MapEntryRemover(String str, Object obj, int i) {
        this.type = i;
        this.target = obj;
        this.key = str;
    }

    @Override
    public final void dispose() {
        int i = this.type;
        if (i == 0) {
            Alignment5 logger = (Alignment5) this.target;
            // A null logger means type 0 does nothing at all.
            if (logger != null) {
                // The timestamp is taken when dispose runs, not when the object was built.
                long nanoTime = System.nanoTime();
                String str = this.key;
                C4S.A0Z(str);
                AnimatedMediaPickerDismissed dismissed = new AnimatedMediaPickerDismissed();
                dismissed.timestampNanos = nanoTime;
                dismissed.id = str;
                // The volatile write orders the stores to the event's fields before the event is
                // handed to the logger.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                logger.logEvent("animated_media_picker_multi_dismissed", dismissed);
            }
        } else if (i == 1) {
            FeedState2 feed = (FeedState2) this.target;
            String str2 = this.key;
            C4S.A0Y(str2);
            feed.pendingItems.remove(str2);
            feed.activeItems.remove(str2);
            feed.completedItems.remove(str2);
            // The flush runs only when the feed's current state value matches this key and the
            // feed is active; otherwise the removals above are the only effect.
            if (InteropHelpers.stateEqualsString(feed.stateValue, str2) && feed.active) {
                FeedState2.flush(feed);
            }
        } else if (i == 2) {
            PermalinkCache cache = (PermalinkCache) this.target;
            String cacheKey = CollectionUtils5.getFirst(this.key);
            FeedCache feedCache = PermalinkCache.getFeedCache(cache);
            C4S.A0Y(cacheKey);
            feedCache.entries.remove(cacheKey);
        } else if (i != 3) {
            ((ChatSession3) this.target).remove(this.key);
        } else {
            Map map = StaticRegistry.entries;
            String str3 = this.key;
            // The identity check leaves the entry in place if another object has since registered
            // under the same key.
            if (map.get(str3) == this.target) {
                map.remove(str3);
            }
        }
    }
}
