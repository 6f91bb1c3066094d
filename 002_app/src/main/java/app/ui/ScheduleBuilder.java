/*
 * Builds a sorted list of time, score and hours triples from follower records that match a filter.
 * num must be non-null, because FollowerFilter unboxes it. Records without hours are skipped. When
 * no exact timestamp is present, the time is derived from the base time j plus the hours.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ScheduleBuilder {
    public static final ImmutableItemList buildSchedule(Integer num, List followerRecordList, long j) {
        List arrayList = CollectionUtils4.newArrayList();
        for (Object obj : followerRecordList) {
            if (Preconditions.areEqual(((FollowerRecord) obj).filterName, FollowerFilter.filterName(num))) {
                arrayList.add(obj);
            }
        }
        List arrayList2 = CollectionUtils4.newArrayList();
        Iterator it = ((ArrayList) arrayList).iterator();
        while (true) {
            Double d = null;
            if (!it.hasNext()) {
                break;
            }
            FollowerRecord followerRecord = (FollowerRecord) it.next();
            Number number = followerRecord.hours;
            Number number2 = followerRecord.exactTimestamp;
            Number number3 = followerRecord.score;
            Integer valueOf = number != null ? Integer.valueOf(number.intValue()) : null;
            if (valueOf != null) {
                int intValue = valueOf.intValue();
                // The hours are multiplied as a long, so large values do not overflow int. For
                // example, j = 1000 and 2 hours give 1000 + 7200 = 8200.
                long longValue = number2 != null ? number2.longValue() : j + (intValue * 3600L);
                if (number3 != null) {
                    d = Double.valueOf(number3.doubleValue());
                }
                LongDoubleIntTriple triple = new LongDoubleIntTriple();
                triple.timestamp = longValue;
                triple.score = d;
                triple.hours = valueOf;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                arrayList2.add(triple);
            }
        }
        // The triples are sorted by SortKeyFn(11) before they are copied into an immutable list.
        return ImmutableListFactory.copyOf(ListUtils2.sortedWith(arrayList2, new SortKeyFn(11)));
    }
}
