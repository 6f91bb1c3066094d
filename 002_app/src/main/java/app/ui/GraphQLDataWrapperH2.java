/*
 * A PluginDataWrapper over GraphQLData that is checked with NullChecks.checkNotNull first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperH2
extends PluginDataWrapper {
    public GraphQLDataWrapperH2(GraphQLData graphQLData) {
        super(NullChecks.checkNotNull(graphQLData));
    }
}
