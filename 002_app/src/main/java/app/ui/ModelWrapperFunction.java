/*
 * Function1 singleton that builds a CachedModelWrapper from GraphQL data; the super call passes
 * arity 1 and the target constructor's name and signature.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

public final class ModelWrapperFunction extends FunctionReferenceBase implements Function1 {
    public static final ModelWrapperFunction instance = new ModelWrapperFunction();

    public ModelWrapperFunction() {
        super(1, CachedModelWrapper.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/GraphQLData;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        GraphQLData p0 = (GraphQLData) obj;
        Checks.checkIndex(p0, 0);
        // The int constructor skips the check the one-argument constructor would repeat, since p0
        // was already checked above.
        return new CachedModelWrapper(p0, 0);
    }
}
