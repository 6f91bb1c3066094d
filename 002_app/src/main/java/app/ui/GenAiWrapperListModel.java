/*
 * Reads the required list of child trees from the wrapped data, wraps each one in a
 * GenAiCommonPrimitiveModel, and returns them in source order as an immutable list.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GenAiWrapperListModel extends PluginDataWrapper implements GenAiWrapperListHolder {
    public GenAiWrapperListModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final ImmutableList getItems() {
        // Uses the same field key as GenAiGridLayoutListModel.getPrimitives, but wraps the
        // elements as common primitive models instead.
        AbstractCollection treeList = this.innerData.getRequiredTreeList(-1044475796);
        AbstractCollection models = ListFactory2.newSizedList(treeList);
        Iterator it = treeList.iterator();
        while (it.hasNext()) {
            models.add(new GenAiCommonPrimitiveModel(CollectionUtils4.nextData(it)));
        }
        return ImmutableList.copyOf(models);
    }
}
