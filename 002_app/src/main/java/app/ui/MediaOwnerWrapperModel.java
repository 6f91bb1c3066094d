/*
 * Wraps GraphQL data whose user info is a nested object; each call reads it by numeric key and
 * returns a new MediaOwnerModel.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaOwnerWrapperModel extends PluginDataWrapper implements UserInfoHost {
    public MediaOwnerWrapperModel(GraphQLData data) {
        super(data);
    }


    @Override
    public final MediaOwnerInterface getUserInfo() {
        GraphQLData data = innerData.ETj_2(-1678139264);
        return new MediaOwnerModel(data);
    }
}
