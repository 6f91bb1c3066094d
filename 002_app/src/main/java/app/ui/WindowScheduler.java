/*
 * Computes one metric update for each stored request and passes it to sink. emitResults walks the
 * requests and calls buildResult. buildResult merges rows from orderedSlots and ranges, can filter
 * them by active group, and totals coverage in one of three ways, depending on the mode and on any
 * override rule. shiftWindow moves a row to a stored offset or to an anchor derived from the
 * calendar clock, and findEarliestFit uses the shifted rows to find where the most recent chain of
 * ranges ends. The overrides map is filled by copyOverride and pruned by applyOverrides, and both
 * suppliers are read again on each build.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class WindowScheduler {
    /**
     * Its values become rows of every result, and its keys are tested against each request's
     * included and excluded keys.
     */
    public LinkedHashMap orderedSlots;
    public List ranges;
    /**
     * Shares keys with overrides: copyOverride looks up a request by the key of the override
     * entry.
     */
    public java.util.Map requests;
    /**
     * Keyed by IntervalRow.lookupKey(); a stored value becomes the row's new anchor in
     * shiftWindow.
     */
    public java.util.Map offsets;
    public java.util.Map overrides;
    public Function0 snapshotSupplier;
    /**
     * May yield null, in which case findEarliestFit returns the earlier of the snapshot bounds end
     * and now.
     */
    public Function0 durationSupplier;
    public Function1 sink;

    /**
     * Keeps only rows whose itemKey is included, shifts each row and turns it into a range, then
     * decides a start time. With no duration the result is min(bounds end, now). With no ranges,
     * or when now minus the start of the last range exceeds the duration, the result is now.
     * Otherwise the walk starts at the last range's end and steps back through earlier ranges; it
     * takes the last entry of the list from toRangeList as the latest range.
     */
    public static final long findEarliestFit(CalendarConfig calendar, ScheduleSnapshot scheduleSnapshot, ReportOptions options, WindowScheduler windowScheduler, List snapshot) {
        ArrayList arrayList = CommonHelpers.newArrayList();
        for (Object obj : snapshot) {
            IntervalRow intervalRow = (IntervalRow) obj;
            if (options.includedKeys.contains(intervalRow.itemKey)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = SizedLists.newList(arrayList);
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            arrayList2.add(IntervalUtils.toRange(shiftWindow(calendar, (IntervalRow) iterator.next(), windowScheduler)));
        }
        Number number = (Number) windowScheduler.durationSupplier.invoke();
        long boundsEnd = scheduleSnapshot.bounds.endMs;
        long j = calendar.nowMs;
        long j3;
        if (number != null) {
            ArrayList rangeList = IntervalUtils.toRangeList(arrayList2);
            TimeRange timeRange = (TimeRange) ListUtils4.lastOrNull(rangeList);
            if (timeRange != null) {
                // For example, with duration 10, now 100 and ranges [60,70], [90,91] and [92,98]:
                // 100-92 = 8 fits, so j3 = 98; then 98-90 = 8 fits, so j3 = 91; then 91-60 = 31
                // does not fit, so the result is 91.
                long gap = j - timeRange.startMs;
                long longValue = number.longValue();
                if (gap <= longValue) {
                    j3 = timeRange.endMs;
                    List<TimeRange> earlier = ListUtils4.dropLast(rangeList, 1);
                    Checks.checkNotNull(earlier);
                    // Walks back from the latest range while the gaps stay within the allowed duration
                    for (TimeRange timeRange2 : new ReversedList<>(earlier)) {
                        if (j3 - timeRange2.startMs <= longValue) {
                            j3 = timeRange2.endMs;
                            continue;
                        }
                        return j3;
                    }
                    return j3;
                }
            }
            return j;
        }
        j3 = Math.min(boundsEnd, j);
        return j3;
    }

    /**
     * Returns a copy of the row with a new anchor, an end equal to the anchor plus the duration,
     * and the same duration; every other field is carried over.
     */
    public static final IntervalRow shiftWindow(CalendarConfig calendar, IntervalRow intervalRow, WindowScheduler windowScheduler) {
        java.util.Map map = windowScheduler.offsets;
        Number number = MapAccess.getNumber(intervalRow.lookupKey(), map);
        long longValue;
        if (number != null) {
            longValue = number.longValue();
        } else {
            // Without a stored offset the anchor is moved relative to now, but never past now minus the duration
            long shifted = intervalRow.anchorMs - calendar.timestampMs;
            long now = calendar.nowMs;
            // For example, anchor 1000, timestampMs 900, now 5000 and duration 200 give 100 + 5000
            // = 5100, capped at 4800, so the row becomes [4800, 5000].
            longValue = Math.min(shifted + now, now - intervalRow.durationMs);
        }
        long j = intervalRow.durationMs;
        return new IntervalRow(intervalRow.itemKey, intervalRow.sourceId, intervalRow.sourceName, intervalRow.groupKey, intervalRow.label, intervalRow.typeCode, intervalRow.index, intervalRow.weight, intervalRow.rank, longValue, longValue + j, j, intervalRow.pinned);
    }

    /**
     * Builds one MetricUpdate for a request. Rows from the slots come first, followed by the
     * stored ranges; FILTERED mode keeps only rows in active groups. The total is computed over
     * the window from the earliest fit to now in a non-zero mode, from the start of the day in
     * mode zero, or per group under an override rule. The result also records whether the slot
     * keys match the request and which row has the earliest anchor.
     */
    public static final MetricUpdate buildResult(CalendarConfig calendar, ReportOptions options, WindowScheduler windowScheduler) {
        List list = windowScheduler.ranges;
        LinkedHashMap linkedHashMap = windowScheduler.orderedSlots;
        Collection values = MapValues.of(linkedHashMap);
        ArrayList arrayList = SizedLists.newList(values);
        // Each slot value must be non-null and becomes a row through SummaryRows.toRow.
        for (SummarySource summarySource : (Collection<SummarySource>) values) {
            Checks.checkItemNotNull(summarySource);
            arrayList.add(SummaryRows.toRow(calendar, summarySource));
        }
        ArrayList arrayList2 = ListUtils4.plus(arrayList, list);
        ScheduleSnapshot scheduleSnapshot = (ScheduleSnapshot) windowScheduler.snapshotSupplier.invoke();
        Integer num = options.mode;
        Integer filtered = ReportMode.FILTERED;
        // In FILTERED mode a row survives only if calendar.activeGroups contains its groupKey.
        if (num == filtered) {
            ArrayList arrayList3 = CommonHelpers.newArrayList();
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                CommonOps.addIfContained(calendar.activeGroups, next, ((IntervalRow) next).groupKey, arrayList3);
            }
            arrayList2 = arrayList3;
        }
        java.util.Map overrideMap = windowScheduler.overrides;
        String slotId = options.slotId;
        OverrideRule overrideRule = (OverrideRule) overrideMap.get(slotId);
        // An override is used only when one is stored under the request's slotId and appliesTo
        // accepts the calendar.
        if (overrideRule == null || !overrideRule.appliesTo(calendar)) {
            overrideRule = null;
        }
        Number valueOf;
        if (num == filtered) {
            valueOf = findEarliestFit(calendar, scheduleSnapshot, options, windowScheduler, arrayList2);
        } else {
            valueOf = null;
        }
        long j;
        // A non-zero mode needs the earliest fit, which is computed only in FILTERED mode, so any
        // other non-zero mode throws through missingValue. The total is 0 when the fit is not
        // before now; otherwise it is the coverage of the shifted rows, measured with a
        // RangeLambda over TimeRange(fit, now).
        if (num.intValue() != 0) {
            ArrayList arrayList4 = SizedLists.newList(arrayList2);
            Iterator it4 = arrayList2.iterator();
            while (it4.hasNext()) {
                arrayList4.add(shiftWindow(calendar, (IntervalRow) it4.next(), windowScheduler));
            }
            if (valueOf == null) {
                throw MiscHelper.missingValue();
            }
            long longValue = valueOf.longValue();
            long now = calendar.nowMs;
            if (now <= longValue) {
                j = 0L;
            } else {
                TimeRange timeRange = new TimeRange(longValue, now);
                j = IntervalUtils.sumCoverage(options, arrayList4, new RangeLambda(timeRange, 48));
            }
        } else if (overrideRule == null) {
            // Mode zero without an override counts coverage from the start of the day in the
            // calendar's offset, with Long.MIN_VALUE as the lower bound.
            long floorToDay = DayUtils.floorToDay(calendar.timestampMs, calendar.offsetMinutes);
            j = IntervalUtils.sumCoverage(options, arrayList2, new BoundsLambda(floorToDay, Long.MIN_VALUE, 19));
        } else {
            // With an override, the total is the override window's start plus one coverage sum per
            // groupKey, with groups kept in first-seen order. When anchorKey is empty, every group
            // uses baseMs as its lower bound; otherwise the anchor group uses baseMs, groups in
            // excludeKeys add 0 and the rest use Long.MIN_VALUE. For example, with anchorKey a and
            // excludeKeys {c}, group a counts from baseMs, b counts from Long.MIN_VALUE and c adds
            // nothing.
            long j2 = overrideRule.window.startMs;
            LinkedHashMap linkedHashMap2 = CommonHelpers.newLinkedHashMap();
            Iterator it5 = arrayList2.iterator();
            while (it5.hasNext()) {
                Object next = it5.next();
                ListAdds.addTo(MapGroups.listFor(((IntervalRow) next).groupKey, linkedHashMap2), next);
            }
            Iterator entries = CommonHelpers.entryIterator(linkedHashMap2);
            long sum = 0L;
            while (entries.hasNext()) {
                java.util.Map.Entry entry = CommonHelpers.nextEntry(entries);
                String str = MapHelper.stringKey(entry);
                List list2 = (List) entry.getValue();
                Checks.checkParameter(str, 0);
                String anchorKey = overrideRule.anchorKey;
                long part;
                groupSum: {
                    long lowerBound;
                    if (anchorKey.length() != 0 && !str.equals(anchorKey)) {
                        if (overrideRule.excludeKeys.contains(str)) {
                            part = 0L;
                            break groupSum;
                        }
                        lowerBound = Long.MIN_VALUE;
                    } else {
                        lowerBound = overrideRule.baseMs;
                    }
                    long floorToDay = DayUtils.floorToDay(calendar.timestampMs, calendar.offsetMinutes);
                    Checks.checkValueNotNull(list2);
                    part = IntervalUtils.sumCoverage(options, list2, new BoundsLambda(floorToDay, lowerBound, 19));
                }
                sum += part;
            }
            j = j2 + sum;
        }
        // True when some slot key is included and no slot key is excluded
        boolean z = false;
        // Only the slot map's keys are tested, not the rows, so an empty orderedSlots gives false.
        for (Object key : MapKeys.of(linkedHashMap)) {
            if (options.includedKeys.contains(key)) {
                z = true;
                for (Object key2 : MapKeys.of(linkedHashMap)) {
                    if (options.excludedKeys.contains(key2)) {
                        z = false;
                        break;
                    }
                }
                break;
            }
        }
        Long l2;
        // Among included rows whose shifted anchor is at or after the earliest fit, the row with
        // the smallest shifted anchor is picked, and on a tie the first such row wins. The value
        // is null when there is no fit or when no row qualifies.
        if (valueOf != null) {
            long longValue = valueOf.longValue();
            ArrayList arrayList5 = CommonHelpers.newArrayList();
            Iterator it6 = arrayList2.iterator();
            while (it6.hasNext()) {
                Object obj2 = it6.next();
                IntervalRow intervalRow2 = (IntervalRow) obj2;
                if (options.includedKeys.contains(intervalRow2.itemKey) && shiftWindow(calendar, intervalRow2, windowScheduler).anchorMs >= longValue) {
                    arrayList5.add(obj2);
                }
            }
            Iterator it7 = arrayList5.iterator();
            Object next;
            if (!it7.hasNext()) {
                next = null;
            } else {
                next = it7.next();
                if (it7.hasNext()) {
                    long j5 = shiftWindow(calendar, (IntervalRow) next, windowScheduler).anchorMs;
                    do {
                        Object next3 = it7.next();
                        long j6 = shiftWindow(calendar, (IntervalRow) next3, windowScheduler).anchorMs;
                        if (j5 > j6) {
                            next = next3;
                            j5 = j6;
                        }
                    } while (it7.hasNext());
                }
            }
            IntervalRow intervalRow3 = (IntervalRow) next;
            if (intervalRow3 != null) {
                // The stored value is the chosen row's unshifted anchor, although the choice was
                // made on shifted anchors.
                l2 = intervalRow3.anchorMs;
            } else {
                l2 = null;
            }
        } else {
            l2 = null;
        }
        String source = scheduleSnapshot.source;
        boolean hasOverride = false;
        TimingWindow timingWindow;
        if (overrideRule != null) {
            hasOverride = true;
            timingWindow = overrideRule.window;
        } else {
            timingWindow = null;
        }
        Long dayStart = DayUtils.floorToDay(calendar.timestampMs, calendar.offsetMinutes);
        // The day start is only reported in DEFAULT mode; any other mode leaves it null.
        Long defaultDayStart = num == ReportMode.DEFAULT ? dayStart : null;
        MetricUpdate metricUpdate = new MetricUpdate();
        metricUpdate.slotId = slotId;
        metricUpdate.total = j;
        metricUpdate.matchesFilter = z;
        metricUpdate.source = source;
        metricUpdate.calendar = calendar;
        metricUpdate.hasOverride = hasOverride;
        metricUpdate.window = timingWindow;
        metricUpdate.earliestAnchorMs = l2;
        metricUpdate.mode = num;
        metricUpdate.dayStartMs = defaultDayStart;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return metricUpdate;
    }

    /**
     * Removes each override entry that the CalendarLambda predicate matches, then emits fresh
     * results for all requests.
     */
    public static void applyOverrides(CalendarConfig calendar, WindowScheduler windowScheduler) {
        MutableCollections.removeIf(windowScheduler.overrides.entrySet(), new CalendarLambda(calendar, 24));
        emitResults(calendar, windowScheduler);
    }

    /**
     * Makes one sink call per stored request, in the order the requests map iterates.
     */
    public static final void emitResults(CalendarConfig calendar, WindowScheduler windowScheduler) {
        Iterator it2 = MapIterators.ofValues(windowScheduler.requests);
        while (it2.hasNext()) {
            ReportOptions options = (ReportOptions) it2.next();
            windowScheduler.sink.invoke(buildResult(calendar, options, windowScheduler));
        }
    }

    /**
     * Stores the entry's value as an override only when a request with the same key exists, is
     * enabled and is in DEFAULT mode; otherwise the entry is ignored. A stored value replaces any
     * earlier override under that key.
     */
    public static void copyOverride(WindowScheduler windowScheduler, java.util.Map.Entry entry) {
        Object key = entry.getKey();
        Object value = entry.getValue();
        ReportOptions options = (ReportOptions) windowScheduler.requests.get(key);
        if (options != null && options.enabled && options.mode == ReportMode.DEFAULT) {
            windowScheduler.overrides.put(key, value);
        }
    }
}
