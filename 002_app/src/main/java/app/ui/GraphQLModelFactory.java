/*
 * Singleton Function1 that turns a GraphQLData into a GraphQLModel2, passing 0 as the second
 * constructor argument; any argument that is not GraphQLData makes the cast throw
 * ClassCastException.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

public final class GraphQLModelFactory extends FunctionReferenceBase implements Function1 {
    public static final GraphQLModelFactory instance = new GraphQLModelFactory();

    public GraphQLModelFactory() {
        super(1, GraphQLModel2.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/GraphQLData;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        GraphQLData data = (GraphQLData) p1;
        Preconditions.checkIndex(data, 0);
        return new GraphQLModel2(data, 0);
    }
}
