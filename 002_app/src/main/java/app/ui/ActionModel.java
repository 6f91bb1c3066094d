/*
 * Passes its GraphQLData, after a Preconditions.requireNonNull check, to PluginDataWrapper and
 * declares nothing else.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ActionModel extends PluginDataWrapper {
    public ActionModel(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
