/*
 * GraphQL model node whose getNodes returns the profiles under tree-list key -2016829599, each
 * wrapped as a ProfileInfoNode. The data object's model cache is checked before any wrapping is
 * done. Caption and label strings come from CanvasDrawUtils2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ProfileListNode extends GraphQLModelBase2 implements MediaInterventionPayloadIntf {
    public ProfileListNode(GraphQLData graphQLData) {
        super((GraphQLData) Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final ImmutableList getNodes() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object cached = graphQLData.getCachedModel(-2016829599, cls);
        Object nodes;
        // A cached entry is cast and returned, so nothing is wrapped again.
        if (cached != null) {
            nodes = CollectionUtils4.castNodes(cached);
        } else {
            // On the first call, each child tree is wrapped in source order into a list sized from
            // the source. TreeNode4.getRequiredGraphQLList then receives that list with the data,
            // class and key, and produces the value returned.
            AbstractCollection items = graphQLData.getTreeList(-2016829599);
            AbstractCollection wrapped = ListFactory.newSizedList(items);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextGraphQLData(iterator);
                wrapped.add(new ProfileInfoNode(data));
            }
            nodes = TreeNode4.getRequiredGraphQLList(graphQLData, cls, wrapped, -2016829599);
        }
        return ObjectHelpers.castImmutableList(nodes);
    }

    @Override
    public final String getDisplayText() {
        return CanvasDrawUtils2.getCaptionString(this);
    }

    @Override
    public final String getDescription() {
        return CanvasDrawUtils2.getLabelString(this);
    }

}
