/*
 * Passes the GraphQLData to ProfilePluginWrapper, then also hands it to
 * Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileDataWrapper05
        extends ProfilePluginWrapper {

    public ProfileDataWrapper05(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
