/*
 * Reads a boolean flag from a nested field of the wrapped GraphQLData, resolved through a
 * NodeResolver, and throws when that nested field is absent.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class BooleanFlagReader {
   public static final boolean readBooleanFlag(WrappedGraphQLData wrapper) {
      GraphQLData field = wrapper.innerData.getNestedDataOrNull(-1804627139);
      if (field == null) {
         Preconditions.checkNotNull(field);
         throw ErrorFactory.createAndThrow();
      } else {
         PathContext ctx = new PathContext(EmptyPath.INSTANCE, -1804627139, "itas-android");
         ModelBase4 model = (new NodeResolver(ctx, field)).resolve();
         if (model != null) {
            Boolean flag = model.node.getBooleanValue(765915793);
            if (flag != null) {
               return flag;
            }
         }

         // A missing model or a missing flag both give false rather than throwing.
         return false;
      }
   }
}
