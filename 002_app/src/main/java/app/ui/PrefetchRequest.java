/*
 * Collects the prefetch items given at construction into a list, next to a listener, a fragment
 * manager and a mode that starts as PREFETCH.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.List;

public final class PrefetchRequest {
    /**
     * Items are added to this list from a copy of the varargs array, so later writes to the
     * caller's array do not reach it.
     */
    public final List leftFraction = CollectionUtils4.newArrayList();
    public PrefetchListener topOffset;
    public PrefetchMode preserveExistingContent = PrefetchMode.PREFETCH;
    public FragmentManagerCompat replace;

    public PrefetchRequest(PrefetchItem... prefetchItemArr) {
        // Copies every item. With no items the list stays empty.
        PrefetchItem[] prefetchItemArr2 = Arrays.copyOf(prefetchItemArr, prefetchItemArr.length);
        Checks.checkNotNullValue(prefetchItemArr2);
        ((AbstractCollection) this.leftFraction).addAll(prefetchItemArr2.length > 0 ? Arrays.asList(prefetchItemArr2) : EmptyList2.INSTANCE);
    }
}
