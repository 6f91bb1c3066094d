/*
 * Forwards GraphQLData to PluginDataWrapper and declares no further fields or methods.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class EmptyTagModel extends PluginDataWrapper {
    public EmptyTagModel(GraphQLData data) {
        super(data);
    }

}
