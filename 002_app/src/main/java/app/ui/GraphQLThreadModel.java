/*
 * Typed view over a GraphQLData tree in which each getter reads one field by its numeric key and
 * wraps it in a model class: a ThreadItemModel list, GraphQLDataNodeTwelve,
 * GraphQLDataNodeThirteen or LocationModel2. Results are memoized on the shared innerData, keyed
 * by field key and by this model's class. BTy is checked first. On a miss the raw field is read,
 * wrapped and stored back, through TreeNode4.cacheList for the list and ER4 for single nodes.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GraphQLThreadModel extends PluginDataWrapper {
    public GraphQLThreadModel(GraphQLData graphQLData) {
        super(graphQLData);
        Checks.checkNotNull(graphQLData);
    }

    /**
     * Reads list field 244897874, using the same key for the BTy lookup, the CPS read and the
     * cacheList store, so all three must stay in step. Elements are wrapped one ThreadItemModel
     * each, in the raw order. The method returns whatever cacheList hands back rather than the
     * local list, and a null result fails checkResultNotNull.
     */
    public final ImmutableList getItems() {
        GraphQLData innerData = this.innerData;
        Class modelClass = getClass();
        Object cached = innerData.BTy(244897874, modelClass);
        Object items;
        if (cached != null) {
            items = CommonUtils.unwrapCached(cached);
        } else {
            AbstractCollection rawItems = innerData.CPS(244897874);
            AbstractCollection wrappedItems = CollectionUtils.newSizedList(rawItems);
            Iterator iterator = rawItems.iterator();
            while (iterator.hasNext()) {
                GraphQLData itemData = CommonUtils.nextData(iterator);
                wrappedItems.add(new ThreadItemModel(itemData));
            }
            items = TreeNode4.cacheList(innerData, modelClass, wrappedItems, 244897874);
        }
        Checks.checkResultNotNull(items);
        return (ImmutableList) items;
    }

    /**
     * On a miss the field is read with C54 and wrapped only if present, and the result, null
     * included, is passed to ER4 under the same key and class. It is then returned, so an absent
     * cover photo comes back as null rather than throwing.
     */
    public final GraphQLDataNodeTwelve getCoverPhoto() {
        GraphQLData innerData = this.innerData;
        Class modelClass = getClass();
        Object cached = innerData.BTy(-1074675180, modelClass);
        GraphQLDataNodeTwelve coverPhoto = null;
        if (cached != null) {
            // NullMarker stands for a cached null value.
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.C54(-1074675180);
            if (data != null) {
                coverPhoto = new GraphQLDataNodeTwelve(data);
            }
            cached = coverPhoto;
            innerData.ER4(modelClass, coverPhoto, -1074675180);
        }
        return (GraphQLDataNodeTwelve) cached;
    }

    /**
     * Same lookup-then-store pattern as getCoverPhoto, under key 1183818475, wrapping the node in
     * GraphQLDataNodeThirteen or returning null.
     */
    public final GraphQLDataNodeThirteen getAuthor() {
        GraphQLData innerData = this.innerData;
        Class modelClass = getClass();
        Object cached = innerData.BTy(1183818475, modelClass);
        GraphQLDataNodeThirteen author = null;
        if (cached != null) {
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.C54(1183818475);
            if (data != null) {
                author = new GraphQLDataNodeThirteen(data);
            }
            cached = author;
            innerData.ER4(modelClass, author, 1183818475);
        }
        return (GraphQLDataNodeThirteen) cached;
    }

    /**
     * Same pattern again, under key 696777252, producing a LocationModel2 or null.
     */
    public final LocationModel2 getLocation() {
        GraphQLData innerData = this.innerData;
        Class modelClass = getClass();
        Object cached = innerData.BTy(696777252, modelClass);
        LocationModel2 location = null;
        if (cached != null) {
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.C54(696777252);
            if (data != null) {
                location = new LocationModel2(data);
            }
            cached = location;
            innerData.ER4(modelClass, location, 696777252);
        }
        return (LocationModel2) cached;
    }
}
