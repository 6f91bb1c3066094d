/*
 * Singleton function object that turns a GraphQL data tree into a ProfileCompletionNode, standing
 * for a reference to that constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

public final class NodeWrapperFactory extends FunctionReferenceBase implements Function1 {
    public static final NodeWrapperFactory INSTANCE = new NodeWrapperFactory();

    public NodeWrapperFactory() {
        super(1, ProfileCompletionNode.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/GraphQLData;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        GraphQLData p = (GraphQLData) p0;
        Checks.checkParameter(p, 0);
        // The (data, int) constructor skips its own null check, so the check above is the only one
        // here.
        return new ProfileCompletionNode(p, 0);
    }
}
