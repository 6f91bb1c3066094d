/*
 * Wraps GraphQLData as plugin data, and checks the argument for null only after the superclass
 * constructor has run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ShareSheetGraphQLWrapperA extends PluginDataWrapper implements PluginMarker {
    public ShareSheetGraphQLWrapperA(GraphQLData graphQlData) {
        super(graphQlData);
        Checks.requireNonNull(graphQlData);
    }
}
