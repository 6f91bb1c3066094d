/*
 * Implements many orderings in one Comparator, choosing a branch by variant and reading that
 * branch's data from source. Depending on the branch, source is a timestamp map, a list of scored
 * items, a rank map, a key function, or a primary Comparator. Most variants first ask that primary
 * Comparator through compareWith and apply their own tie-break only when it returns 0. Branches
 * that produce a timestamp pair jump to the labeled block's end and compare the two as Longs.
 * Branches that test for nulls break out of the switch and compare null flags instead.
 */
package app.ui;

import com.dalnera.barcelona.messaging.protobufmodel.Content;
import com.meta.hatch.model.VoiceOptionData;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Comparator whose ordering is chosen by {@code variant}; {@code source} holds that ordering's data. */
public final class SortComparators2 implements Comparator {
    public final int variant;
    public final Object source;

    public SortComparators2(Object obj, int i) {
        this.variant = i;
        this.source = obj;
    }

    /**
     * Casts source to Comparator, so every variant that calls this must be built with a Comparator
     * as source, or a ClassCastException follows.
     */
    public static int compareWith(SortComparators2 comparator, Object first, Object second) {
        return ((Comparator) comparator.source).compare(first, second);
    }

    /**
     * Sorts the iterable with a comparator of the given variant and source, leaving the iterable
     * itself unchanged.
     */
    public static List sortedWith(Iterable iterable, Object obj, int i) {
        return CollectionHelpers.sortedWith(iterable, new SortComparators2(obj, i));
    }

