/*
 * Two helpers over lists of search filter items. The first removes every item of a given item's
 * exact class and can add that item back. The second keeps only the items whose kind is enabled in
 * the current FilterState and then hands the list to PowerSearchInfoBuilder.
 */
package app.ui;

import com.dalnera.barcelona.search.filters.model.PowerSearchInfo;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class PowerSearchFilterProvider {
    public UserSession userSession;
    public LazyValue3 filterState;

    public static final SubListableList withoutSameTypeItems(final PowerSearchItem powerSearchItem, final SubListableList list, final boolean b) {
        RuntimeChecks.checkNotNull(list);
        RuntimeChecks.checkNotNullValue(powerSearchItem);
        final AbstractCollection list2 = CollectionUtils4.newArrayList();
        for (final Object next : list) {
            // Classes are compared exactly, so an instance of a subclass of the given item's class
            // stays in the list.
            if (next.getClass() != powerSearchItem.getClass()) {
                list2.add(next);
            }
        }
        // With b false the method only removes items. With b true the given item is joined to the
        // survivors through ListUtils4.plus, which leaves it as the only item of its class.
        return ImmutableList2.of(b ? ListUtils4.plus(powerSearchItem, list2) : list2);
    }

    public final PowerSearchInfo filterVisibleItems(final SubListableList list) {
        // An empty list, or a FilterState that is still null, skips filtering, and the whole list
        // goes to the builder.
        if (!list.isEmpty()) {
            final FilterState filterState = (FilterState)this.filterState.getValue();
            if (filterState != null) {
                final ArrayList list2 = CollectionUtils4.newArrayList();
                for (final Object powerSearchItem : list) {
                    RuntimeChecks.checkNotNullParameter(powerSearchItem, 0);
                    boolean b2;
                    if (powerSearchItem instanceof TimestampedEntry2) {
                        b2 = filterState.timestampEnabled;
                    }
                    else if (powerSearchItem instanceof CacheKey16) {
                        b2 = filterState.variantEnabled;
                    }
                    else if (powerSearchItem instanceof FilterTypeItem) {
                        b2 = filterState.filterTypeEnabled;
                    }
                    else if (powerSearchItem.equals(QueryFilterMarker.INSTANCE)) {
                        b2 = filterState.queryEnabled;
                    }
                    else if (powerSearchItem instanceof StringPair9) {
                        b2 = filterState.labelEnabled;
                    }
                    else if (powerSearchItem instanceof SearchTextItem) {
                        b2 = filterState.textEnabled;
                    }
                    else {
                        // An item that matches none of the seven known kinds throws from
                        // CollectionUtils4.illegalState.
                        if (!powerSearchItem.equals(TimeFilterMarker.INSTANCE)) {
                            throw CollectionUtils4.illegalState();
                        }
                        b2 = filterState.timeFilterEnabled;
                    }
                    if (b2) {
                        list2.add(powerSearchItem);
                    }
                }
                return PowerSearchInfoBuilder.buildPowerSearchInfo(list2);
            }
        }
        return PowerSearchInfoBuilder.buildPowerSearchInfo(list);
    }
}
