/*
 * Builds a ReorderError from a GraphQL-backed model out of two helper strings, two list fields,
 * three string fields and an optional integer. Both list fields follow the same path: get a
 * wrapped list through the data's per-class slot for that key, then copy its elements into a
 * ReadOnlyList, falling back to Alignment7.empty.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class GraphQLCollectionMapper {
    public static final ReorderError mapToModel(ReorderErrorModel model) {
        String str = AnalyticsEventFactory.getStringFieldA(model);
        String str2 = CommonUtilsKt.getStringFieldC(model);
        GraphQLData graphQLData = model.innerData;
        Class<?> cls = model.getClass();
        // List fields are wrapped once and cached on the GraphQL data
        Object cached = graphQLData.BTy(829038949, cls);
        if (cached != null) {
            // A non-null value from BTy is used as is, except NullSentinel.INSTANCE, which maps to
            // null.
            cached = !(cached == NullSentinel.INSTANCE) ? cached : null;
        } else {
            AbstractCollection rawItems = graphQLData.C4w(829038949);
            if (rawItems != null) {
                ImmutableList immutableList;
                ArrayList arrayList = ListFactory2.copyList(rawItems);
                Iterator it = rawItems.iterator();
                while (it.hasNext()) {
                    // Each raw element is wrapped in an ItemWrapper before the list is frozen with
                    // ImmutableList.copyOf.
                    arrayList.add(new ItemWrapper(CollectionUtils4.nextData(it)));
                }
                immutableList = ImmutableList.copyOf(arrayList);
                cached = immutableList;
            } else {
                cached = null;
            }
            // The result, or null when the field has no list, is passed to ER4 with the same class
            // and key used for the BTy lookup.
            graphQLData.ER4(cls, cached, 829038949);
        }
        AbstractCollection abstractCollection = (AbstractCollection) cached;
        ReadOnlyList items;
        if (abstractCollection != null) {
            ArrayList arrayList = ListFactory2.copyList(abstractCollection);
            Iterator it = abstractCollection.iterator();
            while (it.hasNext()) {
                AnalyticsEventFactory.addNextFirst(arrayList, it);
            }
            items = ImmutableList2.fromList(arrayList);
            // A null from ImmutableList2.fromList falls back to the shared empty list, so
            // ReorderError gets Alignment7.empty rather than null.
            if (items == null) {
                items = Alignment7.empty;
            }
        } else {
            items = Alignment7.empty;
        }
        String stringField = graphQLData.C51(2026516249);
        // The details field repeats the items path under its own key, wrapping elements in
        // DetailWrapper and copying them with addNextSecond.
        cached = graphQLData.BTy(-1475610176, cls);
        if (cached != null) {
            cached = !(cached == NullSentinel.INSTANCE) ? cached : null;
        } else {
            AbstractCollection rawDetails = graphQLData.C4w(-1475610176);
            if (rawDetails != null) {
                ImmutableList immutableList;
                ArrayList arrayList = ListFactory2.copyList(rawDetails);
                Iterator it = rawDetails.iterator();
                while (it.hasNext()) {
                    arrayList.add(new DetailWrapper(CollectionUtils4.nextData(it)));
                }
                immutableList = ImmutableList.copyOf(arrayList);
                cached = immutableList;
            } else {
                cached = null;
            }
            graphQLData.ER4(cls, cached, -1475610176);
        }
        AbstractCollection abstractCollection2 = (AbstractCollection) cached;
        ReadOnlyList details;
        if (abstractCollection2 != null) {
            ArrayList arrayList = ListFactory2.copyList(abstractCollection2);
            Iterator it = abstractCollection2.iterator();
            while (it.hasNext()) {
                AnalyticsEventFactory.addNextSecond(arrayList, it);
            }
            details = ImmutableList2.fromList(arrayList);
            if (details == null) {
                details = Alignment7.empty;
            }
        } else {
            details = Alignment7.empty;
        }
        Integer intField;
        // The integer is read only when the field has a value; otherwise ReorderError gets null
        // rather than a default number.
        if (graphQLData.hasFieldValue(372840943)) {
            intField = ComposeUtils.getIntegerField(graphQLData, 372840943);
        } else {
            intField = null;
        }
        // Argument order matters: the integer comes first, then the two helper strings, the three
        // data strings, and the items and details lists.
        return new ReorderError(intField, str, str2, stringField, graphQLData.C51(1583739286), graphQLData.C51(-1546469019), items, details);
    }
}
