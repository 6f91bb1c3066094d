/*
 * Exposes the wrapped GraphQL data's item collection as an ImmutableList of SearchResultItem2. The
 * first lookup under a fixed key and this class decides the path. On null, the list is built and
 * passed to ER4 before being returned. NullSentinel maps to null, and any other value is returned
 * as the list.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class SearchResultsList extends GraphQLModelBase2 {

    public SearchResultsList(GraphQLData inner) {
        super(inner);
    }

    public final ImmutableList getItems() {
        GraphQLData data = this.innerData;
        Class cls = getClass();
        Object value = data.BTy(523149226, cls);
        ImmutableList result = null;
        if (value == null) {
            AbstractCollection iterable = data.C4w(523149226);
            if (iterable != null) {
                // The list is pre-sized to the collection's size. Each element is wrapped before
                // the whole list is copied, and an absent collection leaves result null.
                int capacity = CollectionUtil.sizeOf(iterable);
                ArrayList list = new ArrayList(capacity);
                for (Object obj : iterable) {
                    GraphQLData item = (GraphQLData) obj;
                    list.add(new SearchResultItem2(item));
                }
                result = ImmutableList.copyOf(list);
            }
            data.ER4(cls, result, 523149226);
            return result;
        }
        if (value == NullSentinel.INSTANCE) {
            return null;
        }
        return (ImmutableList) value;
    }

    public SearchResultsList(GraphQLData inner, int i) {
        super(inner);
    }
}
