/*
 * Singleton Kotlin function reference of arity one to the NestedModel2 constructor. invoke casts
 * its argument to GraphQLData, runs ObjectHelpers.checkIndex on it, and then builds the model
 * through the two-argument constructor, which skips that check.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

public final class ItemModelFactory extends FunctionReferenceBase implements Function1 {
    public static final ItemModelFactory INSTANCE = new ItemModelFactory();

    public ItemModelFactory() {
        super(1, NestedModel2.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/GraphQLData;)V", 0);
    }

    @Override
    public final Object invoke(Object data) {
        GraphQLData graphQLData = (GraphQLData) data;
        ObjectHelpers.checkIndex(graphQLData, 0);
        return new NestedModel2(graphQLData, 0);
    }
}
