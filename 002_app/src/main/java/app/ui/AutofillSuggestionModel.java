/*
 * Wraps GraphQLData in the shared tree-model base class; it has no fields or methods of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class AutofillSuggestionModel extends TreeModelBase implements TreeModelType {
    public AutofillSuggestionModel(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
