/*
 * Passes the GraphQLData to ProfilePluginWrapper, then also hands it to
 * Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileDataWrapper06
        extends ProfilePluginWrapper {

    public ProfileDataWrapper06(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
