/*
 * Passes a GraphQLData record, checked with Preconditions.requireNonNull, to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileModel2 extends PluginDataWrapper {
    public ProfileModel2(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
