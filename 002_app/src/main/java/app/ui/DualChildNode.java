/*
 * Wraps a GraphQL data tree and exposes two child models, each built from a subtree on first
 * access and then kept in the tree's value cache. The left child is read as a required subtree and
 * the right child as an optional one, so the right getter can return null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DualChildNode extends PluginDataWrapper {
    public DualChildNode(GraphQLData graphQLData) {
        super(graphQLData);
        // getClass is called only for its side effect: it throws NullPointerException when
        // graphQLData is null.
        graphQLData.getClass();
    }

    public final GraphQLModelB getLeftNode() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        // The lookup pairs the field key with this wrapper's class, and the store below uses the
        // same pair, so both must change together.
        Object cached = graphQLData.getCachedValue(-1298275357, cls);
        if (cached != null) {
            cached = CollectionUtils4.fromCache(cached);
        } else {
            GraphQLData data = graphQLData.getRequiredTree(-1298275357);
            GraphQLModelB graphQLModelB = new GraphQLModelB(data);
            graphQLData.putCachedValue(cls, graphQLModelB, -1298275357);
            cached = graphQLModelB;
        }
        return (GraphQLModelB) cached;
    }

    public final StoryFooterModel getRightNode() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.getCachedValue(-764146125, cls);
        Object obj = cached;
        // The sentinel stands for a lookup already done that found nothing, so null is returned
        // without reading the tree again.
        if (cached == NullSentinel.INSTANCE) {
            obj = null;
        }
        if (cached == null) {
            GraphQLData data = graphQLData.getOptionalTree(-764146125);
            StoryFooterModel storyFooterModel = data == null ? null : new StoryFooterModel(data);
            graphQLData.putCachedValue(cls, storyFooterModel, -764146125);
            obj = storyFooterModel;
        }
        return (StoryFooterModel) obj;
    }
}
