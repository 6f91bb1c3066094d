/*
 * Singleton function object that turns a GraphQL data tree into a ProfileCompletionDataNode,
 * standing for a reference to that constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

public final class ListNodeWrapperFactory extends FunctionReferenceBase implements Function1 {
    public static final ListNodeWrapperFactory INSTANCE = new ListNodeWrapperFactory();

    public ListNodeWrapperFactory() {
        super(1, ProfileCompletionDataNode.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/GraphQLData;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        GraphQLData p1 = (GraphQLData) obj;
        // The (data, int) constructor it calls does no check of its own, so this is the only null
        // check on this path.
        Checks.checkParameter(p1, 0);
        return new ProfileCompletionDataNode(p1, 0);
    }
}
