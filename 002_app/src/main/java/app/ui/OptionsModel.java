/*
 * Exposes a GraphQLData tree as OptionsInterface. The nested flags are wrapped in a cached
 * FlagsModel, while the label, count, URL and active state are read on every call.
 * StartActionModel.getOwner returns instances of this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class OptionsModel extends PluginDataWrapper implements OptionsInterface {
    public OptionsModel(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public FlagsInterface getOptions() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        // A cached CachedNull marks a field already read as absent.
        Object o = innerData.getCachedValue(-617021961, c);
        FlagsModel model = null;
        if (o != null) {
            if (o == CachedNull.INSTANCE) {
                o = null;
            }
        } else {
            GraphQLData data = innerData.getTreeValue(-617021961);
            if (data != null) {
                model = new FlagsModel(data);
            }
            o = model;
            innerData.setCachedValue(c, model, -617021961);
        }
        return (FlagsModel) o;
    }

    @Override
    public String getLabel() {
        return LayoutInflaterUtils.readLabel(this.innerData);
    }

    @Override
    public int getCount() {
        return this.innerData.getIntValue(1110565164);
    }

    @Override
    public String getUrl() {
        return ViewUtils.readUrl(this.innerData);
    }

    @Override
    public boolean isActive() {
        return this.innerData.hasBoolean(1185812334);
    }
}
