/*
 * Shared function object that wraps its single GraphQLData argument in a new GraphQLDataWrapper.
 * The super call describes it as a one-argument reference to that wrapper's constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

public final class GraphQLDataWrapperFactory extends FunctionReferenceBase implements Function1 {
    public static final GraphQLDataWrapperFactory INSTANCE = new GraphQLDataWrapperFactory();

    public GraphQLDataWrapperFactory() {
        super(1, GraphQLDataWrapper.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/GraphQLData;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument of another type fails this cast with ClassCastException.
        GraphQLData graphqlData = (GraphQLData) obj;
        Preconditions.checkIndex(graphqlData, 0);
        return new GraphQLDataWrapper(graphqlData);
    }
}
