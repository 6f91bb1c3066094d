/*
 * Wraps GraphQL data and exposes one nested LazyChild, returning the cached result when there is
 * one and building and recording the child only on a miss.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LazyChildModel extends GraphQLModelBase2 {
    public LazyChildModel(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    public final LazyChild getLazyChild() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object cached = graphQLData.BTy(1534923680, cls);
        if (cached != null) {
            // A NullSentinel hit returns null without reading the child data again.
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
            return (LazyChild) cached;
        }
        // On a miss the child is read under the same key and passed to ER4, wrapped or as null,
        // together with the class and that key.
        GraphQLData childData = graphQLData.C54(1534923680);
        LazyChild lazyChild = null;
        if (childData != null) {
            lazyChild = new LazyChild(childData);
        }
        graphQLData.ER4(cls, lazyChild, 1534923680);
        return lazyChild;
    }
}
