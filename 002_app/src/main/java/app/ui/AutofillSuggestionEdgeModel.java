/*
 * Wraps a GraphQLData tree in the shared tree-model base class and adds no members of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class AutofillSuggestionEdgeModel extends TreeModelBase implements TreeModelType {
    public AutofillSuggestionEdgeModel(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
