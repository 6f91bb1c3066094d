/*
 * Hands GraphQLData to PluginDataWrapper, then checks it with Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelDataWrapper extends PluginDataWrapper {

    public ModelDataWrapper(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }
}
