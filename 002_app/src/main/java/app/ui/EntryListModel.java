/*
 * Exposes a repeated field of the wrapped GraphQLData as an ImmutableList of EntryModel wrappers,
 * building the list once and caching it in that data object under a fixed field key and this
 * class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntryListModel extends PluginDataWrapper {
    public EntryListModel(GraphQLData graphQLData) {
        super(graphQLData);
    }

    /**
     * A miss wraps every element of the raw collection, in iteration order, into a list pre-sized
     * like the source, then stores a copy through ListCache and returns it; an empty source yields
     * an empty list, and a hit is only converted by Values.asList.
     */
    public final ImmutableList getEntries() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(12930060, cls);
        Object storeListCopy;
        if (objectOfType != null) {
            storeListCopy = Values.asList(objectOfType);
        } else {
            AbstractCollection boolSet = graphQLData.getBoolSet(12930060);
            AbstractCollection models = Lists.newSizedLike(boolSet);
            Iterator iterator = boolSet.iterator();
            while (iterator.hasNext()) {
                GraphQLData item = Values.nextData(iterator);
                models.add(new EntryModel(item));
            }
            storeListCopy = ListCache.storeListCopy(graphQLData, cls, models, 12930060);
        }
        return ObjectHelpers.castImmutableList(storeListCopy);
    }
}
