/*
 * Wraps GraphQL data and exposes one nested LazyNode, returning the cached result when there is
 * one and building and recording the node only on a miss.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LazyNodeModel extends GraphQLModelBase2 {
    public LazyNodeModel(GraphQLData graphQLData) {
        // The null check runs before the superclass constructor is entered.
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    public final LazyNode getLazyNode() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object cached = graphQLData.BTy(-1776785767, cls);
        if (cached != null) {
            // A NullSentinel hit returns null without reading the node data again.
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
            return (LazyNode) cached;
        }
        GraphQLData nodeData = graphQLData.C54(-1776785767);
        LazyNode lazyNode = null;
        if (nodeData != null) {
            lazyNode = new LazyNode(nodeData);
        }
        graphQLData.ER4(cls, lazyNode, -1776785767);
        return lazyNode;
    }
}
