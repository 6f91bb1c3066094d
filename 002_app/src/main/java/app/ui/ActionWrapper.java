/*
 * Wraps one data record and exposes its nested layout record, read by a fixed key, as a new
 * DetailWrapper on each getLayout call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ActionWrapper extends PluginDataWrapper implements LayoutProvider {
    public ActionWrapper(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

    @Override
    public ItemActions getLayout() {
        GraphQLData layoutData = innerData.ETj_2(173179086);
        return new DetailWrapper(layoutData);
    }
}
