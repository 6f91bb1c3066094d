/*
 * Singleton function reference that turns GraphQLData into a NestedModelWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

public final class NestedModelWrapperFactory extends FunctionReferenceBase implements Function1 {

    public static final NestedModelWrapperFactory instance = new NestedModelWrapperFactory();

    public NestedModelWrapperFactory() {
        // arity 1, referencing NestedModelWrapper's constructor
        super(1, NestedModelWrapper.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/GraphQLData;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        GraphQLData p = (GraphQLData) p1;
        Preconditions.checkIndex(p, 0);
        return new NestedModelWrapper(p, 0);
    }
}
