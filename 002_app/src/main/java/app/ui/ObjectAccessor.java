/*
 * Reads one child object field as a GraphQlObjectModel and caches it on the underlying data, keyed
 * by class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ObjectAccessor extends PluginDataWrapper {
    public ObjectAccessor(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    public final GraphQlObjectModel getObject() {
        Class<?> cls = getClass();
        Object obj = this.innerData.getCachedValue(-1788405587, cls);
        if (obj != null) {
            // NullSentinel in the cache means null; any other hit skips building the tree.
            return obj == NullSentinel.INSTANCE ? null : (GraphQlObjectModel) obj;
        }
        GraphQLData data = this.innerData.getTree(-1788405587);
        GraphQlObjectModel objectModel = data == null ? null : new GraphQlObjectModel(data);
        // Stored even when null, so the field is built at most once per cache lifetime.
        this.innerData.setCachedValue(cls, objectModel, -1788405587);
        return objectModel;
    }
}
