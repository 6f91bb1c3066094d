/*
 * Exposes a GraphQLData tree as CountSource. It provides a cached CountInfoModel plus two int
 * fields, start and length, that are read on every call. ItemListModel5 builds one of these for
 * each element of its item list.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThumbnailModel2 extends PluginDataWrapper implements CountSource {
    public ThumbnailModel2(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public CountInfo getCountInfo() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        // A cached CachedNull marks a field already read as absent.
        Object o = innerData.getCachedValue(-1298275357, c);
        CountInfoModel model = null;
        if (o != null) {
            if (o == CachedNull.INSTANCE) {
                o = null;
            }
        } else {
            GraphQLData data = innerData.getTreeValue(-1298275357);
            if (data != null) {
                model = new CountInfoModel(data);
            }
            o = model;
            innerData.setCachedValue(c, model, -1298275357);
        }
        return (CountInfoModel) o;
    }

    @Override
    public int countStart() {
        return this.innerData.getIntValue(-1019779949);
    }

    @Override
    public int getLength() {
        return this.innerData.getIntValue(-1106363674);
    }
}
