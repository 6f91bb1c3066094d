/*
 * Keeps only feed items of type THREAD that pass the predicate. When z is set, it also drops items
 * for which SponsoredModelIdentifier.isItasEnabled holds.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class ThreadFilter3 {
    /**
     * Runs three passes, each building a new list; the input order is kept and the input list is
     * not changed.
     */
    public static final List filterThreads(List list, Function1 function1, boolean z) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((FeedItem) obj).getFeedItemType() == ItemType.THREAD) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            if (((Boolean) function1.invoke(obj2)).booleanValue()) {
                arrayList2.add(obj2);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            FeedItem feedItem = (FeedItem) next;
            NullChecks.requireNonNull(feedItem);
            // With z false, every item that passes the predicate is kept.
            if (!z || !SponsoredModelIdentifier.isItasEnabled(feedItem)) {
                arrayList3.add(next);
            }
        }
        return arrayList3;
    }
}
