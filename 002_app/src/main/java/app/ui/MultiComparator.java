/*
 * Offers many unrelated orderings behind one Comparator and picks the rule by the kind given at
 * construction. Several kinds share a branch. Each branch casts both arguments to its own element
 * type, so a kind used on the wrong elements throws ClassCastException. Where a branch takes b's
 * value first, that key sorts in descending order.
 */
package app.ui;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class MultiComparator implements Comparator {
    public final int kind;

    /**
     * Returns the items sorted by ListUtils4.sortedWith with a new comparator for kind; the
     * comparator holds no state besides kind.
     */
    public static List sort(Iterable items, int kind) {
        return ListUtils4.sortedWith(items, new MultiComparator(kind));
    }

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            // Any kind without its own case, including 50, 51 and negative values, sorts by the
            // long from each ValueHolder, largest first: values 3 and 7 give compare(7, 3) = 1, so
            // 7 comes first.
            default:
            {
                long va = ContinuationSink.toLong(((ValueHolder) a).value);
                long vb = ContinuationSink.toLong(((ValueHolder) b).value);
                return Long.compare(vb, va);
            }
            case 0:
            {
                // Highest rank first: ranks 2 for a and 5 for b give 5 - 2 = 3, so b sorts ahead.
                Session3 sa = (Session3) a;
                return ((Session3) b).rank - sa.rank;
            }
            case 1:
            {
                // Lists are ordered by their first element
                RangePreview va = (RangePreview) ((List) a).get(0);
                RangePreview vb = (RangePreview) ((List) b).get(0);
                return Integer.compare(va.start, vb.start);
            }
            case 2:
            {
                // Highest priority first, because b's priority is the first argument.
                ComparatorHolder2 ha = (ComparatorHolder2) a;
                return Integer.compare(((ComparatorHolder2) b).priority, ha.priority);
            }
            case 3:
            {
                // Ascending by the priority of each holder's track, not of the holder itself.
                SortedTimelineHolder ha = (SortedTimelineHolder) a;
                SortedTimelineHolder hb = (SortedTimelineHolder) b;
                return Integer.compare(ha.track.priority, hb.track.priority);
            }
            case 4:
            {
                TimedEntry ea = (TimedEntry) a;
                TimedEntry eb = (TimedEntry) b;
                return Long.compare(ea.time, eb.time);
            }
            case 5:
            {
                PrioritizedEntry ea = (PrioritizedEntry) a;
                PrioritizedEntry eb = (PrioritizedEntry) b;
                return Integer.compare(ea.priority, eb.priority);
            }
            case 6:
            {
                // By group, then by weight, then by index
                MapItem ia = (MapItem) a;
                MapItem ib = (MapItem) b;
                // Example: groups 1 and 2 give -1. Equal groups with weights 0.5 and 0.2 give
                // signum(0.3) = 1. Equal groups and equal weights fall through to the index
                // difference.
                int va = ia.group;
                int vb = ib.group;
                float wa = ia.weight;
                float wb = ib.weight;
                if (va == vb) {
                    if (wa != wb) {
                        return (int) Math.signum(wa - wb);
                    }
                    va = ia.index;
                    vb = ib.index;
                }
                return va - vb;
            }
            case 7:
            case 27:
            {
                // Kinds 7 and 27 put the newest timestamp first. compareTo is called on b's boxed
                // Long, so a null timestamp on b throws NullPointerException.
                java.lang.Long va = ((MaisaSuggestion) b).dateInfo.timestamp;
                java.lang.Long vb = ((MaisaSuggestion) a).dateInfo.timestamp;
                return va.compareTo(vb);
            }
            case 8:
            {
                long va = ((ScreenTimeInterval) a).endTimestamp;
                long vb = ((ScreenTimeInterval) b).endTimestamp;
                return Long.compare(va, vb);
            }
            case 9:
            case 10:
            {
                // Kinds 9 and 10 sort ascending by the Long in each pair's first slot, using
                // compareValues.
                java.lang.Long va = (java.lang.Long) ((Pair2) a).first;
                java.lang.Long vb = (java.lang.Long) ((Pair2) b).first;
                return ComparatorUtils2.compareValues(va, vb);
            }
            case 11:
            {
                SampleCursor ca = (SampleCursor) a;
                SampleCursor cb = (SampleCursor) b;
                // Ascending by the table value at each cursor's current position; the difference
                // of the two values is cast to int and only its sign is used.
                return (int) (ca.table.entries[ca.position].value - cb.table.entries[cb.position].value);
            }
            case 12:
            {
                TimedRecord ra = (TimedRecord) a;
                // Newest first: b's timestamp is compared against a's.
                return Long.compare(((TimedRecord) b).timestamp, ra.timestamp);
            }
            case 13:
            case 15:
            {
                // Kinds 13 and 15 sort ascending by the header timestamp nested inside each
                // wrapped item.
                long va = ((WrappedItem) a).item.info.header.timestamp;
                long vb = ((WrappedItem) b).item.info.header.timestamp;
                return Long.compare(va, vb);
            }
            case 14:
            {
                long va = ((RecordEntry) a).timestamp.value;
                long vb = ((RecordEntry) b).timestamp.value;
                return Long.compare(va, vb);
            }
            case 16:
            {
                // Ascending by the sort key in each item's info, using compareValues.
                Comparable va = ((ModelItem) a).info.sortKey;
                Comparable vb = ((ModelItem) b).info.sortKey;
                return ComparatorUtils2.compareValues(va, vb);
            }
            case 17:
            {
                long va = ((TimedEvent) a).time;
                long vb = ((TimedEvent) b).time;
                return Long.compare(va, vb);
            }
            case 18:
            {
                RankedName na = (RankedName) a;
                RankedName nb = (RankedName) b;
                // Ascending rank, with ties broken by label in natural string order: (1, "b")
                // sorts before (2, "a"), and (1, "a") before (1, "b").
                int result = Integer.compare(na.rank, nb.rank);
                if (result == 0) {
                    return na.label.compareTo(nb.label);
                }
                return result;
            }
            case 19:
            {
                // Ascending by the Comparable that EntryHelpers derives from each map entry.
                Comparable va = EntryHelpers.entryComparable((java.util.Map.Entry) a);
                Comparable vb = EntryHelpers.entryComparable((java.util.Map.Entry) b);
                return ComparatorUtils2.compareValues(va, vb);
            }
            case 20:
            {
                // Descending by entry value, because b's value is taken first.
                Comparable va = (Comparable) EntryHelpers.entryValue(b);
                Comparable vb = (Comparable) EntryHelpers.entryValue(a);
                return ComparatorUtils2.compareValues(va, vb);
            }
            case 21:
            {
                // Highest score first. Double.compare ranks NaN above every other value, so with
                // the arguments swapped, NaN scores sort to the front.
                double va = ((ScoredItem) b).score;
                double vb = ((ScoredItem) a).score;
                return Double.compare(va, vb);
            }
            case 22:
            case 23:
            {
                // Kinds 22 and 23 sort ascending by the Integer value of each entry.
                Integer va = (Integer) EntryHelpers.entryValue(a);
                Integer vb = (Integer) EntryHelpers.entryValue(b);
                return ComparatorUtils2.compareValues(va, vb);
            }
            case 24:
            {
                // Highest score first, with the same NaN placement as kind 21.
                double va = ((ScoredResult) b).score;
                double vb = ((ScoredResult) a).score;
                return Double.compare(va, vb);
            }
            case 25:
            {
                // Descending by the numeric value of the Score held in each entry.
                double va = ((Score) EntryHelpers.entryValue(b)).value;
                double vb = ((Score) EntryHelpers.entryValue(a)).value;
                return Double.compare(va, vb);
            }
            case 26:
            {
                // Ascending by each item's sort key, using compareValues.
                Comparable va = ((NamedItem) a).sortKey;
                Comparable vb = ((NamedItem) b).sortKey;
                return ComparatorUtils2.compareValues(va, vb);
            }
            case 28:
            {
                // An end time of -1 falls back to the start time
                TimeRange ra = (TimeRange) a;
                // Example: a range with start 10 and end -1 against one with start 5 and end 20
                // compares 10 with 20, so the open range sorts first.
                long va = ra.endTime;
                if (-1L == va) {
                    va = ra.startTime;
                }
                TimeRange rb = (TimeRange) b;
                long vb = rb.endTime;
                if (-1L == vb) {
                    vb = rb.startTime;
                }
                return Long.compare(va, vb);
            }
            case 29:
            case 30:
            {
                // Kinds 29 and 30 put the latest start time first.
                long va = ((TimeRange) b).startTime;
                long vb = ((TimeRange) a).startTime;
                return Long.compare(va, vb);
            }
            case 31:
            {
                // Ascending by the declaration order of each entry's enum type.
                int va = ((TypedEntry) a).type.ordinal();
                int vb = ((TypedEntry) b).type.ordinal();
                return Integer.compare(va, vb);
            }
            case 32:
            {
                // Ascending by key, using compareValues.
                Comparable va = ((KeyedItem) a).key;
                Comparable vb = ((KeyedItem) b).key;
                return ComparatorUtils2.compareValues(va, vb);
            }
            case 33:
            case 40:
            {
                // Kinds 33 and 40 put the newest message first; kind 35 is the ascending form of
                // the same key.
                long va = ((TimedMessage) b).getTimestamp();
                long vb = ((TimedMessage) a).getTimestamp();
                return Long.compare(va, vb);
            }
            case 34:
            {
                // Case-insensitive by display name, falling back to the name
                NamedEntity ea = (NamedEntity) a;
                // Lowercasing uses Locale.ROOT, so the order doesn't change with the device
                // language. If both the display name and the name are null, toLowerCase throws
                // NullPointerException.
                String displayA = ea.displayName;
                String nameA = displayA == null ? ea.name : displayA;
                Locale locale = Locale.ROOT;
                String lowerA = nameA.toLowerCase(locale);
                NamedEntity eb = (NamedEntity) b;
                String displayB = eb.displayName;
                return lowerA.compareTo((displayB == null ? eb.name : displayB).toLowerCase(locale));
            }
            case 35:
            {
                long va = ((TimedMessage) a).getTimestamp();
                long vb = ((TimedMessage) b).getTimestamp();
                return Long.compare(va, vb);
            }
            case 36:
            {
                // Newest first, because b's time is the first argument.
                long va = ((Timestamped) b).time;
                long vb = ((Timestamped) a).time;
                return Long.compare(va, vb);
            }
            case 37:
            {
                // Ascending by each row's sort key, using compareValues.
                Comparable va = ((SortableRow) a).sortKey;
                Comparable vb = ((SortableRow) b).sortKey;
                return ComparatorUtils2.compareValues(va, vb);
            }
            case 38:
            case 39:
            {
                // Kinds 38 and 39 put the latest date first.
                long va = ((DatedItem) b).date;
                long vb = ((DatedItem) a).date;
                return Long.compare(va, vb);
            }
            case 41: {
                // Descending by the Double value of each entry.
                Double va = (Double) EntryHelpers.entryValue(b);
                Double vb = (Double) EntryHelpers.entryValue(a);
                return ComparatorUtils2.compareValues(va, vb);
            }
            case 42:
            case 43:
            {
                // Kinds 42 and 43 sort ascending by the order field.
                int va = ((OrderedEntry) a).order;
                int vb = ((OrderedEntry) b).order;
                return Integer.compare(va, vb);
            }
            case 44:
            {
                Number number = ModeHolder.mode;
                int intValue = number.intValue();
                int va = 1;
                if (intValue != 1) {
                    va = 2;
                    if (intValue != 2) {
                        va = 0;
                    }
                }
                int intValue1 = number.intValue();
                int vb = 1;
                if (intValue1 != 1) {
                    vb = 2;
                    if (intValue1 != 2) {
                        vb = 0;
                    }
                }
                return Integer.compare(va, vb);
            }
            case 45:
            {
                // Descending by the Double key of each entry.
                Double va = (Double) ((java.util.Map.Entry) b).getKey();
                Double vb = (Double) ((java.util.Map.Entry) a).getKey();
                return ComparatorUtils2.compareValues(va, vb);
            }
            case 46:
            {
                // Ascending by the millisecond time reported by each item.
                long va = ((Timed) a).getTimeMs();
                long vb = ((Timed) b).getTimeMs();
                return Long.compare(va, vb);
            }
            case 47:
            {
                long va = ((TimedValue) a).time;
                long vb = ((TimedValue) b).time;
                return Long.compare(va, vb);
            }
            case 48:
            {
                long va = NumberHelpers.toLong(((Pair2) a).second);
                long vb = CollectionUtils4.toLong(((Pair2) b).second);
                return Long.compare(va, vb);
            }
            case 49:
            {
                // Descending by the Long value of each entry.
                java.lang.Long va = (java.lang.Long) EntryHelpers.entryValue(b);
                java.lang.Long vb = (java.lang.Long) EntryHelpers.entryValue(a);
                return ComparatorUtils2.compareValues(va, vb);
            }
            case 52:
            {
                // Ascending by mark time.
                long va = ((TimeMark) a).time;
                long vb = ((TimeMark) b).time;
                return Long.compare(va, vb);
            }
            case 53:
            {
                // Newest media item first.
                long va = ((MediaItem) b).timestamp;
                long vb = ((MediaItem) a).timestamp;
                return Long.compare(va, vb);
            }
            case 54: {
                // By rank descending, then by title, then by key
                SortableEntry aa = (SortableEntry) a, bb = (SortableEntry) b;
                // Title and key ties use natural ascending order: with equal ranks, the titles "A"
                // and "B" put "A" first.
                int result = Integer.compare(bb.rank, aa.rank);
                if (result == 0) {
                    result = aa.title.compareTo(bb.title);
                    if (result == 0) {
                        result = aa.key.compareTo(bb.key);
                    }
                }
                return result;
            }
            case 55: {
                SortableEntry aa = (SortableEntry) a, bb = (SortableEntry) b;
                // Uses the same tie chain as kind 54 but keys on weight, and every step is
                // descending, title and key included: with equal weights, the titles "A" and "B"
                // put "B" first.
                int result = Integer.compare(bb.weight, aa.weight);
                if (result == 0) {
                    result = bb.title.compareTo(aa.title);
                    if (result == 0) {
                        result = bb.key.compareTo(aa.key);
                    }
                }
                return result;
            }
        }
    }
}
