/*
 * Option source over GraphQL data. It lazily wraps a nested social context list and caches it per
 * model class, while the plain option lists are read from the data on each call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

public final class SocialContextSection extends PluginDataWrapper implements OptionSource {
    public SocialContextSection(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

    @Override
    public OptionInfo getSocialContextList() {
        GraphQLData data = this.innerData;
        Class<?> modelClass = getClass();
        Object cachedValue = data.getCachedValue(-1224321666, modelClass);

        if (cachedValue != null) {
            // The sentinel means the nested list was looked up before and was absent, so null is
            // returned without a new tree read.
            return cachedValue == NullSentinel.SENTINEL ? null : (SocialContextModelList) cachedValue;
        }

        GraphQLData nestedModel = data.getTreeValue(-1224321666);
        SocialContextModelList result = nestedModel != null ? new SocialContextModelList(nestedModel) : null;
        data.putCachedValue(modelClass, result, -1224321666);
        return result;
    }

    @Override
    public ImmutableList options() {
        return this.innerData.getValueList(1326735472);
    }

    @Override
    public ImmutableList extraOptions() {
        return this.innerData.getValueList(1329654990);
    }
}
