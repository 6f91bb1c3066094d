/*
 * Serializable navigation key for recently viewed items: a list of items, a count and a
 * last-viewed time, all compared in equals and folded into hashCode.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.ComposeUtils2;
import X.CoroutineUtils;
import X.DescriptorFactoryKt;
import X.EmptyList2;
import X.LazyValue;
import X.NavigationKey;
import X.Preconditions;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class RecentlyViewedFeedKey implements NavigationKey {
    public static final RecentlyViewedFeedKey$Companion Companion = new RecentlyViewedFeedKey$Companion(0);
    /**
     * Three slots, one for each field; only the first, for the list, holds a lazily built child
     * serializer, and the two primitive fields have null.
     */
    public static final LazyValue[] serializers = {DescriptorFactoryKt.lazyChildSerializer(61), null, null};

    public List items;

    public int count;

    public long lastViewedTime;

    public RecentlyViewedFeedKey() {
        this(EmptyList2.INSTANCE, 0, 0L);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public RecentlyViewedFeedKey(List list, int i, long j) {
        Preconditions.checkNotNull(list);
        this.items = list;
        this.count = i;
        this.lastViewedTime = j;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RecentlyViewedFeedKey) && Preconditions.areEqual(this.items, ((RecentlyViewedFeedKey) obj).items) && this.count == ((RecentlyViewedFeedKey) obj).count && this.lastViewedTime == ((RecentlyViewedFeedKey) obj).lastViewedTime;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds count to the list hash, multiplies the sum by 31, then folds in lastViewedTime, so
        // keys that equals treats as equal hash alike.
        return ComposeUtils2.addLongHash(this.lastViewedTime, (CoroutineUtils.listHash(this.items) + this.count) * 31);
    }

    /**
     * Leaves items null and both numbers zero, and skips the checkNotNull call that the main
     * constructor makes on the list.
     */
    public RecentlyViewedFeedKey(int i) {
    }
}
