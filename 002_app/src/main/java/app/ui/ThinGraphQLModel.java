/*
 * Adds nothing to PluginDataWrapper beyond passing data to Checks.requireNonNull at construction.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThinGraphQLModel extends PluginDataWrapper {
    public ThinGraphQLModel(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }
}
