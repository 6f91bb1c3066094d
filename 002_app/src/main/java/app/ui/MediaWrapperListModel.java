/*
 * Presents wrapped GraphQL data as an ordered list of media entries, and supplies an id string
 * through a shared helper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaWrapperListModel extends PluginDataWrapper implements MediaWrapperListInterface {
    public MediaWrapperListModel(GraphQLData data) {
        super(data);
    }


    @Override
    public final ImmutableList getMediaList() {
        // Fills a presized list by wrapping each element as a MediaWrapperModel in order, and
        // returns an immutable copy. An empty source gives an empty list.
        AbstractCollection collection = innerData.CPS(3000946);
        AbstractCollection collection1 = ListFactory5.newListSizedFor(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            GraphQLData data = CollectionUtils4.nextData(iterator);
            collection1.add(new MediaWrapperModel(data));
        }
        return ImmutableList.copyOf(collection1);
    }


    @Override
    public final String describe() {
        return CanvasDrawUtils2.getIdString(this);
    }
}
