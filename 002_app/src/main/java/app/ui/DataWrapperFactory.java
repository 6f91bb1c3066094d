/*
 * Function object that casts each argument to a data object, passes it to Preconditions.checkIndex
 * and builds a new CachedDataWrapper; the shared INSTANCE holds no state.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

public final class DataWrapperFactory extends FunctionReferenceBase implements Function1 {
   public static final DataWrapperFactory INSTANCE = new DataWrapperFactory();

   public DataWrapperFactory() {
      super(1, CachedDataWrapper.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/GraphQLData;)V", 0);
   }

   @Override
   public final Object invoke(Object value) {
      GraphQLData data = (GraphQLData) value;
      Preconditions.checkIndex(data, 0);
      return new CachedDataWrapper(data, 0);
   }
}
