/*
 * Wraps GraphQLData in PluginDataWrapper; the null check runs only after super has received it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class OffsiteLeadGenBaseModel extends PluginDataWrapper {
    public OffsiteLeadGenBaseModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
