/*
 * Supplies getUri by passing itself to ViewUtils3.getInnerDataString, and
 * MediaNodeModel.getUriModel creates these.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class UriModel extends PluginDataWrapper implements ImageHolder2 {
    public UriModel(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }

    @Override
    public final String getUri() {
        return ViewUtils3.getInnerDataString(this);
    }
}
