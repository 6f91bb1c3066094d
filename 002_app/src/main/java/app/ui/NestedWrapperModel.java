/*
 * Wraps GraphQL data and returns its nested wrapper as a new OptionsListImpl on each call, built
 * on whatever the data yields for that key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedWrapperModel extends PluginDataWrapper implements NestedWrapperIntf {
    public NestedWrapperModel(GraphQLData graphQLData) {
        super(graphQLData);
    }

    @Override
    public final NestedItemBase getNestedWrapper() {
        return new OptionsListImpl(innerData.ETj_2(-705543069));
    }
}
