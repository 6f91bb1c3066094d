/*
 * Wraps GraphQLData in PluginDataWrapper after a Preconditions.requireNonNull check.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FindPeopleDataModel extends PluginDataWrapper {
    public FindPeopleDataModel(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
