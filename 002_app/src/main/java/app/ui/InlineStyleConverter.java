/*
 * Wraps an inline-style dictionary as a style range. It reads the dictionary as GraphQL data under
 * a fixed schema name and type id, then pairs that data with its tree context.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.InlineStyleAtRangeDictIntf;

public abstract class InlineStyleConverter {
   public static final InlineStyleRange toInlineStyleRange(InlineStyleAtRangeDictIntf style) {
      Preconditions.requireNonNull(style);
      GraphQLData data = style.asGraphQLData(-952870730, "ig4a-instagram-schema");
      // Uses the same schema name and type id as the line above, so the context node belongs to
      // the same data.
      TreeNode4 node = CollectionUtils4.contextFor(data, "ig4a-instagram-schema", -952870730);
      return new InlineStyleRange(node, data);
   }
}
