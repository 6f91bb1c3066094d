/*
 * A typed view over a GraphQLData record that exposes one nested UserInfoModel. The one-argument
 * constructor runs a precondition check, while the two-argument one, used by SearchResultFactory,
 * does not.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SearchResultItem extends PluginDataWrapper {
    public SearchResultItem(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.checkIndex(graphQLData, 0);
    }

    /**
     * Reads key -15687440 through a per-class cache. On a miss it wraps the raw child data, or
     * takes null when there is none, and stores the result. On a hit, a stored
     * NullSentinel.INSTANCE is read back as null.
     */
    public final UserInfoModel getUserInfoModel() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object cached = graphQLData.getCachedValue(-15687440, cls);
        UserInfoModel userInfoModel = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData data = graphQLData.getRawData(-15687440);
            if (data != null) {
                userInfoModel = new UserInfoModel(data);
            }
            cached = userInfoModel;
            graphQLData.putCachedValue(cls, userInfoModel, -15687440);
        }
        return (UserInfoModel) cached;
    }

    public SearchResultItem(GraphQLData graphQLData, int i) {
        super(graphQLData);
    }
}
