/*
 * Reads two lists of child trees from the wrapped GraphQL data and wraps each child in its own
 * model. Each method returns an immutable copy of its list. The grid layout list is optional and
 * can come back null, while the primitives list is required.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GenAiGridLayoutListModel extends PluginDataWrapper implements GenAiGridLayoutContainer {
    public GenAiGridLayoutListModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final ImmutableList getGridLayoutList() {
        // When the optional field is absent this returns null rather than an empty list, so
        // callers have to check for null.
        AbstractCollection treeList = this.innerData.getOptionalTreeList(-450004177);
        if (treeList != null) {
            AbstractCollection models = ListFactory2.newSizedList(treeList);
            Iterator it = treeList.iterator();
            while (it.hasNext()) {
                models.add(new GenAiGridLayoutSearchQueryModel(CollectionUtils4.nextData(it)));
            }
            return ImmutableList.copyOf(models);
        }
        return null;
    }

    @Override
    public final ImmutableList getPrimitives() {
        // The required list is read without a null check, and each element becomes a
        // GenAiPrimitivesModel in source order.
        AbstractCollection treeList = this.innerData.getRequiredTreeList(-1044475796);
        AbstractCollection models = ListFactory2.newSizedList(treeList);
        Iterator it = treeList.iterator();
        while (it.hasNext()) {
            models.add(new GenAiPrimitivesModel(CollectionUtils4.nextData(it)));
        }
        return ImmutableList.copyOf(models);
    }
}
