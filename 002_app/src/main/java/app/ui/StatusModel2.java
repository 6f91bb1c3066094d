/*
 * Hands a null-checked GraphQLData to PluginDataWrapper and adds no accessors.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StatusModel2 extends PluginDataWrapper {
    public StatusModel2(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
