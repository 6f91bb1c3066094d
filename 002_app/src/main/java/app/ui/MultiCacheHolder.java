/*
 * Holds three ItemStore instances for one user session. Each store is paired with its own static
 * source and comparator, built from the same index, so holders for different sessions share those
 * six static objects.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class MultiCacheHolder {
    public static final MediaUrlSource FACTORY_4 = new MediaUrlSourceImpl(4);
    public static final SortedComparator SERIALIZER_4 = new ComparatorImpl(4);
    public static final MediaUrlSource FACTORY_2 = new MediaUrlSourceImpl(2);
    public static final SortedComparator SERIALIZER_2 = new ComparatorImpl(2);
    public static final MediaUrlSource FACTORY_3 = new MediaUrlSourceImpl(3);
    public static final SortedComparator SERIALIZER_3 = new ComparatorImpl(3);
    public final UserSession session;
    public final ItemStore firstCache;
    public final ItemStore secondCache;
    public final ItemStore thirdCache;

    public MultiCacheHolder(UserSession userSession) {
        this.session = userSession;
        // All three stores get the same session and the same argument of 50; only the source and
        // comparator differ.
        this.firstCache = new ItemStore(userSession, FACTORY_4, SERIALIZER_4, 50);
        this.secondCache = new ItemStore(userSession, FACTORY_2, SERIALIZER_2, 50);
        this.thirdCache = new ItemStore(userSession, FACTORY_3, SERIALIZER_3, 50);
    }
}
