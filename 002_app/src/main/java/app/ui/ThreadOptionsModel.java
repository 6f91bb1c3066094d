/*
 * Wraps GraphQLData and exposes one child tree as an OptionsModel. The built model is cached under
 * the field key, so later calls reuse it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadOptionsModel extends GraphQLModelBase2 {

    public ThreadOptionsModel(GraphQLData graphQLData) {
        super(graphQLData);
    }

    public final OptionsModel getOptions() {
        GraphQLData innerData = this.innerData;
        Class<?> modelClazz = getClass();
        // Cache entries are keyed by field key plus this class, which keeps them apart from
        // ThreadMediaModel2's entry for the same key.
        Object cached = innerData.getCachedModel(-1408207997, modelClazz);

        if (cached != null) {
            // The sentinel marks a field already known to be null.
            return (OptionsModel) (cached == NullSentinel.VALUE ? null : cached);
        }

        GraphQLData obj = innerData.getTreeModel(-1408207997);
        OptionsModel trueProvider = obj != null ? new OptionsModel(obj) : null;
        // A null result is cached too, so a missing options tree is looked up only once.
        innerData.setCachedModel(modelClazz, trueProvider, -1408207997);
        return trueProvider;
    }
}
