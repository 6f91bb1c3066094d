/*
 * Wraps GraphQLData as plugin data, and checks the argument for null only after the superclass
 * constructor has run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ShareSheetGraphQLWrapperC extends PluginDataWrapper implements PluginMarker {
    public ShareSheetGraphQLWrapperC(GraphQLData graphQlData) {
        super(graphQlData);
        Checks.requireNonNull(graphQlData);
    }
}
