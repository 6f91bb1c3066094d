/*
 * Reads the title from the first edge's node tree data when an edge with a node exists. Otherwise
 * it reads a string field of the first node in the node list. It returns null when neither exists.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlTitleSource implements TitleSource {
   public GraphQlTitleData data;

   @Override
   public final String getTitle() {
      GraphQlTitleData titleData = data;
      TitleEdge edge = (TitleEdge) CollectionUtils4.firstOrNull(titleData.getEdges());
      if (edge != null) {
         GraphQLModelBase2 node = edge.getNode();
         if (node != null) {
            GraphQLData graphQLData = node.innerData.getTreeData(755_458_009);
            Preconditions.requireNonNull(graphQLData);
            // Both the tree data and the value read from it are required to be non-null before the
            // value is returned as a String.
            Object title = NullSentinel.readValue(graphQLData, new DatabaseCallback(23));
            Preconditions.checkNotNullResult(title);
            return (String) title;
         }
      }

      GraphQLModelBase2 fallbackNode = (GraphQLModelBase2) CollectionUtils4.firstOrNull(titleData.getNodes());
      if (fallbackNode != null) {
         return fallbackNode.innerData.getStringField(3_355);
      }

      return null;
   }
}
