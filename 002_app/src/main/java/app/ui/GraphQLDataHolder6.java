package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Construction fails when given null backing data, so a null never reaches the superclass.
 */
public final class GraphQLDataHolder6 extends PluginDataWrapper {

   public GraphQLDataHolder6(GraphQLData backing) {
      super(checkedData(backing));
   }

   // Validates the argument before it is passed to the superclass constructor.
   private static GraphQLData checkedData(GraphQLData backing) {
      Preconditions.requireNonNull(backing);
      return backing;
   }
}
