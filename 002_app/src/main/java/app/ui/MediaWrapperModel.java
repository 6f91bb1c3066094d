/*
 * Wraps GraphQL data whose media source is a nested object; each call reads it by key and returns
 * a new SuggestedUserModel.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaWrapperModel extends PluginDataWrapper implements MediaSourceHost {
    public MediaWrapperModel(GraphQLData data) {
        super(data);
    }


    @Override
    public final ShareTarget6 getMediaSource() {
        GraphQLData data = innerData.ETj_2(-1636566480);
        return new SuggestedUserModel(data);
    }
}
