/*
 * Wraps non-null GraphQL data as a link whose URL is read through ModelHelpers.getStringField.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProductLinkModel extends PluginDataWrapper implements JsonUrlSource {
    public ProductLinkModel(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }

    @Override
    public String getUrl() {
        return ModelHelpers.getStringField(this);
    }
}
