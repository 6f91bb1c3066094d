/*
 * Function reference to the one-argument constructor of DataWrapper4, shared through INSTANCE.
 * Invoke casts its argument to GraphQLData and builds the wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

public final class DataWrapperFactory2 extends FunctionReferenceBase implements Function1 {
    public static final DataWrapperFactory2 INSTANCE = new DataWrapperFactory2();

    public DataWrapperFactory2() {
        super(1, DataWrapper4.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/GraphQLData;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-GraphQLData argument fails here with ClassCastException.
        GraphQLData data = (GraphQLData) p0;
        Preconditions.checkIndex(data, 0);
        // Uses the int overload because the same check has just run above, so it is not repeated.
        return new DataWrapper4(data, 0);
    }
}
