/*
 * Exposes a GraphQLData tree as OwnerHolder2. The owner is a cached OptionsModel, and the name is
 * a string field read on each call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StartActionModel extends PluginDataWrapper implements OwnerHolder2 {
    public StartActionModel(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public OptionsInterface getOwner() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        // A cached CachedNull marks a field already read as absent.
        Object o = innerData.getCachedValue(-1458913818, c);
        OptionsModel model = null;
        if (o != null) {
            if (o == CachedNull.INSTANCE) {
                o = null;
            }
        } else {
            GraphQLData data = innerData.getTreeValue(-1458913818);
            if (data != null) {
                model = new OptionsModel(data);
            }
            o = model;
            innerData.setCachedValue(c, model, -1458913818);
        }
        return (OptionsModel) o;
    }

    @Override
    public String getName() {
        return this.innerData.getStringField(3230393);
    }
}
