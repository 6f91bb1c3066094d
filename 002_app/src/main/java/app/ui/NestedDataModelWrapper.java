/*
 * Wraps GraphQL data as a NestedModel whose getInnerModel reads a required subtree and returns a
 * new InnerModelWrapper around it on each call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedDataModelWrapper extends PluginDataWrapper implements NestedModel {
    public NestedDataModelWrapper(final GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public InnerModel getInnerModel() {
        GraphQLData data = this.innerData.getRequiredTree(-306535831);
        return new InnerModelWrapper(data);
    }
}
