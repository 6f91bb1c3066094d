/*
 * Reads the same repeated field as ItemListModel but wraps each element as AltItemModel, building
 * the list once and caching it in the data object under the field key and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListModelAlt extends PluginDataWrapper {
    public ItemListModelAlt(GraphQLData graphQLData) {
        super(graphQLData);
    }

    /**
     * On the first call each raw element becomes an AltItemModel in source order and the list is
     * stored through ListCache; later calls convert the cached object, and an empty source gives
     * an empty list.
     */
    public final ImmutableList getItems() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(104993457, cls);
        Object storeListCopy;
        if (objectOfType != null) {
            storeListCopy = Values.asList(objectOfType);
        } else {
            AbstractCollection boolSet = graphQLData.getBoolSet(104993457);
            AbstractCollection models = Lists.newSizedLike(boolSet);
            Iterator iterator = boolSet.iterator();
            while (iterator.hasNext()) {
                GraphQLData item = Values.nextData(iterator);
                models.add(new AltItemModel(item));
            }
            storeListCopy = ListCache.storeListCopy(graphQLData, cls, models, 104993457);
        }
        return ObjectHelpers.castImmutableList(storeListCopy);
    }
}
