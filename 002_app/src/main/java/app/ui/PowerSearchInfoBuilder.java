/*
 * Condenses a list of filter items into one PowerSearchInfo. For each field it collects the items
 * of one kind, takes the first, and reads a value from it, ignoring any later items of that kind.
 * Blank strings become null, a missing first time becomes Long.MIN_VALUE and a missing second time
 * becomes Long.MAX_VALUE. Two flags record whether the query and time markers are present.
 * isSearchFilterType sorts the same seven kinds into two groups.
 */
package app.ui;

import com.dalnera.barcelona.search.filters.model.PowerSearchInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class PowerSearchInfoBuilder {
    public static final PowerSearchInfo buildPowerSearchInfo(final List list) {
        final ArrayList list2 = CollectionUtils4.newArrayList();
        for (final Object next : list) {
            if (next instanceof CacheKey16) {
                list2.add(next);
            }
        }
        final CacheKey16 cacheKey16 = (CacheKey16)ListUtils4.firstOrNull(list2);
        String namespace;
        // namespace is null when there is no CacheKey16 item or its namespace is blank.
        if (cacheKey16 == null || StringUtils2.isBlank(namespace = cacheKey16.namespace)) {
            namespace = null;
        }
        final ArrayList list3 = CollectionUtils4.newArrayList();
        for (final Object next2 : list) {
            if (next2 instanceof TimestampedKey) {
                list3.add(next2);
            }
        }
        final TimestampedEntry2 timestampedEntry2 = (TimestampedEntry2)ListUtils4.firstOrNull(list3);
        long timeMillis;
        if (timestampedEntry2 != null) {
            timeMillis = timestampedEntry2.getTimeMillis();
        }
        else {
            // Long.MIN_VALUE sorts below every real time, which leaves this end open.
            timeMillis = Long.MIN_VALUE;
        }
        final ArrayList list4 = CollectionUtils4.newArrayList();
        for (final Object next3 : list) {
            if (next3 instanceof TimestampedEntry) {
                list4.add(next3);
            }
        }
        final TimestampedEntry2 timestampedEntry3 = (TimestampedEntry2)ListUtils4.firstOrNull(list4);
        long timeMillis2;
        if (timestampedEntry3 != null) {
            timeMillis2 = timestampedEntry3.getTimeMillis();
        }
        else {
            // Long.MAX_VALUE likewise leaves the other end open.
            timeMillis2 = Long.MAX_VALUE;
        }
        final ArrayList list5 = CollectionUtils4.newArrayList();
        for (final Object next4 : list) {
            if (next4 instanceof FilterTypeItem) {
                list5.add(next4);
            }
        }
        final FilterTypeItem filterTypeItem = (FilterTypeItem)ListUtils4.firstOrNull(list5);
        FilterType filterType;
        String value;
        if (filterTypeItem != null && (filterType = filterTypeItem.filterType) != null) {
            value = filterType.value;
        }
        else {
            value = null;
        }
        // Marker presence is found with contains, which relies on equals, so the marker's position
        // in the list does not matter.
        final boolean contains = list.contains(QueryFilterMarker.INSTANCE);
        final ArrayList list6 = CollectionUtils4.newArrayList();
        for (final Object next5 : list) {
            if (next5 instanceof StringPair9) {
                list6.add(next5);
            }
        }
        final StringPair9 stringPair9 = (StringPair9)ListUtils4.firstOrNull(list6);
        String key;
        if (stringPair9 == null || (key = stringPair9.key) == null || StringUtils2.isBlank(key)) {
            key = null;
        }
        final ArrayList list7 = CollectionUtils4.newArrayList();
        for (final Object next6 : list) {
            if (next6 instanceof SearchTextItem) {
                list7.add(next6);
            }
        }
        final SearchTextItem searchTextItem = (SearchTextItem)ListUtils4.firstOrNull(list7);
        String s;
        if (searchTextItem == null || (s = searchTextItem.query) == null || StringUtils2.isBlank(s)) {
            s = null;
        }
        final boolean contains2 = list.contains(TimeFilterMarker.INSTANCE);
        final ArrayList list8 = CollectionUtils4.newArrayList();
        for (final Object next7 : list) {
            if (next7 instanceof TimestampedKey) {
                list8.add(next7);
            }
        }
        final TimestampedEntry2 timestampedEntry4 = (TimestampedEntry2)ListUtils4.firstOrNull(list8);
        SearchDateRange source;
        if (timestampedEntry4 != null) {
            // source comes from the first TimestampedKey item and is compared by reference against
            // the first TimestampedEntry item's source. A null source here also yields null.
            source = timestampedEntry4.source;
            if (source != null) {
                final ArrayList list9 = CollectionUtils4.newArrayList();
                for (final Object next8 : list) {
                    if (next8 instanceof TimestampedEntry) {
                        list9.add(next8);
                    }
                }
                final TimestampedEntry2 timestampedEntry5 = (TimestampedEntry2)ListUtils4.firstOrNull(list9);
                // The date range only counts when both ends share the same source.
                if (timestampedEntry5 == null || source != timestampedEntry5.source) {
                    source = null;
                }
            }
            else {
                source = null;
            }
        }
        else {
            source = null;
        }
        final ArrayList list10 = CollectionUtils4.newArrayList();
        for (final Object next9 : list) {
            if (next9 instanceof CacheKey16) {
                list10.add(next9);
            }
        }
        final CacheKey16 cacheKey162 = (CacheKey16)ListUtils4.firstOrNull(list10);
        // variant is reported only alongside a non-blank namespace, so whenever namespace is null,
        // variant is null too.
        final String variant = cacheKey162 != null && !StringUtils2.isBlank(cacheKey162.namespace) ? cacheKey162.variant : null;
        final ArrayList list11 = CollectionUtils4.newArrayList();
        for (final Object next10 : list) {
            if (next10 instanceof SearchTextItem) {
                list11.add(next10);
            }
        }
        final SearchTextItem searchTextItem2 = (SearchTextItem)ListUtils4.firstOrNull(list11);
        // textId follows the same rule against the query. For example, a list holding only a
        // SearchTextItem with query "abc" and id "7" gives null namespace and variant, query
        // "abc", textId "7", times MIN_VALUE and MAX_VALUE, and both flags false.
        final String textId = searchTextItem2 != null && !StringUtils2.isBlank(searchTextItem2.query) ? searchTextItem2.id : null;
        // The arguments are, in order: source, namespace, filter type value, StringPair9 key,
        // query, variant, text id, the two times, then the query and time flags.
        return new PowerSearchInfo(source, namespace, value, key, s, variant, textId, timeMillis, timeMillis2, contains, contains2);
    }

    /**
     * Returns true for CacheKey16 and TimestampedEntry2 items and false for the other five kinds;
     * any other item throws.
     */
    public static final boolean isSearchFilterType(final PowerSearchItem powerSearchItem) {
        final boolean b = false;
        boolean b2;
        if (powerSearchItem instanceof CacheKey16 || powerSearchItem instanceof TimestampedEntry2) {
            b2 = true;
        }
        else if (powerSearchItem instanceof FilterTypeItem || powerSearchItem.equals(QueryFilterMarker.INSTANCE) || powerSearchItem.equals(TimeFilterMarker.INSTANCE) || powerSearchItem instanceof SearchTextItem || powerSearchItem instanceof StringPair9) {
            b2 = b;
        }
        else {
            throw CollectionUtils4.illegalState();
        }
        return b2;
    }
}