    @Override
    public final int compare(Object first, Object second) {
        Long leftValue;
        long rightTime;
        Long rightValue;
        // Any path that leaves this block sets leftValue and rightTime, which feed the Long
        // comparison after the block. Paths that break only the switch use the null-flag
        // comparison instead.
        timestamps: {
            int result;
            Integer leftNumber;
            int rightNumber;
            boolean nullExpected;
            Boolean leftNull;
            Object rightObject;
            switch (this.variant) {
                case 0:
                    {
                        FeedEntry firstEntry = (FeedEntry) first;
                        boolean isDirect = firstEntry instanceof DirectFeedEntry;
                        // In variant 0, a direct entry uses its item's timestamp. A grouped entry
                        // uses the larger of its own timestamp and the map's number for its key.
                        // Any other entry type throws.
                        long fallback = Long.MIN_VALUE;
                        long firstTime;
                        if (isDirect) {
                            firstTime = ((DirectFeedEntry) firstEntry).item.timestamp;
                        } else {
                            if (!(firstEntry instanceof GroupedFeedEntry)) {
                                throw CommonHelpers.noWhenBranchMatched();
                            }
                            EntryState state = ((GroupedFeedEntry) firstEntry).state;
                            long stateTime = state.timestamp;
                            Map map = (Map) this.source;
                            firstTime = Math.max(stateTime, ExtraHelpers.longOrMin(LookupHelpers.getNumber(state.key, map)));
                        }
                        // Variant 0 sorts ascending, so older entries come first.
                        leftValue = firstTime;
                        FeedEntry secondEntry = (FeedEntry) second;
                        if (secondEntry instanceof DirectFeedEntry) {
                            rightTime = ((DirectFeedEntry) secondEntry).item.timestamp;
                            break timestamps;
                        }
                        if (!(secondEntry instanceof GroupedFeedEntry)) {
                            throw CommonHelpers.noWhenBranchMatched();
                        }
                        EntryState state = ((GroupedFeedEntry) secondEntry).state;
                        long stateTime = state.timestamp;
                        Map map = (Map) this.source;
                        Number number = LookupHelpers.getNumber(state.key, map);
                        // A key missing from the map falls back to Long.MIN_VALUE, so the state's
                        // own timestamp wins. For example, state 100 with map value 150 gives 150,
                        // and with no map value it gives 100.
                        rightTime = Math.max(stateTime, number != null ? number.longValue() : fallback);
                        break timestamps;
                    }
                case 1:
                    // Variant 1 breaks ties of the primary comparator by each entry's sortKey.
                    result = compareWith(this, first, second);
                    if (result == 0) {
                        return Comparisons.compareValues(((FeedEntry) first).sortKey(), ((FeedEntry) second).sortKey());
                    }
                    return result;
                case 2:
                    {
                        KeyedItem keyedItem = (KeyedItem) first;
                        Map map = (Map) this.source;
                        // Variant 2 looks up both items in the timestamp map. An item missing from
                        // the map gives a null time, and compareValues decides where nulls go.
                        TimestampEntry firstEntry = (TimestampEntry) map.get(keyedItem.getKey());
                        Long firstTime = firstEntry != null ? Long.valueOf(firstEntry.timestamp) : null;
                        TimestampEntry secondEntry = (TimestampEntry) map.get(LookupHelpers.keyOf(second));
                        return Comparisons.compareValues(firstTime, secondEntry != null ? Long.valueOf(secondEntry.timestamp) : null);
                    }
                case 3:
                    {
                        // In variant 3, items are Integer indexes into the list, and the second
                        // item's score is compared against the first item's, so higher scores come
                        // first. For example, with scores [1.0, 3.0], compare(0, 1) compares 3.0
                        // with 1.0 and returns a positive value, so index 1 sorts first.
                        int secondIndex = CommonHelpers.unboxInt(second);
                        List list = (List) this.source;
                        return ((Comparable) Double.valueOf(((ScoredItem) list.get(secondIndex)).score))
                                .compareTo((Object) Double.valueOf(((ScoredItem) list.get(CommonHelpers.unboxInt(first))).score));
                    }
                case 4:
                    result = compareWith(this, first, second);
                    if (result == 0) {
                        // Variant 4 breaks ties by the boxed integers themselves, in ascending
                        // order.
                        leftNumber = CommonHelpers.unboxInt(first);
                        rightNumber = CommonHelpers.unboxInt(second);
                        return ((Comparable) leftNumber).compareTo((Object) Integer.valueOf(rightNumber));
                    }
                    return result;
                case 5:
                    {
                        // Items without a rank sort last.
                        Map map = (Map) this.source;
                        RankedItem firstRanked = (RankedItem) map.get(first);
                        // Variant 5 ranks a missing item, or one with a null rank, as
                        // Integer.MAX_VALUE. For example, rank 2 against an unranked item compares
                        // 2 with MAX_VALUE and sorts first.
                        rightNumber = Integer.MAX_VALUE;
                        Number number;
                        int rank;
                        if (firstRanked != null && (number = firstRanked.rank) != null) {
                            rank = number.intValue();
                        } else {
                            rank = Integer.MAX_VALUE;
                        }
                        leftNumber = rank;
                        RankedItem secondRanked = (RankedItem) map.get(second);
                        if (secondRanked != null) {
                            Number secondRank = secondRanked.rank;
                            if (secondRank != null) {
                                rightNumber = secondRank.intValue();
                            }
                        }
                        return ((Comparable) leftNumber).compareTo((Object) Integer.valueOf(rightNumber));
                    }
                case 6:
                    result = compareWith(this, first, second);
                    if (result == 0) {
                        Content content = ((MessageItem) first).message.content;
                        // Variant 6 breaks ties so that messages whose content has the flag sort
                        // after those without it, because false orders before true. Null content
                        // counts as not flagged.
                        nullExpected = true;
                        boolean firstFlagged;
                        if (content != null) {
                            boolean flagged = content.hasFlag();
                            firstFlagged = true;
                            if (!flagged) {
                                firstFlagged = false;
                            }
                        } else {
                            firstFlagged = false;
                        }
                        leftNull = firstFlagged;
                        Content secondContent = ((MessageItem) second).message.content;
                        if (secondContent != null && secondContent.hasFlag()) {
                            return ((Comparable) leftNull).compareTo((Object) Boolean.valueOf(nullExpected));
                        }
                        boolean secondFlagged = false;
                        return ((Comparable) leftNull).compareTo((Object) Boolean.valueOf(secondFlagged));
                    }
                    return result;
                case 7:
                    result = compareWith(this, first, second);
                    if (result == 0) {
                        // Variant 7 breaks ties by the thread's sortValue.
                        return Comparisons.compareValues(((ThreadItem) first).thread.sortValue, ((ThreadItem) second).thread.sortValue);
                    }
                    return result;
                case 8:
                    result = compareWith(this, first, second);
                    if (result == 0) {
                        // Variant 8 compares the second item's timestamp against the first's, so
                        // the newest thread comes first on ties.
                        return ((Comparable) Long.valueOf(((ThreadItem) second).timestamp))
                                .compareTo((Object) Long.valueOf(((ThreadItem) first).timestamp));
                    }
                    return result;
                case 9:
                    result = compareWith(this, first, second);
                    if (result == 0) {
                        // Variant 9 compares the second item's priority against the first's, so
                        // higher priority comes first.
                        leftNumber = ((PriorityItem) second).priority;
                        rightNumber = ((PriorityItem) first).priority;
                        return ((Comparable) leftNumber).compareTo((Object) Integer.valueOf(rightNumber));
                    }
                    return result;
                case 10:
                    result = compareWith(this, first, second);
                    if (result == 0) {
                        Long firstTimestamp = ((ListEntry) first).timestampMs;
                        nullExpected = true;
                        // Variant 10 breaks ties only by whether each timestamp is null and never
                        // compares the values. Entries without a timestamp sort last.
                        leftNull = NullHelpers.isNull(firstTimestamp);
                        rightObject = ((ListEntry) second).timestampMs;
                        break;
                    }
                    return result;
                case 12:
                    result = compareWith(this, first, second);
                    if (result == 0) {
                        // Variant 12 sorts newest first by comparing the second entry's timestamp
                        // against the first's. A missing timestamp on either side ranks as
                        // Long.MIN_VALUE, so such entries sort last. For example, a null first
                        // timestamp against a second of 5 compares 5 with MIN_VALUE and returns a
                        // positive value.
                        leftValue = ((ListEntry) second).timestampMs;
                        rightTime = Long.MIN_VALUE;
                        if (leftValue == null) {
                            leftValue = Long.MIN_VALUE;
                        }
                        rightValue = ((ListEntry) first).timestampMs;
                        if (rightValue != null) {
                            return ((Comparable) leftValue).compareTo((Object) rightValue);
                        }
                        break timestamps;
                    }
                    return result;
                case 13:
                    {
                        // In variant 13, source maps each item to a key, and only whether the key
                        // is null matters: items with a null key sort after the rest.
                        Function1 function = (Function1) this.source;
                        Object firstKey = function.invoke(first);
                        nullExpected = true;
                        leftNull = NullHelpers.isNull(firstKey);
                        rightObject = function.invoke(second);
                        break;
                    }
                case 14:
                    result = compareWith(this, first, second);
                    if (result == 0) {
                        // Variant 14 breaks ties by list position, in ascending order.
                        return ((Comparable) Integer.valueOf(((ListEntry) first).position))
                                .compareTo((Object) Integer.valueOf(((ListEntry) second).position));
                    }
                    return result;
                case 16:
                    result = compareWith(this, first, second);
                    if (result == 0) {
                        // Variant 16 unwraps each Holder's TimedValue and breaks ties by time
                        // ascending, through the timestamp comparison after the block.
                        leftValue = ((TimedValue) ((Holder) first).value).time;
                        rightTime = ((TimedValue) ((Holder) second).value).time;
                        break timestamps;
                    }
                    return result;
                case 17:
                    result = compareWith(this, first, second);
                    if (result == 0) {
                        // Variant 17 breaks ties by record time ascending, through the same
                        // timestamp comparison.
                        leftValue = ((TimedRecord) first).time;
                        rightTime = ((TimedRecord) second).time;
                        break timestamps;
                    }
                    return result;
                case 18:
                    {
                        VoiceOptionData firstOption = (VoiceOptionData) first;
                        VoiceOptionData secondOption = (VoiceOptionData) second;
                        // Variant 18 uses no primary comparator and compares only the labels, with
                        // the sorter's label comparator.
                        return ((VoiceOptionSorter) this.source).labelComparator.compare(firstOption.label, secondOption.label);
                    }
                case 19:
                    result = compareWith(this, first, second);
                    if (result == 0) {
                        String name = ((ContactItem) first).displayName;
                        // Lowercasing with Locale.ROOT makes the tie-break ignore case in a way
                        // that does not depend on the device locale.
                        Locale locale = Locale.ROOT;
                        return ((Comparable) name.toLowerCase(locale))
                                .compareTo((Object) ((ContactItem) second).displayName.toLowerCase(locale));
                    }
                    return result;
                case 20:
                    {
                        // Falls back to the username when the full name is empty.
                        Comparator comparator = (Comparator) this.source;
                        ProfileItem firstProfile = (ProfileItem) first;
                        String firstName = firstProfile.fullName;
                        String firstLabel = TextHelpers.isNullOrEmpty(firstName) ? firstProfile.username : firstName;
                        ProfileItem secondProfile = (ProfileItem) second;
                        String secondName = secondProfile.fullName;
                        // Variant 20 uses source directly as the comparator on the chosen label
                        // strings.
                        return comparator.compare(firstLabel, TextHelpers.isNullOrEmpty(secondName) ? secondProfile.username : secondName);
                    }
                default:
                    result = compareWith(this, first, second);
                    if (result == 0) {
                        // Variants 11 and 15, and any value above 20, land here and break ties by
                        // sortValue.
                        result = Comparisons.compareValues(((ListEntry) first).sortValue, ((ListEntry) second).sortValue);
                    }
                    return result;
            }
            if (rightObject == null) {
                // The first item's null flag is compared with the second's, so a null sorts after
                // a non-null. Two nulls or two non-nulls give 0.
                return ((Comparable) leftNull).compareTo((Object) Boolean.valueOf(nullExpected));
            }
            nullExpected = false;
            return ((Comparable) leftNull).compareTo((Object) Boolean.valueOf(nullExpected));
        }
        // The two timestamps are compared as Longs in ascending order.
        rightValue = rightTime;
        return ((Comparable) leftValue).compareTo((Object) rightValue);
    }
}
