package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class AvatarNodeModel extends PluginDataWrapper {
    public AvatarNodeModel(GraphQLData data) {
        super(NullChecks.requireNonNull(data));
    }
}
