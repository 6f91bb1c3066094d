/*
 * Presents wrapped GraphQL data as a list of media owners, and supplies a cache key and an id
 * string through shared helpers.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaOwnerListModel extends PluginDataWrapper implements MediaOwnerListInterface {
    public MediaOwnerListModel(GraphQLData data) {
        super(data);
    }


    @Override
    public final ImmutableList getOwners() {
        // Wraps each element of the collection under this key in a MediaOwnerWrapperModel, in
        // order, then freezes the list with ImmutableList.copyOf. An empty collection yields an
        // empty list.
        AbstractCollection collection = innerData.CPS(3063907);
        AbstractCollection collection1 = ListFactory5.newListSizedFor(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            GraphQLData data = CollectionUtils4.nextData(iterator);
            collection1.add(new MediaOwnerWrapperModel(data));
        }
        return ImmutableList.copyOf(collection1);
    }


    @Override
    public final String getCacheKey() {
        return SerializationHelpers.readInnerString1(this);
    }


    @Override
    public final String describe() {
        return CanvasDrawUtils2.getIdString(this);
    }
}
