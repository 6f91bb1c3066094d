/*
 * Exposes a required child tree of the wrapped data as a GraphQlModelKappa. It checks the data's
 * cache for the field id and class first, and on a miss builds the model and caches it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

final public class TreeFieldWrapper extends PluginDataWrapper {

    public TreeFieldWrapper(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    public final GraphQlModelKappa getInfo() {
        GraphQLData obj = this.innerData;
        Class cls = getClass();
        Object phoneString = obj.getCachedValue(-328484240, cls);
        if (phoneString != null) {
            return (GraphQlModelKappa) CollectionUtils4.unwrapCached(phoneString);
        }
        // getRequiredTree is used, so there is no null branch; the new model is stored with
        // putCachedValue before it is returned.
        GraphQLData data = obj.getRequiredTree(-328484240);
        GraphQlModelKappa graphQLModelKappa = new GraphQlModelKappa(data);
        obj.putCachedValue(cls, graphQLModelKappa, -328484240);
        return graphQLModelKappa;
    }
}
