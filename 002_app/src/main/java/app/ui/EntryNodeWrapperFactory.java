/*
 * Singleton function object that turns a GraphQL data tree into a SingleItemModel, standing for a
 * reference to that class's constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

public final class EntryNodeWrapperFactory extends FunctionReferenceBase implements Function1 {
    public static final EntryNodeWrapperFactory INSTANCE = new EntryNodeWrapperFactory();

    public EntryNodeWrapperFactory() {
        super(1, SingleItemModel.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/GraphQLData;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-GraphQLData argument fails here with ClassCastException, before the parameter
        // check.
        GraphQLData p1 = (GraphQLData) obj;
        Checks.checkParameter(p1, 0);
        return new SingleItemModel(p1, 0);
    }
}
