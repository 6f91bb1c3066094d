/*
 * Exposes one shared Kotlin Function1 object that wraps a GraphQLData in a FeedNodeWithCache, for
 * callers that need a function rather than a constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

public final class GraphQLDataNodeFactory extends FunctionReferenceBase implements Function1 {
    public static final GraphQLDataNodeFactory INSTANCE = new GraphQLDataNodeFactory();

    public GraphQLDataNodeFactory() {
        super(1, FeedNodeWithCache.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/GraphQLData;)V", 0);
    }

    @Override
    public Object invoke(Object parent) {
        GraphQLData data = (GraphQLData) parent;
        Preconditions.checkIndex(data, 0);
        // Runs Preconditions.checkIndex here, then calls the two-argument constructor, which only
        // calls super and skips the one-argument constructor's own check.
        return new FeedNodeWithCache(data, 0);
    }
}
