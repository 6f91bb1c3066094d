/*
 * Singleton Function1 that acts as a constructor reference, building a GraphQLNodeHolder from each
 * GraphQLData it receives.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

public final class GraphQLDataToWrapper extends FunctionReferenceBase implements Function1 {
    public static final GraphQLDataToWrapper INSTANCE = new GraphQLDataToWrapper();

    public GraphQLDataToWrapper() {
        // Arity 1, GraphQLNodeHolder as owner and the constructor's JVM signature describe this
        // reference.
        super(1, GraphQLNodeHolder.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/GraphQLData;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-GraphQLData argument fails here with ClassCastException.
        GraphQLData graphQLData = (GraphQLData) obj;
        Preconditions.checkIndex(graphQLData, 0);
        return new GraphQLNodeHolder(graphQLData, 0);
    }
}
