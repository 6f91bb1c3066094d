package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLAdData extends PluginDataWrapper {
    public GraphQLAdData(GraphQLData graphQLData) {
        Preconditions.checkNotNull(graphQLData);
        super(graphQLData);
    }
}
