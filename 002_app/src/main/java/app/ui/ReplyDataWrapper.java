/*
 * Wraps the child record stored under one key of another wrapper's data; wrap builds a new wrapper
 * on every call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ReplyDataWrapper extends PluginDataWrapper {
    public ReplyDataWrapper(GraphQLData graphQLData) {
        super(graphQLData);
    }

    public static ReplyDataWrapper wrap(PluginDataWrapper pluginDataWrapper) {
        return new ReplyDataWrapper(pluginDataWrapper.innerData.getChildData(-2027272109));
    }
}
